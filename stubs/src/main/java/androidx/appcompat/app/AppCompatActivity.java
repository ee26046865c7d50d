// Stand-in for AndroidX AppCompat's activity (androidx.appcompat): the framework's Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, so no getSupportActionBar, unlike AppCompat's class.
 */
public class AppCompatActivity extends Activity {
}
