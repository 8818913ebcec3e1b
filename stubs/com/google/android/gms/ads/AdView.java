package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's AdView: the ad service is not rebuilt here, so it is an empty view
 * that is inflated from the layout and shows no ad.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, while the real AdView requests and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
