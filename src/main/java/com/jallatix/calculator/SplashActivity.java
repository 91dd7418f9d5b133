/*
 * Splash screen that shows a version label and a seconds counter, then moves on to MainActivity.
 * When CalculatorState.adEnabled is true it loads an interstitial and starts a 4-second timer.
 * When that timer ends, showAdOrContinue shows the ad if it has loaded, and closing it reaches
 * goToMain through the ad listener; otherwise goToMain runs at once. With ads off, a 2-second
 * timer goes straight to goToMain. The nested CalculatorState holds static values shared with
 * Calculator and Main2Activity.
 */
package com.jallatix.calculator;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.jallatix.calculator.turkish.R;

public class SplashActivity extends AppCompatActivity {

    TextView versionView;
    TextView countdownView;
    TextView appTitleView;

    Boolean adLoaded;
    Boolean adClosed;
    Boolean timerFinished;

    String countdownText;
    Integer tickCount;

    CountDownTimer adCountDownTimer;
    PublisherInterstitialAd interstitialAd;
    PublisherAdRequest adRequest;

    /**
     * Process-wide static values: Calculator writes the last key, operands and result here, and
     * Main2Activity reads adEnabled.
     */
    public static class CalculatorState {
        static String lastOperator;
        static double lastInput = 0.0;
        static double lastResult = 0.0;
        static double lastLeftOperand = 0.0;
        /**
         * Boxed and null until this activity's onCreate assigns it; readers unbox it, so it must
         * be set before they run.
         */
        static Boolean adEnabled;
    }

    private void loadAdRequest() {
        // Builds a new request on every call, replacing the one made in onCreate.
        adRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void showAdOrContinue() {
        // Only a loaded ad is shown; its onAdClosed then calls goToMain, so either branch ends in
        // MainActivity.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            goToMain();
        }
    }
//Go to the main activity
    public void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so Back from MainActivity does not reopen
        // it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        versionView = (TextView) findViewById(R.id.VersionApplication);
        versionView.setText(getResources().getString(R.string.VersionNumber) + " " + "8");

        tickCount = 0;

        countdownView = (TextView) findViewById(R.id.textViewSplash);
        appTitleView = (TextView) findViewById(R.id.AppTitle);
        CalculatorState.adEnabled = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        adLoaded = false;
        adClosed = false;
        timerFinished = false;
        interstitialAd = new PublisherInterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.interistial_ad_unit_id));


        adRequest = new PublisherAdRequest.Builder().build();
        // The listener is attached before the load below, so onAdClosed is in place whenever the
        // ad is shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                goToMain();
            }
        });


        if (CalculatorState.adEnabled) {
            loadAdRequest();

            // Ticks every 1000 ms over 4000 ms. Each tick raises tickCount and shows it out of 4,
            // so the first tick reads "( 1 / 4 )".
            adCountDownTimer = new CountDownTimer(4000, 1000) {
                public void onTick(long millisUntilFinished) {
                    tickCount++;

                    if(tickCount< 10)
                    {
                        countdownText = "( " + tickCount.toString() + " / " + 4 + " )";
                        countdownView.setText(countdownText);
                    }
                }

                public void onFinish() {
                    showAdOrContinue();
                }
            }.start();
        }
        else {
            adCountDownTimer = new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                    tickCount++;

                    if (tickCount < 10) {
                        countdownText = "( " + tickCount.toString() + " / " + 2 + " )";
                        countdownView.setText(countdownText);
                    }
                }

                public void onFinish() {
                    goToMain();
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreate assigns the timer on both branches. Cancelling it stops onFinish from firing
        // after destruction, which would otherwise show the ad or start MainActivity from a closed
        // screen.
        adCountDownTimer.cancel();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
