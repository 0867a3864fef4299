/*
 * Tests single rules under Robolectric: the content-language mapping from the locale, the showed
 * flag persisting across Preferences instances, CircularAdapter's wrap-around and empty count, and
 * GetQuery's request building with null on failure.
 */
package com.jpardogo.android.listbuddies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratanix.core.beans.Constants;
import com.bratanix.core.beans.requests.GetQuery;
import com.bratanix.core.beans.util.JsonUtil;
import com.jpardogo.android.listbuddies.Utils.LocationUtil;
import com.jpardogo.android.listbuddies.adapters.CircularAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.WallpaperServer;

/** The rules that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void contentLanguageIsRuForListedLanguagesElseEn() {
        // The default locale is global JVM state, so it is restored in finally to keep it from
        // leaking into other tests.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("uk"));
            assertEquals("ru", LocationUtil.getLocale());
            Locale.setDefault(Locale.FRENCH);
            assertEquals("en", LocationUtil.getLocale());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void showedFlagOutlivesItsInstance() {
        // Each call uses a fresh Preferences, so the flag must come from storage rather than an
        // instance field. It starts false.
        assertFalse(new Preferences(RuntimeEnvironment.getApplication()).isShowed());
        new Preferences(RuntimeEnvironment.getApplication()).setShowed(true);
        assertTrue(new Preferences(RuntimeEnvironment.getApplication()).isShowed());
    }

    @Test
    public void circularAdapterWrapsAroundAndEmptyHasNoItems() {
        CircularAdapter adapter = new CircularAdapter(RuntimeEnvironment.getApplication(), 10, Arrays.asList("a", "b", "c"));
        assertEquals(Integer.MAX_VALUE, adapter.getCount());
        // Position 3 + 1 = 4 of three items wraps to index 1, which is "b".
        assertEquals("b", adapter.getItem(3 + 1));
        assertEquals(0, new CircularAdapter(RuntimeEnvironment.getApplication(), 10, Collections.<String>emptyList()).getCount());
    }

    @Test
    public void getQuerySendsParamsAsQueryStringAndGivesNullWhenUnreachable() throws Exception {
        WallpaperServer.start();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("categoryId", "10002");
        // The URL is Constants.URL plus /image/get with categoryId=10002. The exact JSON expects
        // two files sorted by name, each with its name as id and a folder-relative path.
        String json = JsonUtil.inputStreamToString(
                new GetQuery().sendQuery(params, Constants.URL + "/image/get", "session").getEntity().getContent()).toString();
        assertEquals("[{\"id\":\"10002_1.png\",\"path\":\"10002/10002_1.png\"},{\"id\":\"10002_2.png\",\"path\":\"10002/10002_2.png\"}]", json);

        // An unresolvable host throws an IOException inside sendQuery, which returns null for it.
        // A null cookie means no cookie header is set.
        assertNull(new GetQuery().sendQuery(params, "http://unknown-host.example/x", null));
    }
}
