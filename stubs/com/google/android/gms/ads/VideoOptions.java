package com.google.android.gms.ads;

// Stand-in for the ad SDK, which no registry serves: the members this app calls; ads fill at once.
public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
