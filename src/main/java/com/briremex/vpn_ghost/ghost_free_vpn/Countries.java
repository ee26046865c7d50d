/*
 * Lets the user pick a VPN server country, with the choice gated behind a rewarded video ad.
 * onCreate loads the layout and a banner ad, then asks the Hydra SDK for its country list through
 * CountriesLoadCallback. initRewardedAd records the chosen list position and loads a rewarded ad
 * whose events come back to this activity, and the ad is shown as soon as it reports loaded. Only
 * the reward callback stores the choice in the "Country_Info" preferences and opens MainActivity
 * with the connect flag set. A failed load hides the progress bar and shows a toast, leaving any
 * earlier choice as it was.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.briremex.neurovpn.R;

import java.util.ArrayList;
import java.util.List;

public class Countries extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * One-based position of the chosen country. onRewarded reads countryNames at selectedPosition
     * - 1, so 0 (the "Select Country" slot) would give index -1 and throw.
     */
    int selectedPosition;
    RewardedVideoAd rewardedAd;
    ProgressBar progressBar;

    /**
     * Names in list order, with index 0 holding the country at position 1, as onRewarded's lookup
     * expects.
     */
    ArrayList<String> countryNames = new ArrayList<>();
    List<Country> countries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.countries);
        progressBar = findViewById(R.id.pbar);
        loadBannerAd();

        HydraSdk.countries(new CountriesLoadCallback(this));
    }

    /**
     * Each call replaces the stored position and fetches the rewarded ad instance again. It
     * registers this activity as the listener before loading, so the listener is in place when
     * load events arrive.
     */
    final void initRewardedAd(int position) {
        selectedPosition = position;
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        // The ad unit id comes from the rewarded_video_ad string resource. The outcome arrives in
        // onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
        rewardedAd.loadAd(getString(R.string.rewarded_video_ad),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Saves the chosen country and opens the main screen to connect to it
        String countryName = countryNames.get(selectedPosition - 1);
        // "Country_Info" and the keys "country" and "position" are the same
        // ones MainActivity reads, so renaming them here alone breaks that lookup.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("country", countryName);
        // The position is stored as a string, so 3 becomes "3", which is the form
        // MainActivity.applyCountryFlag matches against.
        editor.putString("position", String.valueOf(selectedPosition));
        editor.apply();
        Intent intent = new Intent(Countries.this, MainActivity.class);
        intent.putExtra("country", countryName);
        intent.putExtra("position", String.valueOf(selectedPosition));
        // connecttt = 1 makes MainActivity.onCreate call startConnection at once instead of
        // waiting for the connect button.
        intent.putExtra("connecttt", 1);
        startActivity(intent);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The isLoaded check guards show(), and the progress bar is hidden only when the ad is
        // actually shown.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(this, "Video could not be loaded", Toast.LENGTH_LONG).show();
    }

    /**
     * Nothing is saved on close, so closing the video before the reward leaves the stored country
     * unchanged.
     */
    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Maps a position string from "0" to "27" to the same country names
     * MainActivity.applyCountryFlag uses, so both tables must change together. For example, "15"
     * gives "United States". Any other string returns an empty string, and a null pos throws
     * NullPointerException.
     */
    public String getCountryName(String pos){

        String countryName="";

        if (pos.equals("0")){
            countryName="Select Country";
        }
        else if (pos.equals("1")){
            countryName="Germany";
        }
        else if (pos.equals("2")){
            countryName="Norway";
        }
        else if (pos.equals("3")){
            countryName="Russia";
        }
        else if (pos.equals("4")){
            countryName="Hong Kong";
        }
        else if (pos.equals("5")){
            countryName="Japan";
        }
        else if (pos.equals("6")){
            countryName="Denmark";
        }
        else if (pos.equals("7")){
            countryName="France";
        }
        else if (pos.equals("8")){
            countryName="Ukraine";
        }
        else if (pos.equals("9")){
            countryName="Brazil";
        }
        else if (pos.equals("10")){
            countryName="Sweden";
        }
        else if (pos.equals("11")){
            countryName="Singapore";
        }
        else if (pos.equals("12")){
            countryName="United Kingdom";
        }
        else if (pos.equals("13")){
            countryName="Indonesia";
        }
        else if (pos.equals("14")){
            countryName="Ireland";
        }
        else if (pos.equals("15")){
            countryName="United States";
        }
        else if (pos.equals("16")){
            countryName="Canada";
        }
        else if (pos.equals("17")){
            countryName="India";
        }
        else if (pos.equals("18")){
            countryName="Switzerland";
        }
        else if (pos.equals("19")){
            countryName="Mexico";
        }
        else if (pos.equals("20")){
            countryName="Italy";
        }
        else if (pos.equals("21")){
            countryName="Spain";
        }
        else if (pos.equals("22")){
            countryName="Argentina";
        }
        else if (pos.equals("23")){
            countryName="Australia";
        }
        else if (pos.equals("24")){
            countryName="Czech Republic";
        }
        else if (pos.equals("25")){
            countryName="Romania";
        }
        else if (pos.equals("26")){
            countryName="Netherlands";
        }
        else if (pos.equals("27")){
            countryName="Turkey";
        }

        return countryName;
    }

    public void loadBannerAd() {
        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Click handler for the back control; going through onBackPressed keeps it the same as the
     * system back key.
     */
    public void btnback(View view) {
        onBackPressed();
    }
}
