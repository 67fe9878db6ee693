/*
 * Robolectric helpers the screen tests share. Most UI work posts to the main looper, so helpers
 * that switch pages call idle() before reading results. started() reads the intent queue of an
 * activity's shadow, tab() builds a fresh MainActivity per call, and holder() forces a layout so
 * list rows exist without a real window.
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers that the tests share. */
abstract class AppTestBase {

    static void idle() {
        // Runs every task already due on the main looper without advancing the clock, so delayed
        // work stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DataRepository repo() {
        return DataRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    static Intent started(Activity a, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so calling this twice checks two
        // successive starts; the call fails if nothing was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the main screen, selects tab index and returns that tab's fragment. */
    static <T extends Fragment> T tab(int index, Class<T> type) {
        // setup() runs the activity through create, start and resume, so the pager and its adapter
        // exist before the page is changed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // false switches pages without the smooth scroll, so one idle() is enough for the page's
        // fragment to be attached.
        main.binding.viewPager.setCurrentItem(index, false);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first attached fragment of the wanted class wins; index only appears in the
            // failure message.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + index);
    }

    /** Lays the list out tall enough for all its rows and returns the holder at pos. */
    static RecyclerView.ViewHolder holder(RecyclerView rv, int pos) {
        // An exact 1080 by 8000 pixel pass lays out far more rows than a phone screen would;
        // findViewHolderForAdapterPosition returns null for a position that still was not laid
        // out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(pos);
    }
}
