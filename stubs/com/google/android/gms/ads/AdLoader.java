package com.google.android.gms.ads;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

// Stand-in for the ad SDK, which no registry serves: the members this app calls; ads fill at once.
public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Hands a placeholder native ad to the native ad listener, then tells the ad listener. */
    public void loadAd(AdRequest adRequest) {
        if (builder.nativeAdListener != null)
            builder.nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad",
                    "A placeholder native ad.", "Open", new ColorDrawable(0xFF1E88E5)));
        if (builder.adListener != null)
            builder.adListener.onAdLoaded();
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(android.content.Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
