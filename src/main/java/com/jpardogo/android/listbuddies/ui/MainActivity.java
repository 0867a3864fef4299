/*
 * Builds the category menu from the navigation items, keeping only those marked visible. Tapping
 * an entry replaces the container's content with a new ListBuddiesFragment given that item's title
 * and id. On a fresh start the first visible category is shown; after recreation nothing is
 * replaced, so the fragment manager's restored fragment stays.
 */
package com.jpardogo.android.listbuddies.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jpardogo.android.listbuddies.R;
import com.jpardogo.android.listbuddies.adapters.MenuItem;
import com.jpardogo.android.listbuddies.adapters.NavigationItems;
import com.jpardogo.android.listbuddies.ui.fragments.ListBuddiesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a menu of the visible categories beside the chosen category's images.
 */
public class MainActivity extends FragmentActivity implements AdapterView.OnItemClickListener {
    /**
     * Visible items in menu order, so a menu position indexes straight into this list.
     */
    private List<MenuItem> mItems = new ArrayList<MenuItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (MenuItem item : NavigationItems.menuItems(getResources())) {
            if (item.isVisible()) {
                mItems.add(item);
            }
        }
        ListView menu = findViewById(R.id.menu);
        menu.setAdapter(new ArrayAdapter<MenuItem>(this, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base view's text would come from MenuItem.toString, so it is overwritten
                // with the title, and the icon is drawn to the left of it.
                TextView view = (TextView) super.getView(position, convertView, parent);
                MenuItem item = getItem(position);
                view.setText(item.getTitle());
                view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
                return view;
            }
        });
        menu.setOnItemClickListener(this);
        if (savedInstanceState == null) {
            // If no item is visible the list is empty and get(0) throws.
            show(mItems.get(0));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        show(mItems.get(position));
    }

    private void show(MenuItem item) {
        // replace removes the current fragment, so only one category is shown at a time. commit
        // runs later on the main thread, not immediately.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ListBuddiesFragment.newInstance(true, item.getTitle(), item.getId()))
                .commit();
    }
}
