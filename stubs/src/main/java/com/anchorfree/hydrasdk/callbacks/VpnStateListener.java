// Stand-in for the VPN SDK's state listener (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.callbacks;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

public interface VpnStateListener {
    void vpnStateChanged(VPNState state);

    void vpnError(HydraException e);
}
