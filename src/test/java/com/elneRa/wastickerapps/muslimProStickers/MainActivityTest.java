/*
 * Runs MainActivity under Robolectric with AsyncTask work held in a paused executor. It checks
 * that the progress bar shows until that work and the main looper have run, and then that the list
 * holds twelve named categories with three images each. A second test checks that reading one
 * category's stickers leaves the asset manager's reference count where it was.
 */
package com.elneRa.wastickerapps.muslimProStickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneRa.wastickerapps.muslimProStickers.utils.GetStickersData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/**
 * Starts the app as its launcher does: MainActivity built, created and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void setUp() {
        // Without this the loading could finish before the first check, and the progress bar would
        // already be gone.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @Test
    public void showsTheCategoriesOnceLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());

        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring with zero specs and laying out 10000 px tall lets every row be created;
        // findViewByPosition gives null for rows that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 320, 10000);
        String[] names = {"Durood", "Dua", "Greetings", "Islamic P1", "Islamic P2", "asma ul husna P1",
                "asma ul husna P2", "asma ul husna P3", "asma ul husna P4", "Zikr P1", "Zikr P2", "Zikr P3"};
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.categoryName)).getText().toString());
            LinearLayout stickers = row.findViewById(R.id.stickers);
            // Each category in the test assets gives three images; the third is checked for a
            // drawable.
            assertEquals(3, stickers.getChildCount());
            assertNotNull(((ImageView) stickers.getChildAt(2)).getDrawable());
        }
    }

    @Test
    public void closesEachStickerFileItReads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A hidden AssetManager field that each open asset stream raises until it is closed, so an
        // unclosed stream leaves it higher.
        Field openStreams = AssetManager.class.getDeclaredField("mNumRefs");
        openStreams.setAccessible(true);
        int before = openStreams.getInt(context.getAssets());

        assertEquals(3, GetStickersData.getItemsList(context, "Durood", "s1").getItemsList().size());
        assertEquals(before, openStreams.getInt(context.getAssets()));
    }
}
