/*
 * Builds the whole screen in code from one ImageView, with no layout resource, and lets Picasso
 * load the given URL asynchronously into it.
 */
package com.jpardogo.android.listbuddies.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows one image full-size; its URL comes in the "id" extra.
 */
public class DetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // The ImageView becomes the entire content view, filling the content area.
        setContentView(image);
        Picasso.with(this).load(getIntent().getStringExtra("id")).into(image);
    }
}
