package com.google.android.gms.ads;

// Stand-in for the ad SDK, which no registry serves: the members this app calls; ads fill at once.
public class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
