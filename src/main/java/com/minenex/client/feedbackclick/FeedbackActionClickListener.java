/*
 * One click listener class shared by several screens, dispatching on an integer action type fixed
 * at construction. The host, item and extra fields are untyped and are cast inside onClick to
 * whatever each case expects. A caller must therefore pair every actionType with matching objects,
 * or the click fails with ClassCastException. Cases 1 to 4 hand a feedback fragment, a
 * NectarSettingItem and a NavController to that fragment's static navigation helper. Case 5 opens
 * a zoomed offer image, and any other value runs the offer card's load CTA helper.
 */
package com.minenex.client.feedbackclick;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.navigation.NavController;
import com.minenex.client.callbacks.OfferDetailLauncher;
import com.minenex.client.callbacks.OfferViewsKt;
import kotlin.Unit;
import com.minenex.client.offers2.Offer;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.ui2.ActivityUtils;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AppFeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.MainFeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback02Fragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AlnoliaFeedbackFragment;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity;

public final class FeedbackActionClickListener implements View.OnClickListener {
    /**
     * Values 1 to 5 have their own cases; every other value, including 0 and negatives, goes to
     * default.
     */
    public final int actionType;
    public final Object host;
    public final Object item;
    public final Object extra;

    /**
     * actionType comes last in the argument list although it drives the dispatch.
     */
    public FeedbackActionClickListener(Object host, Object item, Object extra, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        Object extra = this.extra;
        Object item = this.item;
        Object host = this.host;
        switch (actionType) {
            // Cases 1 to 4 share one argument shape: host is the fragment, item the setting item,
            // extra the NavController.
            case 1:
                AppFeedbackFragment.setupTextAndActions$lambda$21$lambda$20$lambda$18$lambda$17$lambda$16$lambda$15((AppFeedbackFragment) host, (NectarSettingItem) item, (NavController) extra);
                return;
            case 2:
                MainFeedbackFragment.navigateToAppFeedback$lambda$14$lambda$13((MainFeedbackFragment) host, (NectarSettingItem) item, (NavController) extra);
                return;
            case 3:
                PartnerFeedback02Fragment.navigateToInStore$lambda$18$lambda$17((PartnerFeedback02Fragment) host, (NectarSettingItem) item, (NavController) extra);
                return;
            case 4:
                AlnoliaFeedbackFragment.navigateToSmartShopOption$lambda$30$lambda$29((AlnoliaFeedbackFragment) host, (NectarSettingItem) item, (NavController) extra);
                return;
            case 5:
                {
                    // Here the roles differ: host is the launching activity, item the shared
                    // element view, extra the offer.
                    OfferDetailLauncher launcher = (OfferDetailLauncher) host;
                    View sharedView = (View) item;
                    Offer offer = (Offer) extra;
                    // Each Kotlin intrinsic check throws on null, naming the parameter, so a null
                    // field stops the click before anything launches.
                    Intrinsics.checkNotNullParameter(launcher, "$this_applyZoom");
                    Intrinsics.checkNotNullParameter(sharedView, "$this_apply");
                    Intrinsics.checkNotNullParameter(offer, "$offer");
                    String url = offer.getImageUrl();
                    // The image URL must also be non-null; the zoom screen receives it under the
                    // IMG_URL key.
                    Intrinsics.checkNotNullParameter(url, "url");
                    Bundle bundle = new Bundle();
                    bundle.putString("IMG_URL", url);
                    Unit unit = Unit.INSTANCE;
                    // Opens the zoomed offer image with a shared-element transition
                    ActivityUtils.launchActivity(launcher, ZoomImageActivity.class, bundle,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(launcher, sharedView,
                            launcher.getString(R.string.offer_zoom_transition)).toBundle(), null, 20);
                    // The detail view model is told about the zoom only after the launch call
                    // returns.
                    launcher.getDetailViewModel().onImageZoomed();
                    return;
                }
            default:
                // Default swaps the roles again: item is the Offer and extra the ProgressButton to
                // update.
                OfferViewsKt.applyLoadToCardCtaBtn$lambda$3$lambda$2((OfferDetailLauncher) host, (Offer) item, (ProgressButton) extra);
                return;
        }
    }
}
