/*
 * Checks under Robolectric how MainActivity's ads and billing behave: interstitial counts after
 * fragment attaches and direct calls, the native ad view, banner sizes for numbers 1 to 3, the
 * remove-ads menu path into BillingProcessor.subscribe, billing toasts, and that a paid
 * subscription stops interstitials and native reloads. Each test starts from cleared static ad
 * state and a freshly set-up MainActivity.
 */
package com.elneRa.wastickerapps.muslimProStickers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.elneRa.wastickerapps.muslimProStickers.MainActivity;
import com.elneRa.wastickerapps.muslimProStickers.R;
import com.elneRa.wastickerapps.muslimProStickers.fragments.IslamicSmileysFragment;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The ads and the subscription as MainActivity joins them. Billing answers unpaid here, as no store
 * runs; only paidSubscriptionShowsNoMoreAds makes it say paid.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAndSubscriptionTest {
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        // The interstitial and its counters are static: start each test as a new process would.
        Field interstitial = AdsManagement_I_St_App.class.getDeclaredField("interstitialAdAdmob");
        interstitial.setAccessible(true);
        interstitial.set(null, null);
        AdsManagement_I_St_App.interstitialAdNumber_I_St_App = 0;
        AdsManagement_I_St_App.admobAdShownNumber_I_St_App = 0;
        // A fresh paused executor keeps the sticker loading queued, so no background work runs
        // into the ad checks.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        // setup runs create, start and resume, so MainActivity has already attached one fragment,
        // filled the native frame and added a banner.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void everySecondAttachMayShowALoadedInterstitial() {
        // The first attach was MainActivity's own; the second only starts loading.
        int[] shownAfterAttach = {0, 0, 1, 1, 2};
        // The counts after the second to sixth attach show ads on the fourth and sixth: once an ad
        // is loaded, attaches alternate between no show and a show.
        for (int shown : shownAfterAttach) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new IslamicSmileysFragment()).commitNow();
            assertEquals(shown, AdsManagement_I_St_App.admobAdShownNumber_I_St_App);
        }
    }

    @Test
    public void showInterstitialAdmobShowsALoadedAdWhileUnpaid() {
        activity.showInterstitialAdmob(activity);
        // The first call only loads an ad, so nothing has been shown yet.
        assertEquals(0, AdsManagement_I_St_App.admobAdShownNumber_I_St_App);
        activity.showInterstitialAdmob(activity);
        assertEquals(1, AdsManagement_I_St_App.admobAdShownNumber_I_St_App);
        // The flag is expected to be cleared once the ad has shown.
        assertFalse(AdsManagement_I_St_App.isAdmobInterstitial_I_St_App);
    }

    @Test
    public void nativeAdFillsItsViewInTheFrame() {
        ViewGroup frame = activity.findViewById(R.id.nativeAdContainer);
        // The stub AdLoader delivers its placeholder at once, so the frame holds a filled ad view
        // right after setup.
        assertEquals(1, frame.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) frame.getChildAt(0);
        assertEquals("Test ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("A placeholder native ad.", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Open", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());

        activity.showAdmobNative(R.layout.native_ad, R.id.nativeAdContainer, activity);
        // A second load replaces the view instead of adding one: there is still one child, but it
        // is a new instance.
        assertEquals(1, frame.getChildCount());
        assertNotSame(adView, frame.getChildAt(0));
    }

    @Test
    public void bannerSizeFollowsItsNumber() {
        ViewGroup container = activity.findViewById(R.id.bannerContainer);
        // Robolectric's screen is 320 dp wide at density 1.
        assertBanner(container, 320, 53);
        // 320 / 6 = 53 dp, which lies inside 50 to 90, is the adaptive size the stub gives. Number
        // 2 gives 320 x 100 and number 3 gives 300 x 250, each replacing the last banner.
        new AdsManagement_I_St_App().showAdmobBanner_I_St_App(activity, R.id.bannerContainer, 2);
        assertBanner(container, 320, 100);
        new AdsManagement_I_St_App().showAdmobBanner_I_St_App(activity, R.id.bannerContainer, 3);
        assertBanner(container, 300, 250);
    }

    private static void assertBanner(ViewGroup container, int width, int height) {
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        // The stub AdView ignores the specs and measures its dp size times density.
        banner.measure(0, 0);
        assertEquals(width, banner.getMeasuredWidth());
        assertEquals(height, banner.getMeasuredHeight());
    }

    @Test
    public void removeAdsSubscribesAndBuysNothingWithoutAStore() {
        String productId = activity.getString(R.string.subscription_p_id);
        // No store runs, so nothing is subscribed before the click.
        assertFalse(BaseActivity.billingProcessor.isSubscribed(productId));
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Remove ads", menu.findItem(R.id.removeAds).getTitle().toString());
        List<Boolean> subscribed = new ArrayList<>();
        // Swaps the static processor for one that checks the product id and records what the real
        // subscribe returns.
        BaseActivity.billingProcessor = new BillingProcessor(activity, "test", activity.billingHandler) {
            @Override
            public boolean subscribe(Activity activity, String id) {
                assertEquals(productId, id);
                subscribed.add(super.subscribe(activity, id));
                return subscribed.get(0);
            }
        };
        // The click runs onOptionsItemSelected, which must call subscribe exactly once; without a
        // store, subscribe returns false and no activity is started.
        shadowOf(activity).clickMenuItem(R.id.removeAds);
        assertEquals(List.of(false), subscribed);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void billingMessagesFollowTheErrorCode() {
        activity.billingHandler.onBillingError(0, null);
        assertEquals("Item Successfully Subscribed", ShadowToast.getTextOfLatestToast());
        activity.billingHandler.onBillingError(1, null);
        assertEquals("Transaction cancel!", ShadowToast.getTextOfLatestToast());
        // Code 3 adds no toast: the count stays at the two shown for codes 0 and 1.
        activity.billingHandler.onBillingError(3, null);
        assertEquals(2, ShadowToast.shownToastCount());
        activity.billingHandler.onProductPurchased("remove_ads_subscription", null);
        assertEquals("Premium Product Subscribed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidSubscriptionShowsNoMoreAds() {
        // Loads an interstitial first, so the later call would show it if the subscription were
        // not checked.
        activity.showInterstitialAdmob(activity);
        BaseActivity.billingProcessor = new BillingProcessor(activity, "test", activity.billingHandler) {
            @Override
            public boolean isSubscribed(String productId) {
                return true;
            }
        };
        ViewGroup frame = activity.findViewById(R.id.nativeAdContainer);
        View nativeAd = frame.getChildAt(0);
        // With isSubscribed true, neither ad changes: no show is counted and the frame keeps the
        // old view.
        activity.showInterstitialAdmob(activity);
        activity.showAdmobNative(R.layout.native_ad, R.id.nativeAdContainer, activity);
        assertEquals(0, AdsManagement_I_St_App.admobAdShownNumber_I_St_App);
        assertSame(nativeAd, frame.getChildAt(0));
    }
}
