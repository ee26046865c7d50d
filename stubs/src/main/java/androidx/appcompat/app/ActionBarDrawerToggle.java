// Stand-in for AndroidX AppCompat's drawer toggle (androidx.appcompat): the drawer's listener,
// keeping the framework action bar's drawer indicator in line with the drawer.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle {

    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int openDescription, closeDescription;
    private boolean indicatorEnabled = true;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDescription, int closeDescription) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
    }

    /** Turns the drawer indicator on or off. */
    public void setDrawerIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        syncState();
    }

    /** Brings the indicator in line with the drawer's state. */
    public void syncState() {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar == null) return;
        // AppCompat's toggle also sets a drawer-arrow icon and, when disabled, shows the plain up
        // icon; this one only switches home-as-up.
        actionBar.setDisplayHomeAsUpEnabled(indicatorEnabled);
        actionBar.setHomeActionContentDescription(drawerLayout.isDrawerOpen(GravityCompat.START) ? closeDescription : openDescription);
    }
}
