/*
 * Walks the launch path headlessly: builds Splash, moves the main looper 2 s so Splash starts its
 * next activity, builds MainActivity from that captured intent and prints the texts of its visible
 * views to standard output. It asserts nothing, so it passes whatever the screen shows.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as its launcher does (not a test: the README's start command runs it):
 * Splash, its 2 s, then prints the screen that it reaches with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is always MainActivity; the captured intent only supplies whatever extras the
        // splash put on it.
        Activity screen = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the SDK answers posted during start-up, so the printed texts are the settled ones.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        // A view that is not visible is skipped with all its children; empty TextViews print
        // nothing, but ViewGroups are still walked into.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
