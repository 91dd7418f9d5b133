// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner that stays a
// plain placeholder, since there is no ad network to fill it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /** The last request that the banner was asked to load. */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request; the SDK would fetch a banner.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
