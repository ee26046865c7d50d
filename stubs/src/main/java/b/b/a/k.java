// Stand-in for the image loader's request (b.b.a): shows a drawable in an ImageView, or the
// placeholder when there is none.
package b.b.a;

import android.widget.ImageView;

public class k {

    private final Integer resourceId;
    private int placeholder;

    k(Integer resourceId) {
        this.resourceId = resourceId;
    }

    /** Sets the placeholder. */
    public k a(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void a(ImageView view) {
        view.setImageResource(resourceId != null ? resourceId : placeholder);
    }
}
