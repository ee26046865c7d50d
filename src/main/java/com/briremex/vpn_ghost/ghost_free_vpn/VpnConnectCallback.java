/*
 * Receives a VPN connect result for MainActivity; on success it takes the same steps as
 * ConnectCallback.success, marking the activity connected, showing the connected button and
 * status, starting the timer and setting up an interstitial.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.briremex.neurovpn.R;

class VpnConnectCallback implements Callback<ServerCredentials> {

    final MainActivity activity;

    VpnConnectCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void success(ServerCredentials result) {
        activity.connected = true;
        activity.connectButton.setImageResource(R.drawable.disconnecticonn);
        activity.connectionStatus.setText("Connected");
        // adLoaded stays true from here until DisconnectCallback.complete sets it false.
        activity.adLoaded = true;
        activity.startTimer();
        activity.setupInterstitialAd();
    }
    /**
     * Same failure steps as ConnectCallback: the screen shows disconnected again and the error.
     */
    @Override
    public void failure(HydraException e) {
        activity.connectButton.setImageResource(R.drawable.connecticonn);
        activity.connectionStatus.setText("Disconnected");
        activity.handleError(e);
    }
}
