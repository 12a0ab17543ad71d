/*
 * Builds the launcher screen: it sets up billing, fills the native ad frame, adds a banner only
 * while the subscription is not active, and on first creation puts an IslamicSmileysFragment into
 * the container. The options menu's removeAds item starts the subscription through subscribeNow.
 */
package com.elneRa.wastickerapps.muslimProStickers;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.elneRa.wastickerapps.muslimProStickers.fragments.IslamicSmileysFragment;
import com.elneRa.wastickerapps.muslimProStickers.utils.AdsManagement_I_St_App;
import com.elneRa.wastickerapps.muslimProStickers.utils.BaseActivity;

/**
 * Launcher: shows the sticker categories with a native ad above and a banner below, and offers the
 * subscription that removes the ads.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Billing is set up before the subscription check below reads billingProcessor.
        initializeBillingProcess(this);
        showAdmobNative(R.layout.native_ad, R.id.nativeAdContainer, this);
        if (!billingProcessor.isSubscribed(getString(R.string.subscription_p_id)))
            new AdsManagement_I_St_App().showAdmobBanner_I_St_App(this, R.id.bannerContainer, 1);
        // This is null only on first creation. After a recreation the fragment manager restores
        // the fragment itself, so replacing it again would discard it.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new IslamicSmileysFragment())
                    .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.removeAds) {
            subscribeNow(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
