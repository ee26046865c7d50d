/*
 * Collects improvement suggestions. Each checked box adds the text of its paired label to a
 * message, the email field's text is appended, and the result is handed to an email app through a
 * chooser. onCreate binds the seven checkbox and label pairs by id, starts loading a full-screen
 * interstitial ad, and loads a banner ad.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.briremex.neurovpn.R;

public class Improve  extends AppCompatActivity {

    /**
     * Null until setupInterstitialAd runs in onCreate; showInterstitialAd relies on it being set.
     */
    InterstitialAd interstitialAd;

    EditText emailField;
    /**
     * checkBoxN and messageViewN are paired by number: btnSendEmailImprove takes messageViewN's
     * text only when checkBoxN is checked.
     */
    CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7;
    TextView messageView1, messageView2, messageView3, messageView4, messageView5, messageView6, messageView7;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve);

        emailField = (EditText) findViewById(R.id.edtEmail);
        checkBox1 = (CheckBox) findViewById(R.id.cb1);
        checkBox2 = (CheckBox) findViewById(R.id.cb2);
        checkBox3 = (CheckBox) findViewById(R.id.cb3);
        checkBox4 = (CheckBox) findViewById(R.id.cb4);
        checkBox5 = (CheckBox) findViewById(R.id.cb5);
        checkBox6 = (CheckBox) findViewById(R.id.cb6);
        checkBox7 = (CheckBox) findViewById(R.id.cb7);
        messageView1 = (TextView) findViewById(R.id.txtM1);
        messageView2 = (TextView) findViewById(R.id.txtM2);
        messageView3 = (TextView) findViewById(R.id.txtM3);
        messageView4 = (TextView) findViewById(R.id.txtM4);
        messageView5 = (TextView) findViewById(R.id.txtM5);
        messageView6 = (TextView) findViewById(R.id.txtM6);
        messageView7 = (TextView) findViewById(R.id.txtM7);

        setupInterstitialAd();
        loadBannerAd();
    }

    public void setupInterstitialAd() {
        // Built on the application context, and loading starts before ImproveAdListener is
        // attached.
        interstitialAd = new InterstitialAd(this.getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new ImproveAdListener(this));
    }

    public void loadBannerAd() {
        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void btnSendEmailImprove(View view) {
        String message = "";
        // Items 2 to 7 are each prefixed with a newline and item 1 is not. So checking only boxes
        // 2 and 3 yields a message that begins with a line break before the two texts.
        if (checkBox1.isChecked()) {
            message += messageView1.getText().toString();
        }
        if (checkBox2.isChecked()) {
            message += "\n" + messageView2.getText().toString();
        }
        if (checkBox3.isChecked()) {
            message += "\n" + messageView3.getText().toString();
        }
        if (checkBox4.isChecked()) {
            message += "\n" + messageView4.getText().toString();
        }
        if (checkBox5.isChecked()) {
            message += "\n" + messageView5.getText().toString();
        }
        if (checkBox6.isChecked()) {
            message += "\n" + messageView6.getText().toString();
        }
        if (checkBox7.isChecked()) {
            message += "\n" + messageView7.getText().toString();
        }

        // Three newlines separate the chosen items from the email text, which is appended even
        // when empty.
        message += "\n\n\n" + emailField.getText().toString();

        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email. The
        // chooser's title is the message itself.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto: feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Improve Suggestions");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, message));
        // The email field is cleared as soon as the chooser starts, whether or not a message is
        // sent; the checkboxes keep their state.
        emailField.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void btnback(View view) {
        onBackPressed();
    }

    final void showInterstitialAd() {
        // Does nothing when the ad has not finished loading.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
