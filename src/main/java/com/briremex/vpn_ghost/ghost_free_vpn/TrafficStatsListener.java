package com.briremex.vpn_ghost.ghost_free_vpn;

class TrafficStatsListener implements com.anchorfree.hydrasdk.a.h {

    final MainActivity activity;

    TrafficStatsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(long tx, long rx) {
        // Stores tx in startTime and rx in endTime; no view is updated here.
        activity.startTime = tx;
        activity.endTime = rx;
    }
}
