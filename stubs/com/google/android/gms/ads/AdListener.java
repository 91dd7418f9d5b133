// Stand-in for the Google Mobile Ads SDK, which no registry here serves: ad event callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** An ad has loaded. */
    public void a() {
    }

    /** The ad was closed. */
    public void c() {
    }
}
