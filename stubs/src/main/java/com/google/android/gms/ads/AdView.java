// Stand-in for the ads SDK's banner view (com.google.android.gms.ads): no ad service is reached;
// a loaded banner is a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView here, while the ads SDK's AdView is a ViewGroup.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                setGravity(Gravity.CENTER);
                setBackgroundColor(Color.rgb(255, 236, 179));
                setTextColor(Color.BLACK);
                setText("Ad");
            }
        });
    }
}
