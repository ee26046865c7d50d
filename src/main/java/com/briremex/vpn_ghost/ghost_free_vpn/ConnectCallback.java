/*
 * Receives a VPN connect result for MainActivity and updates its connected flag, button image,
 * status text, elapsed timer and ad setup to match.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.briremex.neurovpn.R;

class ConnectCallback implements Callback<ServerCredentials> {

    final MainActivity activity;

    ConnectCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void success(ServerCredentials result) {
        activity.connected = true;
        activity.connectButton.setImageResource(R.drawable.disconnecticonn);
        activity.connectionStatus.setText("Connected");
        // adLoaded is set before setupInterstitialAd runs, and DisconnectCallback.complete sets it
        // false again.
        activity.adLoaded = true;
        activity.startTimer();
        activity.setupInterstitialAd();
    }
    @Override
    public void failure(HydraException e) {
        // The connected flag is left as it was on failure; only the button and status text go back
        // to the disconnected look before the error is handled.
        activity.connectButton.setImageResource(R.drawable.connecticonn);
        activity.connectionStatus.setText("Disconnected");
        activity.handleError(e);
    }
}
