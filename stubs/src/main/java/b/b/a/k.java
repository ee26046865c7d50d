// Stand-in for the image loader's request (b.b.a): shows a drawable in an ImageView at once, so no
// placeholder is needed.
package b.b.a;

import android.widget.ImageView;

public class k {

    private final Integer resourceId;

    k(Integer resourceId) {
        this.resourceId = resourceId;
    }

    /** Takes the placeholder, which is never needed here. */
    public k a(int placeholder) {
        return this;
    }

    public void a(ImageView view) {
        view.setImageResource(resourceId);
    }
}
