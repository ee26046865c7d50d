/*
 * Keeps MainActivity's connected flag, button image and status text in step with VPN state changes
 * reported by the SDK; vpnError has no effect.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.widget.Toast;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.briremex.neurovpn.R;

class VpnStateListener implements com.anchorfree.hydrasdk.callbacks.VpnStateListener {

    final MainActivity activity;

    VpnStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void vpnError(HydraException e) {
    }
    @Override
    public void vpnStateChanged(VPNState state) {
        // The state is matched by comparing its string form with fixed text, so only those two
        // exact strings change anything, and any other state leaves the screen as it is.
        String current = String.valueOf(state);
        if (current.equals("VPNState{state='DISCONNECTING}")) {
            activity.connected = false;
            activity.connectButton.setImageResource(R.drawable.connecticonn);
            activity.connectionStatus.setText("Disconnected");
            Toast.makeText(activity, "VPN Disconnected", Toast.LENGTH_LONG).show();
        } else if (current.equals("VPNState{state='CONNECTED}")) {
            activity.connected = true;
            activity.connectButton.setImageResource(R.drawable.disconnecticonn);
            activity.connectionStatus.setText("Connected");
        }
    }
}
