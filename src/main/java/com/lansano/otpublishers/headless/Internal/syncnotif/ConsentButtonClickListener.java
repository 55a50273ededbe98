/*
 * Handles two click cases selected by kind, with the four captured objects reused under different
 * meanings per case. For kind 0 they are the SDK, host activity, configuration and snackbar: the
 * preference centre is shown and then p() is called on the snackbar. For any other kind they are
 * passed unchanged, in constructor order, to a static helper on BaseHowToUseActivity as screen,
 * brand detail entry, progress button and brand. The field names describe kind 0 only.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.minenex.client.brand.BrandDetail;
import com.minenex.client.howtouse3.BaseHowToUseActivity;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class ConsentButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object activity;
    public final Object config;
    public final Object bar;

    /**
     * kind comes last here but is stored first; the four objects keep their argument order so each
     * branch can cast them by position.
     */
    public ConsentButtonClickListener(Object owner, Object activity, Object config, Object bar, int kind) {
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
                // The preference centre is opened before p() is called on the snackbar, so the UI
                // request is made from the activity while the bar is still up.
                sdk.showPreferenceCenterUI(hostActivity, configuration);
                snackbar.p();
                return;
            }
            // Every kind except 0 takes this path, so the four objects must then be of the
            // brand-detail types or the casts fail on click.
            default:
                BaseHowToUseActivity.displayGoToOffer$lambda$6$lambda$5((BaseHowToUseActivity) owner, (BrandDetail.Detail) activity, (ProgressButton) config, (BrandDetail) bar);
                return;
        }
    }
}
