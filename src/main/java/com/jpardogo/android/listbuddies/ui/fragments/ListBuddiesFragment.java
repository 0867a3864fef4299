/*
 * Shows one category's images as two side-by-side scrolling lists and opens a detail screen for a
 * tapped item. onCreate reads the title and category id from the arguments. onCreateView inflates
 * the layout, binds mListBuddies through Butter Knife, sets the activity's title and starts
 * GetCategoryImages. The task's callback caches a fresh result or falls back to the cache, splits
 * the list in two and gives one adapter per half to the layout. Taps reach onBuddyItemClicked
 * through the listener set at the end of onCreateView.
 */
package com.jpardogo.android.listbuddies.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bratanix.core.beans.INotification;
import com.jpardogo.android.listbuddies.Preferences;
import com.jpardogo.android.listbuddies.R;
import com.jpardogo.android.listbuddies.adapters.CircularAdapter;
import com.jpardogo.android.listbuddies.models.Image;
import com.jpardogo.android.listbuddies.provider.ExtraArgumentKeys;
import com.jpardogo.android.listbuddies.tasks.GetCategoryImages;
import com.jpardogo.android.listbuddies.ui.DetailActivity;
import com.jpardogo.listbuddies.lib.views.ListBuddiesLayout;

import java.util.ArrayList;
import java.util.List;

public class ListBuddiesFragment extends Fragment implements ListBuddiesLayout.OnBuddyItemClickListener {
    private CircularAdapter mAdapterLeft;
    private CircularAdapter mAdapterRight;
    private String categoryId;
    private Preferences preference;
    private static final String TAG = ListBuddiesFragment.class.getSimpleName();
    private String title;

    int mMarginDefault;
    int[] mScrollConfig;
    @InjectView(R.id.listbuddies)
    ListBuddiesLayout mListBuddies;

    /**
     * Start empty and are replaced only when the download callback has images to show.
     */
    private List<String> mImagesLeft = new ArrayList<String>();
    private List<String> mImagesRight = new ArrayList<String>();

    /**
     * The system recreates fragments through this public no-argument constructor, which is why the
     * state travels in arguments.
     */
    public ListBuddiesFragment(){}

    /**
     * The OPEN_ACTIVITES flag, title and categoryId go into the arguments bundle, so onCreate reads
     * them back also when the system recreates the fragment from its arguments.
     */
    public static ListBuddiesFragment newInstance(boolean isOpenActivitiesActivated, String title, String categoryId) {
        ListBuddiesFragment fragment = new ListBuddiesFragment();
        Bundle args = new Bundle();
        args.putString(ExtraArgumentKeys.TITLE.toString(), title);
        args.putString(ExtraArgumentKeys.CATEGORY_ID.toString(), categoryId);
        args.putBoolean(ExtraArgumentKeys.OPEN_ACTIVITES.toString(), isOpenActivitiesActivated);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; a fragment built any other way fails here.
        title = getArguments().getString(ExtraArgumentKeys.TITLE.toString());
        categoryId = getArguments().getString(ExtraArgumentKeys.CATEGORY_ID.toString());
        mMarginDefault = getResources().getDimensionPixelSize(R.dimen.default_margin_between_lists);

        mScrollConfig = getResources().getIntArray(R.array.scrollFaster);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before the task starts, because the callback reads and writes through it.
        preference = new Preferences(getActivity());

        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Must run before mListBuddies is used, both in the listener setup below and in the
        // callback.
        ButterKnife.inject(this, rootView);

        // Looks up the view in the host activity, not in rootView, so the activity's layout must
        // contain R.id.title.
        TextView toolbar = getActivity().findViewById(R.id.title);
        toolbar.setText(title);

        GetCategoryImages taskGetImages = new GetCategoryImages(new INotification<List<Image>>() {
            @Override
            public void onPostExecute(List<Image> result) {
                // Fall back to the cached list when the download failed or returned nothing
                List<Image> cachedImages = preference.getImages(categoryId);
                if(result != null && !result.isEmpty()){
                    preference.setCategoryImages(categoryId,result);
                }
                else{
                    result = cachedImages;
                }
                // The cache can be empty too. Then no adapters are set and both lists stay blank;
                // so too when the user has left the fragment before the download ended.
                if(isAdded() && !result.isEmpty()) {
                    // For 7 images, left takes indices 0 to 2 and right takes 3 to 6. An odd extra
                    // item goes to the second half.
                    List<Image> left = result.subList(0, result.size() / 2);
                    List<Image> right = result.subList(result.size() / 2, result.size());
                    // The halves cross over. The first half feeds the right list, with tall items,
                    // and the second half feeds the left list, with small items.
                    mImagesRight = Image.convert(left);
                    mImagesLeft = Image.convert(right);

                    mAdapterLeft = new CircularAdapter(getActivity(), getResources().getDimensionPixelSize(R.dimen.item_height_small), mImagesLeft);
                    mAdapterRight = new CircularAdapter(getActivity(), getResources().getDimensionPixelSize(R.dimen.item_height_tall), mImagesRight);
                    mListBuddies.setAdapters(mAdapterLeft, mAdapterRight);
                }
            }
        });
        // Runs asynchronously, so onCreateView returns before any images are set.
        taskGetImages.execute(categoryId);

        mListBuddies.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onBuddyItemClicked(AdapterView<?> parent, View view, int buddy, int position, long id) {
        // The adapters hold strings produced by Image.convert, which makes this cast match. That
        // string is passed to DetailActivity as the "id" extra.
        String item = (String) parent.getItemAtPosition(position);
        Intent i = new Intent(getActivity(), DetailActivity.class);
        i.putExtra("id",item);
        startActivity(i);
    }
}
