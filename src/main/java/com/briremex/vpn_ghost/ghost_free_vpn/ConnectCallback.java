package com.briremex.vpn_ghost.ghost_free_vpn;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.briremex.neurovpn.R;

class ConnectCallback implements com.anchorfree.hydrasdk.a.c_2<ServerCredentials> {

    final MainActivity activity;

    ConnectCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(ServerCredentials result) {
        activity.connected = true;
        activity.connectButton.setImageResource(R.drawable.disconnecticonn);
        activity.connectionStatus.setText("Connected");
        // adLoaded is set before setupInterstitialAd(); DisconnectCallback clears it again.
        activity.adLoaded = true;
        activity.startTimer();
        activity.setupInterstitialAd();
    }
    @Override
    public void a(HydraException e) {
        activity.connectButton.setImageResource(R.drawable.connecticonn);
        activity.connectionStatus.setText("Disconnected");
        activity.handleError(e);
    }
}
