// Stand-in for the image loader's entry point (b.b.a): b(Context) gives the manager, a(Integer) a
// request for that drawable.
package b.b.a;

import android.content.Context;

public class c_2 {

    public static c_2 b(Context context) {
        return new c_2();
    }

    public k a(Integer resourceId) {
        return new k(resourceId);
    }
}
