// Stand-in for the ads SDK's entry point (com.google.android.gms.ads): a(Context) gives the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e.b_2;

public class i {
    public static b_2 a(Context context) {
        return new b_2(context);
    }
}
