// Stand-in for the Glide image loader's request (com.bumptech.glide): shows a drawable in an
// ImageView at once, so no placeholder is needed.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder {

    private final Integer resourceId;

    RequestBuilder(Integer resourceId) {
        this.resourceId = resourceId;
    }

    /** Takes the placeholder, which is never needed here. */
    public RequestBuilder placeholder(int placeholder) {
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(resourceId);
    }
}
