/*
 * Handles the Watch button of the video dialog by showing the Countries progress bar and asking
 * Countries to load a rewarded ad for the row position saved when the listener was built.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.DialogInterface;
import android.view.View;

class WatchClickListener implements DialogInterface.OnClickListener {

    final CountryClickListener owner;
    final int position;

    WatchClickListener(CountryClickListener countryClickListener, int position) {
        this.owner = countryClickListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.countries.progressBar.setVisibility(View.VISIBLE);
        owner.owner.countries.initRewardedAd(position);
    }
}
