// Stand-in for the Glide image loader's entry point (com.bumptech.glide): with(Context) gives the
// loader, load(Integer) a request for that drawable.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static Glide with(Context context) {
        // Real Glide returns a RequestManager here; this stub returns a new Glide.
        return new Glide();
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(resourceId);
    }
}
