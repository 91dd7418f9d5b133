/*
 * Robolectric checks of the other-calculators screen: its title and ad banner, the store pages its
 * list rows open, and its rate, share and exit menu items. Each activity it starts is read back
 * from the shadow instead of being launched.
 */
package com.jallatix.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.jallatix.calculator.turkish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private Main2Activity activity;

    @Before
    public void open() {
        // The splash runs first, as in the app: it turns the ads flag on.
        Robolectric.buildActivity(SplashActivity.class).setup();
        activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    private Intent nextStarted() {
        // Each call takes the next intent the activity started, so a test reads them in the order
        // they were started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listRowsOpenTheirStorePages() {
        assertEquals(activity.getString(R.string.menu2), activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout4forADS).getVisibility());
        // The banner's request field is set once loadAd is called, so a non-null value means a
        // load was asked for.
        assertNotNull(((AdView) activity.findViewById(R.id.ad_view77)).request);
        ListView list = (ListView) activity.findViewById(R.id.list66);
        // Expects 31 rows, positions 0 to 30, so the clicks below at 7 and 29 fall inside that
        // range.
        assertEquals(31, list.getAdapter().getCount());
        list.performItemClick(null, 7, 7);
        Intent maths = nextStarted();
        assertEquals(Intent.ACTION_VIEW, maths.getAction());
        assertEquals("market://details?id=com.speakingcalculator.maths", maths.getDataString());
        list.performItemClick(null, 29, 29);
        assertEquals("market://details?id=com.jallatix.calculator.ukranian", nextStarted().getDataString());
    }

    @Test
    public void rateOpensTheStoreOrSaysItIsMissing() {
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MainActivity.appStoreUri, rate.getData());

        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, as on a device without the store app, so the second
        // click must take the toast path.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("Google Play are not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheStoreLink() {
        shadowOf(activity).clickMenuItem(R.id.action_share_appli);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share to:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.message3) + "(" + activity.getString(R.string.BigTitle) + ")",
                share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is fixed, so the link's prefix can change without breaking the
        // test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + MainActivity.appPackageId));
    }

    @Test
    public void exitGoesBackToTheCalculator() {
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
