/*
 * Fills the Countries screen once the country list arrives. The names go into
 * Countries.countryNames, and the list view gets a CountryAdapter and a CountryClickListener. The
 * loading text and progress bar are then hidden; on failure the text shows an error instead.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.briremex.neurovpn.R;

import java.util.List;

class CountriesLoadCallback implements Callback<List<Country>> {

    final Countries countries;

    CountriesLoadCallback(Countries countries) {
        this.countries = countries;
    }

    @Override
    public void failure(HydraException ex) {
        ((TextView) countries.findViewById(R.id.txtcoun)).setText("Could not load countries");
        countries.progressBar.setVisibility(View.INVISIBLE);
    }
    @Override
    public void success(List<Country> result) {
        // countryNames keeps the server order without the adapter's placeholder row, so list
        // position p maps to index p - 1, which is how CountryClickListener reads it.
        for (Country country : result) {
            countries.countryNames.add(country.getCountry());
        }
        CountryAdapter ca = new CountryAdapter(result, countries);
        ListView simpleListView = (ListView) countries.findViewById(R.id.listCountries);
        simpleListView.setAdapter(ca);
        simpleListView.setOnItemClickListener(new CountryClickListener(this));
        final TextView txtcountry = (TextView) countries.findViewById(R.id.txtcoun);
        txtcountry.setVisibility(View.INVISIBLE);
        countries.progressBar.setVisibility(View.INVISIBLE);
    }
}
