package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.Intent;
import android.widget.Toast;

import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.briremex.neurovpn.R;

class DisconnectCallback implements CompletableCallback {

    final MainActivity activity;

    DisconnectCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Undoes what the connect callbacks set, adLoaded included, so the next connect starts from a
     * disconnected state, then opens the Disconnected summary with the session's traffic and country.
     */
    @Override public void complete() {
        activity.connected = false;
        activity.connectButton.setImageResource(R.drawable.connecticonn);
        activity.connectionStatus.setText("Disconnected");
        Toast.makeText(activity, "VPN Disconnected", Toast.LENGTH_LONG).show();
        activity.adLoaded = false;
        Intent intent = new Intent(activity, Disconnected.class);
        intent.putExtra("sentBytes", activity.sentBytes);
        intent.putExtra("receivedBytes", activity.receivedBytes);
        intent.putExtra("Country", activity.countryText.getText().toString());
        activity.startActivity(intent);
    }
    /**
     * On a failure the VPN is still up, so the screen keeps showing connected and only the error
     * is shown.
     */
    @Override public void error(HydraException ex) {
        activity.handleError(ex);
    }
}
