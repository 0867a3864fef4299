/*
 * Runs as a JUnit entry point that prints what the screen shows, and also supplies helpers the
 * other tests share. start brings up the server and MainActivity and taps a category by name,
 * await drains background tasks and the main looper, and list and urls read the two image lists.
 * Every UI action must be followed by await before its results are read.
 */
package com.jpardogo.android.listbuddies;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.TextView;

import com.jpardogo.android.listbuddies.adapters.MenuItem;
import com.jpardogo.android.listbuddies.ui.MainActivity;
import com.jpardogo.listbuddies.lib.views.ListBuddiesLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.WallpaperServer;

/**
 * Starts the app as a user would: `mvn -B test -Dtest=Launch -Dcategory=<menu name>` starts the
 * server stand-in and MainActivity, picks the named category and prints what the screen shows.
 * The tests start the app through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        // Without -Dcategory the property is null, so only the first category is shown.
        MainActivity activity = start(System.getProperty("category"));
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.title)).getText());
        List<String> menu = new ArrayList<String>();
        ListView list = activity.findViewById(R.id.menu);
        for (int i = 0; i < list.getCount(); i++) {
            menu.add(((MenuItem) list.getItemAtPosition(i)).getTitle());
        }
        System.out.println("menu: " + menu);
        System.out.println("left: " + urls(list(activity, 0)));
        System.out.println("right: " + urls(list(activity, 1)));
    }

    /** Starts the server and MainActivity, then picks the named category unless it is null. */
    public static MainActivity start(String category) throws Exception {
        // Repeated calls find the server already running and return at once.
        WallpaperServer.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        await();
        if (category != null) {
            ListView menu = activity.findViewById(R.id.menu);
            // Every entry with a matching title is tapped, each followed by await. An unknown name
            // taps nothing and leaves the first category shown.
            for (int i = 0; i < menu.getCount(); i++) {
                if (((MenuItem) menu.getItemAtPosition(i)).getTitle().equals(category)) {
                    menu.performItemClick(null, i, i);
                    await();
                }
            }
        }
        return activity;
    }

    /** Lets the download task and Picasso finish, handing their results to the main thread. */
    public static void await() throws InterruptedException {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Runs at least 10 and at most 100 rounds of 50 ms, 0.5 to 5 s in all, and stops early
        // once the AsyncTask pool has finished every task it was given. Each round advances the
        // main looper by 50 ms and sleeps, so pool threads get time to work.
        for (int i = 0; i < 100 && (i < 10 || tasks.getCompletedTaskCount() < tasks.getTaskCount()); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final idle runs any main-thread work posted during the last sleep.
        shadowOf(getMainLooper()).idle();
    }

    /** Buddy 0 is the left list, 1 the right one. */
    public static ListView list(Activity activity, int buddy) {
        // Relies on the layout's children being exactly the two lists, left first.
        return (ListView) ((ListBuddiesLayout) activity.findViewById(R.id.listbuddies)).getChildAt(buddy);
    }

    /** Each distinct URL that the list shows, in order; none when it has no adapter. */
    public static Set<String> urls(ListView list) {
        Set<String> urls = new LinkedHashSet<String>();
        // Stops at the first repeated URL or at the end, so an endless adapter yields one cycle. A
        // list without an adapter has count 0 and yields nothing.
        for (int i = 0; i < list.getCount() && urls.add((String) list.getItemAtPosition(i)); i++) {
        }
        return urls;
    }
}
