package com.briremex.vpn_ghost.ghost_free_vpn;

import com.anchorfree.hydrasdk.callbacks.TrafficListener;

class TrafficStatsListener implements TrafficListener {

    final MainActivity activity;

    TrafficStatsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTrafficUpdate(long tx, long rx) {
        // Keeps the totals for the Disconnected summary; no view is updated here.
        activity.sentBytes = tx;
        activity.receivedBytes = rx;
    }
}
