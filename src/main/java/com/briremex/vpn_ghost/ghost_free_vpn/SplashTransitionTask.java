/*
 * Runs once from Splash's handler: it starts MainActivity, then finishes the splash so back does
 * not return to it.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.Intent;

class SplashTransitionTask implements Runnable {

    final Splash splash;

    SplashTransitionTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent mainIntent = new Intent(splash, MainActivity.class);
        splash.startActivity(mainIntent);
        splash.finish();
    }
}
