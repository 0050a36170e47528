/* Stand-in for Google Mobile Ads' AdView: an empty frame that shows no ad and uses no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched: there is no ad service here. */
    public void loadAd(AdRequest adRequest) {
    }
}
