// Stand-in for the ads SDK's rewarded video listener (com.google.android.gms.ads).
package com.google.android.gms.ads.e;

public interface c_2 {
    /** The video played to its end: the reward. */
    void a(a_2 reward);

    /** The video loaded. */
    void F();

    void m();

    void n();

    /** Loading failed with errorCode. */
    void b(int errorCode);

    void p();

    void q();
}
