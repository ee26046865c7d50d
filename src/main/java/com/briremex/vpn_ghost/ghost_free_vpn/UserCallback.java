/*
 * Receives the result of a request that yields a User for MainActivity; success has no effect and
 * failure passes the error to handleError.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

class UserCallback implements Callback<User> {

    final MainActivity activity;

    UserCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override public void success(User result) {
    }
    @Override public void failure(HydraException ex) {
        activity.handleError(ex);
    }
}
