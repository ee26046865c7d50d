package com.briremex.vpn_ghost.ghost_free_vpn;

import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;

class UserCallback implements com.anchorfree.hydrasdk.a.c_2<User> {

    final MainActivity activity;

    UserCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Success needs no action; only failures reach handleError().
     */
    @Override public void a(User result) {
    }
    @Override public void a(HydraException ex) {
        activity.handleError(ex);
    }
}
