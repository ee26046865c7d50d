// Stand-in for the VPN SDK's completion callback (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.callbacks;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface CompletableCallback {
    void complete();

    void error(HydraException e);
}
