/*
 * A base activity that sets up a billing processor and shows AdMob ads only while the subscription
 * is not active. The processor and context are static, so all subclasses share them. The ad
 * methods create the processor on demand, but subscribeNow needs initializeBillingProcess to have
 * run first. Purchase results return through onActivityResult, which lets the processor handle
 * them before passing them on.
 */
package com.elneRa.wastickerapps.muslimProStickers.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.Constants;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.elneRa.wastickerapps.muslimProStickers.R;

public class BaseActivity extends AppCompatActivity {
    /**
     * Static and replaced each time initializeBillingProcess runs.
     */
    public static BillingProcessor billingProcessor;
    /**
     * Set by initializeBillingProcess and read by the purchase toast and by the subscription
     * checks.
     */
    public static Context  context;
    private AdsManagement_I_St_App adsManagement;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        adsManagement=new AdsManagement_I_St_App();
    }

    public void initializeBillingProcess(Context context){
        // Uses the application context, so the processor does not hold this activity.
        billingProcessor = new BillingProcessor(context.getApplicationContext(), context.getString(R.string.billing_process_app_key), billingHandler);
        this.context=context;
    }

    BillingProcessor.IBillingHandler  billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(String productId, TransactionDetails details) {
            Toast.makeText(BaseActivity.context.getApplicationContext(), "Premium Product Subscribed", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onBillingError(int errorCode, Throwable error) {
            // Only success and a cancel by the user produce a message; any other code is ignored.
            switch (errorCode) {

                case Constants.BILLING_RESPONSE_RESULT_OK:
                    Toast.makeText(BaseActivity.this.getApplicationContext(), "Item Successfully Subscribed", Toast.LENGTH_SHORT).show();
                    break;

                case Constants.BILLING_RESPONSE_RESULT_USER_CANCELED:
                    Toast.makeText(BaseActivity.this.getApplicationContext(), "Transaction cancel!", Toast.LENGTH_SHORT).show();

                    break;

            }

        }

        @Override
        public void onBillingInitialized() {

            // Only logs the purchase state of "remove_ads" and does not change
            // AppGlobals.isSubscribed.
            if (!billingProcessor.isPurchased("remove_ads")) {
                Log.d("BillingInitializing", "Please Perchase RemoveAds");
            } else {

                Log.d("Perchasd", "Thanks Perchase RemoveAds");

            }
        }

        @Override
        public void onPurchaseHistoryRestored() {
        }

    };


    protected void subscribeNow(Activity activity) {
        billingProcessor.subscribe(activity, activity.getString(R.string.subscription_p_id));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data returns without reaching the processor or super.
        if (data == null)
            return;

        // The processor consumes its own results and anything else goes to super; when the
        // processor is null, super is not called either.
        if (billingProcessor != null && !billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the interstitial on every call, bypassing the counter in showConInterstitial_I_St_App.
     */
    public void showInterstitialAdmob(Activity activity){
        if(billingProcessor==null)
            initializeBillingProcess(this);
        // Ads run only while the subscription whose id comes from resources is not active.
        if(!billingProcessor.isSubscribed(context.getString(R.string.subscription_p_id))) {
            if(adsManagement==null)
                adsManagement=new AdsManagement_I_St_App();
            adsManagement.showAdmobInterstitial_I_St_App(activity);
        }
    }
    public void showAdmobNative(int layoutId, int frmLayout, Activity activity){
        if(billingProcessor==null)
            initializeBillingProcess(this);
        if(!billingProcessor.isSubscribed(context.getString(R.string.subscription_p_id))) {
            if(adsManagement==null)
                adsManagement=new AdsManagement_I_St_App();
            adsManagement.showNativeAdmob_I_St_App( layoutId,  frmLayout,  activity);
        }
    }

}
