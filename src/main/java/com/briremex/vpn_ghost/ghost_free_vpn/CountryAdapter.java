/*
 * Adapts the loaded country list to the country picker's rows, with a blank placeholder as row 0.
 * getView binds a row's widgets into shared fields, then passes the row position as a string to
 * resolveCountry. resolveCountry picks the label and flag from a fixed table keyed by position and
 * writes the flag through those fields, so getView must set them first.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.briremex.neurovpn.R;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends BaseAdapter implements ListAdapter {

    /**
     * These hold the widgets of the row most recently bound by getView; each call reassigns them,
     * and resolveCountry writes through them.
     */
    TextView countryNameView;
    TextView countryCodeView;
    ImageView flagView;
    ImageView liveView;
    private ArrayList<String> countryNames = new ArrayList<>();
    /**
     * Row data: one blank placeholder followed by the loaded countries; its size is the row count.
     */
    List<Country> countries = new ArrayList<>();
    /**
     * Used only to reach the layout inflater service in getView.
     */
    private Context context;

    public CountryAdapter(List<Country> loadedCountries , Context context) {
        this.context = context;
        // A fresh list is built, so it holds just the placeholder plus the loaded countries, and
        // the caller's list is not modified.
        countries = new ArrayList<>();
        // The blank Country takes position 0, which shows as "Select Country" and which
        // CountryClickListener ignores.
        countries.add(new Country());
        countries.addAll(loadedCountries);
    }

    @Override
    public int getCount() {
        // The count includes the placeholder, so 5 loaded countries give 6 rows.
        return countries.size();
    }

    @Override
    public Object getItem(int pos) {
        return countries.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Every row reports id 0; CountryClickListener goes by position instead.
        return 0;
    }

    /**
     * Maps a row position, given as a decimal string, to a display name and sets flagView to the
     * matching flag. "0" returns "Select Country" and is the only case that clears
     * countryCodeView. "1" to "27" each have a fixed name. Any other string returns an empty
     * string and leaves a reused row showing the flag it had before. The Country object at that
     * position is not consulted.
     */
    public String resolveCountry(String countryName){
        // Stays empty when no branch matches, for example "28" or a non-numeric string.
        String currentCountry = "";
        if(countryName.equals("0")){
            currentCountry = "Select Country";
            countryCodeView.setText("");
            flagView.setImageResource(R.drawable.flag);
        }  else if(countryName.equals("1")){
            currentCountry = "Germany";
            flagView.setImageResource(R.drawable.germany);
        } else if(countryName.equals("2")){
            currentCountry = "Norway";
            flagView.setImageResource(R.drawable.norway);
        } else if(countryName.equals("3")){
            currentCountry = "Russia";
            flagView.setImageResource(R.drawable.russia);
        } else if(countryName.equals("4")){
            currentCountry = "Hong Kong";
            flagView.setImageResource(R.drawable.hong_kong);
        } else if(countryName.equals("5")){
            currentCountry = "Japan";
            flagView.setImageResource(R.drawable.japan);
        } else if(countryName.equals("6")){
            currentCountry = "Denmark";
            flagView.setImageResource(R.drawable.denmark);
        } else if(countryName.equals("7")){
            currentCountry = "France";
            flagView.setImageResource(R.drawable.france);
        } else if(countryName.equals("8")){
            currentCountry = "Ukraine";
            flagView.setImageResource(R.drawable.ukraine);
        } else if(countryName.equals("9")){
            currentCountry = "Brazil";
            flagView.setImageResource(R.drawable.brazil);
        } else if(countryName.equals("10")){
            currentCountry = "Sweden";
            flagView.setImageResource(R.drawable.sweden);
        } else if(countryName.equals("11")){
            currentCountry = "Singapore";
            flagView.setImageResource(R.drawable.singapore);
        } else if(countryName.equals("12")){
            currentCountry = "United Kingdom";
            flagView.setImageResource(R.drawable.united_kingdom);
        } else if(countryName.equals("13")){
            currentCountry = "Indonesia";
            flagView.setImageResource(R.drawable.indonezia);
        } else if(countryName.equals("14")){
            currentCountry = "Ireland";
            flagView.setImageResource(R.drawable.ireland);
        } else if(countryName.equals("15")){
            currentCountry = "United States";
            flagView.setImageResource(R.drawable.united_states);
        } else if(countryName.equals("16")){
            currentCountry = "Canada";
            flagView.setImageResource(R.drawable.canada);
        } else if(countryName.equals("17")){
            currentCountry = "India";
            flagView.setImageResource(R.drawable.india);
        } else if(countryName.equals("18")){
            currentCountry = "Switzerland";
            flagView.setImageResource(R.drawable.switzerland);
        } else if(countryName.equals("19")){
            currentCountry = "Mexico";
            flagView.setImageResource(R.drawable.mexico);
        } else if(countryName.equals("20")){
            currentCountry = "Italy";
            flagView.setImageResource(R.drawable.italy);
        } else if(countryName.equals("21")){
            currentCountry = "Spain";
            flagView.setImageResource(R.drawable.spain);
        } else if(countryName.equals("22")){
            currentCountry = "Argentina";
            flagView.setImageResource(R.drawable.argentina);
        } else if(countryName.equals("23")){
            currentCountry = "Australia";
            flagView.setImageResource(R.drawable.australia);
        } else if(countryName.equals("24")){
            currentCountry = "Czech Republic";
            flagView.setImageResource(R.drawable.czech_republic);
        } else if(countryName.equals("25")){
            currentCountry = "Romania";
            flagView.setImageResource(R.drawable.romania);
        } else if(countryName.equals("26")){
            currentCountry = "Netherlands";
            flagView.setImageResource(R.drawable.netherlands);
        } else if(countryName.equals("27")){
            currentCountry = "Turkey";
            flagView.setImageResource(R.drawable.turkey);
        }
        return currentCountry;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewgroup) {

        // inflate the layout for each list row
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.cstm_list_countries, null);
        }

        // The shared view fields are pointed at this row's widgets before resolveCountry writes to
        // them.
        countryNameView = (TextView) convertView.findViewById(R.id.txtCountry);
        countryCodeView = (TextView) convertView.findViewById(R.id.countryCode);

        final Country country = countries.get(pos);
        flagView = (ImageView) convertView.findViewById(R.id.logoIcon);
        liveView = (ImageView) convertView.findViewById(R.id.imgLive);
        // The returned name is discarded; the label comes from the position.
        country.getCountry();

        // For example, pos 3 becomes "3", so the row reads Russia with the Russia flag; pos 0
        // becomes the placeholder row.
        countryNameView.setText(resolveCountry(String.valueOf(pos)));
        // The live marker is made visible on every row, the placeholder included.
        liveView.setVisibility(View.VISIBLE);

        return convertView;
    }
}
