/*
 * Sends a click to one of five actions chosen by kind, so one listener type stands in for several
 * handlers. target, owner and payload are stored untyped and cast only inside onClick. A mismatch
 * between an argument and its kind therefore shows up as a ClassCastException at click time, not
 * at construction.
 */
package com.minenex.client.feedback2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minenex.client.brand.BrandDetail;
import com.minenex.client.brandexplore.BrandExploreFragment;
import com.minenex.client.callbacks.OfferActions;
import com.minenex.client.callbacks.OfferDetailLauncher;
import com.minenex.client.countries.ProgressButton2;
import com.minenex.client.offers2.Offer;
import com.minenex.client.offers3.OffersAdapter;
import com.minenex.client.savemoneyoff.SaveMoneyOffDialog;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.MainFeedbackFragment;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity;

public final class FeedbackClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 pick a static handler; any other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;
    public final Object target, owner, payload;

    public FeedbackClickListener(Object target, Object owner, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainFeedbackFragment.navigateToPartnerFeedback(
                        (MainFeedbackFragment) target,
                        (NectarSettingItem) owner,
                        (androidx.navigation.NavController) payload);
                break;
            case 1:
                BrandExploreFragment.openTermsAndConditions(
                        (BrandExploreFragment) target,
                        (BrandDetail) owner,
                        (BrandDetail.Detail) payload);
                break;
            case 2:
                OffersAdapter.OfferCardViewHolder.onCardClick(
                        (OffersAdapter) target,
                        (Offer) owner,
                        (OffersAdapter.OfferCardViewHolder) payload);
                break;
            case 3:
                OfferActions.applySaveOffer(
                        (OfferDetailLauncher) target,
                        (Offer) owner,
                        (ProgressButton) payload);
                break;
            // In the default branch target is the ProgressButton, owner the
            // UnsavedBarcodeOfferActivity and payload the Offer. Kotlin's Intrinsics checks each
            // for null and throws, naming the parameter.
            default:
                ProgressButton progressButton = (ProgressButton) target;
                FragmentActivity activity = (UnsavedBarcodeOfferActivity) owner;
                Offer offer = (Offer) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressButton, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offer, "$offer");
                // Loading stops before the dialog opens, so the button does not keep its busy
                // state behind the sheet.
                progressButton.stopLoading();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The SaveMoneyOff type, built from the offer's id, goes into the arguments as a
                // parcelable under SAVE_MONEY_OFF_DIALOG_TYPE. setArguments runs before show so
                // the bundle is in place when the sheet is created.
                SaveMoneyOffDialog.OfferType2.SaveMoneyOff dialogType =
                        new SaveMoneyOffDialog.OfferType2.SaveMoneyOff(offer.getOfferId());
                SaveMoneyOffDialog save = new SaveMoneyOffDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("SAVE_MONEY_OFF_DIALOG_TYPE", dialogType);
                save.setArguments(bundle);
                // Uses the activity's support FragmentManager, so the sheet belongs to the
                // activity rather than to a fragment.
                BaseBottomSheet.Presenter.show(fragmentManager, save);
                break;
        }
    }
}
