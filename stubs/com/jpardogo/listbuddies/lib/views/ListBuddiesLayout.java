/*
 * Two plain ListViews split the width equally, and one listener gets clicks from both, with buddy
 * 0 or 1 saying which list was clicked.
 */
package com.jpardogo.listbuddies.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for the outside ListBuddies UI library: two lists side by side, buddy 0 the left one
 * and buddy 1 the right one, without the library's linked scrolling.
 */
public class ListBuddiesLayout extends LinearLayout {

    public interface OnBuddyItemClickListener {
        void onBuddyItemClicked(AdapterView<?> parent, View view, int buddy, int position, long id);
    }

    private final ListView[] mLists = new ListView[2];

    public ListBuddiesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int buddy = 0; buddy < mLists.length; buddy++) {
            mLists[buddy] = new ListView(context);
            addView(mLists[buddy], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setAdapters(ListAdapter left, ListAdapter right) {
        mLists[0].setAdapter(left);
        mLists[1].setAdapter(right);
    }

    public void setOnItemClickListener(final OnBuddyItemClickListener listener) {
        for (int i = 0; i < mLists.length; i++) {
            final int buddy = i;
            mLists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    listener.onBuddyItemClicked(parent, view, buddy, position, id);
                }
            });
        }
    }
}
