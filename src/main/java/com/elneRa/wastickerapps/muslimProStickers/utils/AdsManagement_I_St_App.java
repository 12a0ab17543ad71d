/*
 * Wraps AdMob interstitial, native and banner ads. One interstitial and all counters are static,
 * so every instance shares them. The interstitial is created lazily on the first show call, and
 * its listener reloads it after each event so that a later call finds it ready. Native and banner
 * ads are placed into a container view by id only after they load, replacing whatever that
 * container held.
 */
package com.elneRa.wastickerapps.muslimProStickers.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.elneRa.wastickerapps.muslimProStickers.R;

public class AdsManagement_I_St_App {
    /**
     * Shared by all instances and created only by initAdmobAd_I_St_App.
     */
    private static InterstitialAd interstitialAdAdmob;
    /**
     * Cleared after a successful show; this class never sets it back to true.
     */
    public static boolean isAdmobInterstitial_I_St_App = true;
    /**
     * Counts only the calls that actually displayed an ad.
     */
    public static int admobAdShownNumber_I_St_App = 0;
    /**
     * Counts every call to showConInterstitial_I_St_App, whether or not an ad is shown.
     */
    public static int interstitialAdNumber_I_St_App = 0;
    /**
     * The divisor that turns the call count into a show attempt: with 2, the 2nd, 4th and 6th
     * calls try to show.
     */
    public static int intersititialCon_I_St_App = 2;

    /**
     * Creates the shared interstitial, takes its unit id from resources and starts the first load.
     */
    public void initAdmobAd_I_St_App(final Context context) {
        interstitialAdAdmob = new InterstitialAd(context);
        interstitialAdAdmob.setAdUnitId(context.getResources().getString(R.string.admobInterstitialId));
        interstitialAdAdmob.loadAd(new AdRequest.Builder().build());
        interstitialAdAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Each listener event starts a new load, so a fresh ad is being fetched after a
                // click, open, close or failure; a failed load retries at once with no delay.
                interstitialAdAdmob.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAdAdmob.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                interstitialAdAdmob.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                interstitialAdAdmob.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void showAdmobInterstitial_I_St_App(Context context) {
        // Shows only an ad that is already loaded; otherwise the call does nothing and nothing is
        // queued.
        if (interstitialAdAdmob != null && interstitialAdAdmob.isLoaded()) {
            interstitialAdAdmob.show();
            admobAdShownNumber_I_St_App++;
            isAdmobInterstitial_I_St_App = false;
        }
        // The first call with no ad only creates one and starts loading it, so that call never
        // shows anything; a later call shows the ad once it has loaded.
        if (interstitialAdAdmob == null)
            initAdmobAd_I_St_App(context);
    }

    public void showInterstitial_I_St_App(Context context) {
        showAdmobInterstitial_I_St_App(context);
    }

    public void showConInterstitial_I_St_App(Context context) {
        interstitialAdNumber_I_St_App++;
        // The counter is raised before the test, so a value of 1 gives 1 % 2 = 1 (no show) and a
        // value of 2 gives 0 (show).
        if (interstitialAdNumber_I_St_App % intersititialCon_I_St_App == 0) {
            showAdmobInterstitial_I_St_App(context);
        }
    }

    /**
     * Kept so the previous native ad can be destroyed when the next one arrives.
     */
    private UnifiedNativeAd nativeAd;

    /**
     * layoutId must inflate to a UnifiedNativeAdView root, and plcNativeView is the id of a
     * FrameLayout in the activity.
     */
    public void showNativeAdmob_I_St_App(final int layoutId, final int plcNativeView, final Activity activity) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.admobNativeAd));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Destroy the previous ad before replacing it.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        FrameLayout frameLayout = activity.findViewById(plcNativeView);
                        // The cast fails unless the layout root is a UnifiedNativeAdView; it is
                        // inflated without a parent because it is added by hand below.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
                        populateUnifiedNativeAdView_I_St_App(unifiedNativeAd, adView);
                        // With no container the ad is still kept and filled but never displayed.
                        if (frameLayout == null) {
                            return;
                        }
                        // Clearing first keeps only the newest ad in the container.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Both callbacks are empty, so a failed load leaves the container unchanged and is not
        // reported.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }

                    @Override
                    public void onAdLoaded() {

                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The asset views must be registered before the text and images are set and before
     * setNativeAd, so the SDK can track them. The layout must contain all five ids.
     */
    private void populateUnifiedNativeAdView_I_St_App(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The body, call to action and icon are optional; each is hidden when the ad has no value
        // for it, and shown again otherwise because the view may have been hidden before.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called last so the ad is bound to a view whose assets are already filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * admobSize 1 uses an adaptive width, 2 a large banner, and any other value a medium
     * rectangle.
     */
    public void showAdmobBanner_I_St_App(final Activity activity, final int bannerContainer, int admobSize) {
        String bannerId = activity.getResources().getString(R.string.admobBannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        final AdView adView = new AdView(activity);
        if (admobSize == 1)
            adView.setAdSize(getAdSize(activity));
        else if (admobSize == 2)
            adView.setAdSize(AdSize.LARGE_BANNER);
        else
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(bannerId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // The banner is attached only after it loads, so the container keeps its old
                    // content until then.
                    ViewGroup layout = activity.findViewById(bannerContainer);
                    if (layout != null) {
                        layout.removeAllViews();
                        layout.addView(adView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp; for example 1080 px at density 2.625 gives
     * 411.43, which the cast truncates to 411 dp.
     */
    private AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;


        // Get the adaptive ad size for that width in dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / density));
    }
}
