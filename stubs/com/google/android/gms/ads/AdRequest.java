package com.google.android.gms.ads;

// Stand-in for the ad SDK, which no registry serves: the members this app calls; ads fill at once.
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
