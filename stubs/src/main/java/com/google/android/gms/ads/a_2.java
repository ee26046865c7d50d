// Stand-in for the ads SDK's ad listener (com.google.android.gms.ads): c() hears that the ad loaded.
package com.google.android.gms.ads;

public abstract class a_2 {
    public abstract void c();
}
