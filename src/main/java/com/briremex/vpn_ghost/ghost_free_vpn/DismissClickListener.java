/*
 * Handles the Refuse button of the video dialog built in CountryClickListener by closing the
 * dialog, with no other effect.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final CountryClickListener owner;

    DismissClickListener(CountryClickListener countryClickListener) {
        this.owner = countryClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
