// Stand-in for Material's NavigationView (com.google.android.material): a list of the rows of the
// menu that its layout names (app:menu); tapping a row tells the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView here, while Material's NavigationView is a FrameLayout with a header and item icons.
 */
public class NavigationView extends ListView implements AdapterView.OnItemClickListener {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popupMenu = new PopupMenu(context, this);
        popupMenu.inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0));
        Menu menu = popupMenu.getMenu();
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        // A MenuItem's text is its title.
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        setOnItemClickListener(this);
    }

    /** The rows show no icons, so there is nothing to tint. */
    public void setItemIconTintList(ColorStateList tint) {
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener's result is ignored, while Material shows the item as selected when it
        // returns true.
        if (listener != null) listener.onNavigationItemSelected((MenuItem) getItemAtPosition(position));
    }
}
