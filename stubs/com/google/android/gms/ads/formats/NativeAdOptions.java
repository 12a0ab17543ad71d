package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

// Stand-in for the ad SDK, which no registry serves: the members this app calls; ads fill at once.
public class NativeAdOptions {
    public static class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
