/*
 * Handles two click cases selected by kind, reusing four captured objects under different meanings
 * per case. For kind 0 they are the SDK, host activity, configuration and snackbar: the preference
 * centre is shown, then p() is called on the snackbar. For any other kind they go unchanged, in
 * constructor order, to a static helper on BrandExploreFragment as fragment, brand detail entry,
 * progress button and brand. The field names describe kind 0 only.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.minenex.client.brand.BrandDetail;
import com.minenex.client.brandexplore.BrandExploreFragment;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class SdkButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object activity;
    public final Object config;
    public final Object bar;

    /**
     * kind comes last in the arguments but is stored first; the other four keep positional order
     * because each branch casts them by position.
     */
    public SdkButtonClickListener(Object owner, Object activity, Object config, Object bar, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
        this.config = config;
        this.bar = bar;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object bar = this.bar;
        Object config = this.config;
        Object activity = this.activity;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                OTPublishersHeadlessSDK sdk = (OTPublishersHeadlessSDK) owner;
                FragmentActivity hostActivity = (FragmentActivity) activity;
                OTConfiguration configuration = (OTConfiguration) config;
                Snackbar snackbar = (Snackbar) bar;
                // The preference centre request comes before p() on the snackbar, matching
                // ConsentButtonClickListener.
                sdk.showPreferenceCenterUI(hostActivity, configuration);
                snackbar.p();
                return;
            }
            // Any kind other than 0 reaches this branch, so the four objects must then be
            // brand-detail types or the casts fail on click.
            default:
                BrandExploreFragment.displayBrandDetail$lambda$10$lambda$9((BrandExploreFragment) owner, (BrandDetail.Detail) activity, (ProgressButton) config, (BrandDetail) bar);
                return;
        }
    }
}
