package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

// Stand-in for the ad SDK, which no registry serves: the members this app calls; ads fill at once.
public class AdView extends View {
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loaded at once: a plain grey area of the ad's size. */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
        if (adListener != null)
            adListener.onAdLoaded();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.widthDp * density), Math.round(adSize.heightDp * density));
    }
}
