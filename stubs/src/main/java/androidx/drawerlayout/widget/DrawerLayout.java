// Stand-in for AndroidX's DrawerLayout (androidx.drawerlayout): a FrameLayout whose children with a
// layout_gravity are drawers, hidden while closed and shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    private final List<ActionBarDrawerToggle> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                // Closed drawers are GONE here, not laid out off-screen as in AndroidX.
                child.setVisibility(GONE);
            }
        }
    }

    /** Opens the drawer on that side. */
    public void openDrawer(int gravity) {
        setDrawerOpen(gravity, true);
    }

    /** Closes the drawer on that side. */
    public void closeDrawer(int gravity) {
        setDrawerOpen(gravity, false);
    }

    /** Whether the drawer on that side is open. */
    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void addDrawerListener(ActionBarDrawerToggle listener) {
        listeners.add(listener);
    }

    private void setDrawerOpen(int gravity, boolean open) {
        View drawer = findDrawer(gravity);
        if (drawer == null) return;
        // Opens and closes at once, without the sliding animation or swipe gestures of AndroidX's
        // layout.
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (ActionBarDrawerToggle listener : listeners) listener.syncState();
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) return child;
        }
        return null;
    }
}
