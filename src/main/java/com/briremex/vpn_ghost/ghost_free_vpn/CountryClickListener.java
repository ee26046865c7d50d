/*
 * Handles taps in the country list. Row 0 is ignored. Rows 1 to 10 save the chosen country and
 * open MainActivity with it. Rows above 10 first show a dialog offering a video, whose buttons go
 * to DismissClickListener and WatchClickListener; both reach the Countries screen through this
 * listener.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class CountryClickListener implements AdapterView.OnItemClickListener {

    final CountriesLoadCallback owner;

    CountryClickListener(CountriesLoadCallback countriesLoadCallback) {
        owner = countriesLoadCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0) {
            // Positions above 10 get their name from Countries.getCountryName rather than from
            // countryNames.
            if(position > 10) {
                final String countryName = owner.countries.getCountryName(String.valueOf(position));
                // The dialog cannot be cancelled by back or an outside tap, so it closes only
                // through Refuse or Watch.
                new AlertDialog.Builder(owner.countries)
                        .setTitle("Want to connect with " + countryName + "?")
                        .setMessage("Watch video to connect with " + countryName)
                        .setCancelable(false)
                        .setNegativeButton("Refuse", new DismissClickListener(this))
                        .setPositiveButton("Watch", new WatchClickListener(this, position))
                        .show();
            } else {
                // Row p reads countryNames index p - 1 because the placeholder takes row 0; for
                // example, row 3 reads index 2.
                String countryName = owner.countries.countryNames.get(position - 1);
                // The choice is kept in the "Country_Info" preferences and also sent as intent
                // extras, with the position stored as a string.
                SharedPreferences sp = owner.countries.getApplicationContext().getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("country", countryName);
                editor.putString("position", String.valueOf(position));
                editor.apply();
                Intent intent = new Intent(owner.countries, MainActivity.class);
                intent.putExtra("country", countryName);
                intent.putExtra("position", String.valueOf(position));
                intent.putExtra("connecttt", 1);
                owner.countries.startActivity(intent);
            }
        }
    }
}
