/*
 * Butter Knife view binding for ListBuddiesFragment. inject finds the view with id listbuddies
 * inside source and assigns it to mListBuddies; reset clears that reference again.
 */
package com.jpardogo.android.listbuddies.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.jpardogo.android.listbuddies.R;
import com.jpardogo.listbuddies.lib.views.ListBuddiesLayout;

public class ListBuddiesFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.jpardogo.android.listbuddies.ui.fragments.ListBuddiesFragment target, Object source) {
    View view;
    // The string becomes part of the error that is thrown when the view is missing.
    view = finder.findRequiredView(source, R.id.listbuddies, "field 'mListBuddies'");
    target.mListBuddies = (ListBuddiesLayout) view;
  }

  public static void reset(com.jpardogo.android.listbuddies.ui.fragments.ListBuddiesFragment target) {
    // Dropping the reference lets the view be collected once the fragment's view is gone.
    target.mListBuddies = null;
  }
}
