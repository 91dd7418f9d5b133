// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a full-screen ad. With
// no ad network, loadAd fills nothing unless a test has said that an ad is ready; showing that
// ad stands in for the person who closes it at once.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {

    private static boolean adReady;

    private AdListener adListener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
    }

    /** For tests only: whether the next loadAd finds an ad. */
    public static void setAdReadyForTest(boolean ready) {
        adReady = ready;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(PublisherAdRequest request) {
        loaded = adReady;
        if (loaded) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which is then closed. */
    public void show() {
        loaded = false;
        // Closes at once; the SDK calls onAdClosed only when dismissed.
        adListener.onAdClosed();
    }
}
