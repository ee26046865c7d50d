/*
 * Shows the splash animation and, after SPLASH_SHOW_TIME milliseconds, runs SplashTransitionTask
 * to open MainActivity and finish this screen.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.briremex.neurovpn.R;

public class Splash extends AppCompatActivity {

    /**
     * Delay before the main screen is opened, in milliseconds
     */
    private static final int SPLASH_SHOW_TIME = 2000;

    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * the task runs on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in a field so onDestroy can remove the same instance that was posted.
     */
    private final Runnable transitionTask = new SplashTransitionTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView gifImage=(ImageView)findViewById(R.id.giff);
        // The drawable's resource id is loaded through Glide, with the same drawable shown as
        // placeholder while it loads.
        Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.splash_fade))
                .placeholder(R.drawable.splash_fade).into(gifImage);
        handler.postDelayed(transitionTask, SPLASH_SHOW_TIME);
    }

    @Override
    protected void onDestroy() {
        // Back or a finish during the splash cancels the pending transition.
        handler.removeCallbacks(transitionTask);
        super.onDestroy();
    }
}
