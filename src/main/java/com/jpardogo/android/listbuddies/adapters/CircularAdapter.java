/*
 * Repeats a list of image URLs endlessly. The count is huge, each position maps back to a URL by
 * modulo, and each row is a fixed-height, full-width ImageView that Picasso fills.
 */
package com.jpardogo.android.listbuddies.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Endless list of images: positions wrap around the URL list, so it never reaches an end.
 */
public class CircularAdapter extends BaseAdapter {
    private Context mContext;
    private int mItemHeight;
    private List<String> mUrls;

    public CircularAdapter(Context context, int itemHeight, List<String> urls) {
        mContext = context;
        mItemHeight = itemHeight;
        mUrls = urls;
    }

    @Override
    public int getCount() {
        // An empty list reports 0 rows, so getItem is never asked for a position and the modulo by
        // zero size is avoided.
        return mUrls.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public String getItem(int position) {
        // For example, with three URLs, position 4 gives 4 % 3 = 1, which is the second URL.
        return mUrls.get(position % mUrls.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its settings, so only a newly made view gets layout params and crop
        // scaling.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(mContext);
            image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mItemHeight));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Picasso.with(mContext).load(getItem(position)).into(image);
        return image;
    }
}
