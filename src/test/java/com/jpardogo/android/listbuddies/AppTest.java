/*
 * Runs MainActivity under Robolectric against the local server and checks the menu, the URLs each
 * of the two lists shows, the cache fallback and the detail screen. Each test starts through
 * Launch.start and calls Launch.await after every action, so downloads and image loads finish
 * before asserting. Shown URLs are compared as space-separated distinct paths with the server
 * prefix stripped.
 */
package com.jpardogo.android.listbuddies;

import static com.jpardogo.android.listbuddies.Launch.list;
import static com.jpardogo.android.listbuddies.Launch.start;
import static com.jpardogo.android.listbuddies.Launch.urls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jpardogo.android.listbuddies.adapters.NavigationItems;
import com.jpardogo.android.listbuddies.models.Image;
import com.jpardogo.android.listbuddies.ui.DetailActivity;
import com.jpardogo.android.listbuddies.ui.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app as a user runs it: MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix removed from every shown URL, so assertions compare only server-relative paths.
     */
    private static final String URL = "http://app-host.example/EsotericWallpapers/";

    private static void assertShown(Activity activity, String title, String right, String left) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The right list is buddy 1. urls stops at the first repeat, so the endless adapter yields
        // each image once.
        assertEquals(right, String.join(" ", urls(list(activity, 1))).replace(URL, ""));
        assertEquals(left, String.join(" ", urls(list(activity, 0))).replace(URL, ""));
    }

    private static Image image(String path) {
        Image image = new Image();
        image.setPath(path);
        return image;
    }

    @Test
    public void menuShowsFirstCategoryThenThePickedOne() throws Exception {
        Activity activity = start(null);
        ListView menu = activity.findViewById(R.id.menu);
        // Seven visible entries are expected, and the entry at position 6 must be the very same
        // object as the seventh navigation item, so all seven are visible.
        assertEquals(7, menu.getCount());
        assertSame(NavigationItems.getItems()[6], menu.getItemAtPosition(6));
        // The expected split puts the first n/2 images (integer division) on the right and the
        // rest on the left. Five images give 2 and 3, and Runes' two give 1 and 1.
        assertShown(activity, "Zodiac", "10001/10001_1.png 10001/10001_2.png",
                "10001/10001_3.png 10001/10001_4.png 10001/10001_5.png");

        // Zodiac is left before its download ends.
        menu.performItemClick(null, 0, 0);
        // Runes is tapped at once after Zodiac, so the screen must end up with Runes even though
        // Zodiac's late result also arrives.
        menu.performItemClick(null, 1, 1);
        Launch.await();
        assertShown(activity, "Runes", "10002/10002_1.png", "10002/10002_2.png");

        // A second activity is built and recreated. The restored screen must show Zodiac again,
        // the category picked at its fresh start.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Launch.await();
        controller.recreate();
        Launch.await();
        assertShown(controller.get(), "Zodiac", "10001/10001_1.png 10001/10001_2.png",
                "10001/10001_3.png 10001/10001_4.png 10001/10001_5.png");

        // Hiding the seventh item and then calling doVisible(6) must make it visible again.
        NavigationItems.getItems()[6].setVisible(false);
        NavigationItems.doVisible(6);
        assertTrue(NavigationItems.getItems()[6].isVisible());
    }

    @Test
    public void failedOrEmptyDownloadFallsBackToTheCache() throws Exception {
        // Seeds the cache with an old single image for 10001 and three images for 10003.
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.setCategoryImages("10001", Collections.singletonList(image("old.png")));
        preferences.setCategoryImages("10003", Arrays.asList(image("a.png"), image("b.png"), image("c.png")));

        // Feng Shui must show the three cached images, split 1 right and 2 left.
        assertShown(start("Feng Shui"), "Feng Shui", "a.png", "b.png c.png");
        // Zodiac's successful download at start replaced its one-image cache with the five
        // downloaded images.
        assertEquals(5, preferences.getImages("10001").size());

        // A category with neither download nor cache shows empty lists, and its left list gets no
        // adapter at all.
        Activity blank = start("Esoterica");
        assertShown(blank, "Esoterica", "", "");
        assertNull(list(blank, 0).getAdapter());
    }

    @Test
    public void tappingAnImageOpensItFullSize() throws Exception {
        ListView left = list(start(null), 0);
        // Left position 1 is the fourth Zodiac image, because the left list starts at the third.
        left.performItemClick(null, 1, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URL + "10001/10001_4.png", intent.getStringExtra("id"));

        // The recorded intent is replayed into DetailActivity, and await lets Picasso set the
        // drawable.
        Activity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        Launch.await();
        // DetailActivity made the ImageView its whole content view, so it is the content frame's
        // only child.
        ImageView image = (ImageView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(image.getDrawable());
    }
}
