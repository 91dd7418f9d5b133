// Stand-in for the Google Mobile Ads SDK, which no registry here serves: ad event callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
