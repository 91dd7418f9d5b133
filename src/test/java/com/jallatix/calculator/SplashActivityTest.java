/*
 * Robolectric checks of the launch screen. It either counts down for four seconds of the main
 * looper's clock or shows a ready interstitial ad, and in both cases it then starts the calculator
 * and finishes. Text printed along the way traces the screens reached.
 */
package com.jallatix.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.jallatix.calculator.turkish.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void noAd() {
        // The ready flag is static on the ad class, so it is reset after each test to keep it from
        // leaking into the next.
        PublisherInterstitialAd.setAdReadyForTest(false);
    }

    private void assertOpensCalculator(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Opening MainActivity with the same intent the splash sent checks that the calculator
        // starts from it.
        MainActivity calculator = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Calculator screen (MainActivity) open, display: " + calculator.display.getText());
    }

    /** The README's start command runs this: the launcher counts down, then opens the calculator. */
    @Test
    public void launcherCountsDownThenOpensCalculator() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());
        String version = ((TextView) splash.findViewById(R.id.VersionApplication)).getText().toString();
        assertEquals(splash.getString(R.string.VersionNumber) + " 8", version);
        System.out.println(splash.getString(R.string.BigTitle) + " " + version);
        for (int tick = 1; tick <= 4; tick++) {
            String countdown = ((TextView) splash.findViewById(R.id.textViewSplash)).getText().toString();
            assertEquals("( " + tick + " / 4 )", countdown);
            System.out.println("Splash countdown " + countdown);
            assertFalse(splash.isFinishing());
            // Advances the paused main looper by one second and runs each task due by then, which
            // moves the counter one step.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertOpensCalculator(splash);
    }

    @Test
    public void readyAdIsShownAndClosingItOpensCalculator() {
        PublisherInterstitialAd.setAdReadyForTest(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.interstitialAd.isLoaded());
        // show clears the ad's loaded flag and calls onAdClosed straight away. So a false isLoaded
        // after four seconds means the ad was shown, and the calculator start that follows comes
        // from its close.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(splash.interstitialAd.isLoaded());
        assertOpensCalculator(splash);
    }
}
