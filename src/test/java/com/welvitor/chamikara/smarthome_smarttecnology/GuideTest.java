/*
 * Drives the language picker and both guide sequences in Robolectric by clicking buttons and
 * checking the intent each page starts. The helper tap clicks one view, checks which activity was
 * started, then builds that activity from the same intent, so walk can chain pages and require
 * each page to finish once it has moved on. In each guide, one button id moves forward to
 * MainActivity and another moves back. The last test sets InterstitialAd.fills, a static flag read
 * by every ad's loadAd, and clears it in finally so the other tests see ads that never load.
 */
package com.welvitor.chamikara.smarthome_smarttecnology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /** Taps the view with this id and checks that the page started next; returns it, set up. */
    private static Activity tap(Activity page, int id, Class<? extends Activity> next) {
        page.findViewById(id).performClick();
        // Shadows queue the intents a page starts, and this call takes the oldest one off the
        // queue. If the click started nothing it returns null, and the next line fails with a
        // NullPointerException rather than an assertion.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // Building the next page from the intent that was actually started keeps any extras the
        // page put on it; setup() runs create, start and resume.
        return Robolectric.buildActivity(next, started).setup().get();
    }

    /** Walks the pages with one button; each page starts the next and is finished. */
    @SafeVarargs
    private static void walk(int id, Class<? extends Activity>... pages) {
        // Only the first page is built without an intent; every later page comes from tap.
        Activity page = Robolectric.buildActivity(pages[0]).setup().get();
        for (int i = 1; i < pages.length; i++) {
            Activity next = tap(page, id, pages[i]);
            // Leaving a page, forward or back, must finish it, so the guide never piles pages on
            // the back stack.
            assertTrue(page.isFinishing());
            page = next;
        }
    }

    @Test
    public void languageButtonsOpenTheFirstPages() {
        Activity language = Robolectric.buildActivity(Language.class).setup().get();
        tap(language, R.id.button24, Sinhala1.class);
        tap(language, R.id.button25, English1.class);
        // Unlike the guide pages, the language page stays open after starting either guide.
        assertFalse(language.isFinishing());
    }

    @Test
    public void englishGuideGoesForwardAndBack() {
        walk(R.id.button26, English1.class, English2.class, English3.class, English4.class,
                English5.class, MainActivity.class);
        // The backward walk starts from a freshly built English5 rather than the page reached
        // going forward.
        walk(R.id.button, English5.class, English4.class, English3.class, English2.class,
                English1.class);
    }

    @Test
    public void sinhalaGuideGoesForwardAndBack() {
        walk(R.id.button26, Sinhala1.class, sinhala2.class, Sinhala3.class, Sinhala4.class,
                Sinhala5.class, MainActivity.class);
        walk(R.id.button, Sinhala5.class, Sinhala4.class, Sinhala3.class, sinhala2.class,
                Sinhala1.class);
    }

    @Test
    public void lastPagesOpenTheStoreListing() {
        // The raw Class array is assigned element by element to the bounded type, and both last
        // pages must behave the same.
        for (Class<? extends Activity> last : new Class[] {English5.class, Sinhala5.class}) {
            Activity page = Robolectric.buildActivity(last).setup().get();
            page.findViewById(R.id.button27).performClick();
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=ua.droidsft.btdevinfoad&hl=en"),
                    started.getData());
        }
    }

    @Test
    public void aLoadedAdIsShownOnceBeforeGoingOn() {
        // The flag is read when loadAd runs, so English1 must be built after this line for its ad
        // to report loaded.
        InterstitialAd.fills = true;
        try {
            Activity page = Robolectric.buildActivity(English1.class).setup().get();
            page.findViewById(R.id.button26).performClick();
            // The first click only shows the ad: no intent is started and the page stays open.
            assertNull(shadowOf(page).getNextStartedActivity());
            assertFalse(page.isFinishing());
            // The ad still reports loaded after show(), yet the second click must go on to
            // English2, so the page itself has to avoid showing the ad twice.
            tap(page, R.id.button26, English2.class);
            assertTrue(page.isFinishing());
        } finally {
            // Clearing the static flag here keeps a failure above from leaking loaded ads into
            // other tests.
            InterstitialAd.fills = false;
        }
    }
}
