package com.briremex.vpn_ghost.ghost_free_vpn;

import com.anchorfree.hydrasdk.callbacks.TrafficListener;

class TrafficStatsListener implements TrafficListener {

    final MainActivity activity;

    TrafficStatsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTrafficUpdate(long tx, long rx) {
        // Stores tx in startTime and rx in endTime; no view is updated here.
        activity.startTime = tx;
        activity.endTime = rx;
    }
}
