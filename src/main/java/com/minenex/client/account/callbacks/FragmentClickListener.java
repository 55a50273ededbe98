/*
 * Routes a View click to one of 27 fixed actions chosen by an index given at construction. Each
 * case casts the stored target to the type that case expects, and most cases check it for null
 * before acting. The actions either start or finish activities, show sheets or dialogs, call one
 * method on the target, or invoke a callback. Neither field changes after construction, so one
 * instance always performs the same action.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minenex.client.accountsafe.AccountSafeWhySheet;
import com.minenex.client.audio.EnvironmentConfig;
import com.minenex.client.audio.LinkOpener;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.challenge2.FeedbackFragment;
import com.minenex.client.countries.CountryPickerFragment;
import com.minenex.client.dialog.BaseDialogFragment;
import com.minenex.client.gacha.GachaCloseGameDialog;
import com.minenex.client.hilt.UnlinkBottomSheet;
import com.minenex.client.hilt2.NectarPricesIntroductionSheet;
import com.minenex.client.hiltbase.WalletCardSheet;
import com.minenex.client.nectarprices3.NectarPricesAnalytics;
import com.minenex.client.nectarprices4.NectarPricesErrorBottomSheet;
import com.minenex.client.registration3.BusinessTypeSheetFragment;
import com.minenex.client.registration3.CardScanScreen;
import com.minenex.client.registration3.PhoneNumberFragment;
import com.minenex.client.registration3.PrivacyPolicyFragment;
import com.minenex.client.registration3.ProgressActivity;
import com.minenex.client.replacement.card.ReplacementCardActivity;
import com.minenex.client.rewards.DonationResultFragment;
import com.minenex.client.rewards.VoucherReadyFragment;
import com.minenex.client.state.OpenChatToUs;
import com.minenex.client.ui2.ActivityUtils;
import com.minenex.client.util2.ReportingHelpers;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditNameFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRatePositiveFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountSupportFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.AccountBenefitsBottomSheetFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedbackSuccessFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.RelinkNewCardActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity;
import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;
import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverlayActivity;
import alnolia.client.minenex.com.transaction.presentation.ui.NectarPricesSavingsActivity;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 25 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int index;
    /**
     * Receiver of the action. Its runtime type must match what the chosen branch casts to,
     * otherwise onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments are in the order target, then index.
     */
    public FragmentClickListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read. Each branch performs its one action and returns.
        switch (this.index) {
            case 0:
                // This branch and the other static-helper cases pass the target without a null
                // check of their own here.
                AccountEditNameFragment.submitName((AccountEditNameFragment) this.target);
                return;
            case 1:
                // Needs an attached fragment, because requireActivity throws IllegalStateException
                // otherwise. The activity is passed to LinkOpener with a fixed store address.
                AccountFeedbackRatePositiveFragment accountFeedbackRatePositiveFragment = (AccountFeedbackRatePositiveFragment) this.target;
                Intrinsics.checkNotNullParameter(accountFeedbackRatePositiveFragment, "this$0");
                FragmentActivity requireActivity = accountFeedbackRatePositiveFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                LinkOpener.openMarketLink(requireActivity, "https://play.google.com/store/apps/details?id=com.ga.loyalty.android.nectar.activities");
                return;
            case 2:
                AccountSupportFragment accountSupportFragment = (AccountSupportFragment) this.target;
                Intrinsics.checkNotNullParameter(accountSupportFragment, "this$0");
                Activity requireActivity2 = accountSupportFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // The configuration object is read from the fragment's supportRepository field.
                EnvironmentConfig environmentConfig = accountSupportFragment.supportRepository;
                // An unset field throws UninitializedPropertyAccessException naming configuration.
                // The throw null after it is never reached, because the call before it always
                // throws.
                if (environmentConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configuration");
                    throw null;
                }
                // The contact page URL is the configured base URL with "/contact" appended. For a
                // base B, the intent opens B + "/contact".
                String str = environmentConfig.getNectarBaseUrl().concat("/contact");
                Intrinsics.checkNotNullParameter(str, "url");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    // FLAG_ACTIVITY_CLEAR_TOP is added before starting the VIEW intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    requireActivity2.startActivity(intent);
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        ReportingHelpers.logErrorAndReport("Nectar", message, message);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AccountBenefitsBottomSheetFragment.observeCustomer((AccountBenefitsBottomSheetFragment) this.target);
                return;
            case 4:
                AccessibilityFeedbackSuccessFragment accessibilityFeedbackSuccessFragment = (AccessibilityFeedbackSuccessFragment) this.target;
                Intrinsics.checkNotNullParameter(accessibilityFeedbackSuccessFragment, "this$0");
                // Only unregisters the fragment's back callback; nothing is navigated or closed
                // here.
                accessibilityFeedbackSuccessFragment.unregisterBackCallback();
                return;
            case 5:
                ReplacementCardActivity replacementCardActivity = (ReplacementCardActivity) this.target;
                Intrinsics.checkNotNullParameter(replacementCardActivity, "this$0");
                // Starts RelinkNewCardActivity from the replacement card screen. The three nulls
                // and 30 are passed to ActivityUtils.startActivityWithFlags as given.
                ActivityUtils.startActivityWithFlags(replacementCardActivity, RelinkNewCardActivity.class, null, null, null, 30);
                return;
            case 6:
                DebugActivity.openGachaScreen((DebugActivity) this.target);
                return;
            case 7:
                TrackerCampaignComponentsActivity.launchYellowBadge((TrackerCampaignComponentsActivity) this.target);
                return;
            case 8:
                CookieWebViewActivity cookieWebViewActivity = (CookieWebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(cookieWebViewActivity, "this$0");
                // Closes the web view activity.
                cookieWebViewActivity.finish();
                return;
            case 9:
                // Here the target is a FragmentManager rather than a screen. Each click shows a
                // new CountryPickerFragment on it.
                FragmentManager fragmentManager = (FragmentManager) this.target;
                Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
                BaseBottomSheet.Presenter.show(fragmentManager, new CountryPickerFragment());
                return;
            case 10:
                // Here the target is a no-argument callback, so callers can reuse this listener
                // for an arbitrary action.
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                function0.invoke();
                return;
            case 11:
                ReadyToPlayActivity readyToPlayActivity = (ReadyToPlayActivity) this.target;
                Intrinsics.checkNotNullParameter(readyToPlayActivity, "this$0");
                // Each click builds a fresh dialog and tags it with DIALOG_NAME set to
                // CLOSE_GAME_DIALOG before showing it from the activity.
                GachaCloseGameDialog gachaCloseGameDialog = new GachaCloseGameDialog();
                Bundle bundle = new Bundle();
                bundle.putString("DIALOG_NAME", "CLOSE_GAME_DIALOG");
                gachaCloseGameDialog.setArguments(bundle);
                BaseDialogFragment.show(readyToPlayActivity, gachaCloseGameDialog);
                return;
            case 12:
                TargetOverlayActivity.onDismissClicked((TargetOverlayActivity) this.target);
                return;
            case 13:
                FeedbackFragment.submitFeedback((FeedbackFragment) this.target);
                return;
            case 14:
                NectarPricesIntroductionSheet nectarPricesIntroductionSheet = (NectarPricesIntroductionSheet) this.target;
                Intrinsics.checkNotNullParameter(nectarPricesIntroductionSheet, "this$0");
                // Calls X on the sheet once the null check passes. Cases 17, 20 and 23 follow the
                // same pattern for their own sheets.
                nectarPricesIntroductionSheet.X();
                return;
            case 15:
                ProgressActivity progressActivity = (ProgressActivity) this.target;
                Intrinsics.checkNotNullParameter(progressActivity, "this$0");
                // Collapses the toggle by setting the view model's state to COLLAPSED.
                progressActivity.getViewModel().setToggleState(OpenChatToUs.COLLAPSED);
                return;
            case 16:
                PhoneNumberFragment phoneNumberFragment = (PhoneNumberFragment) this.target;
                Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
                // Shows the sheet through the child fragment manager, so it belongs to this
                // fragment rather than its activity.
                BaseBottomSheet.Presenter.show(phoneNumberFragment.getChildFragmentManager(), new AccountSafeWhySheet());
                return;
            case 17:
                BusinessTypeSheetFragment businessTypeSheetFragment = (BusinessTypeSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(businessTypeSheetFragment, "this$0");
                businessTypeSheetFragment.X();
                return;
            case 18:
                ((CardScanScreen) this.target).switchToManualEntry();
                // Cases 18 and 19 call the target directly without a null check, so a null target
                // throws NullPointerException at the call.
                return;
            case 19:
                ((PrivacyPolicyFragment) this.target).onHaveReadAllClicked();
                return;
            case 20:
                AccountSafeWhySheet accountSafeWhySheet = (AccountSafeWhySheet) this.target;
                Intrinsics.checkNotNullParameter(accountSafeWhySheet, "this$0");
                accountSafeWhySheet.X();
                return;
            case 21:
                // Cases 21 and 22 hand the target to a static helper on its own class.
                DonationResultFragment.navigateToTransactionAndFinish((DonationResultFragment) this.target);
                return;
            case 22:
                VoucherReadyFragment.navigateToSavedAndFinish((VoucherReadyFragment) this.target);
                return;
            case 23:
                UnlinkBottomSheet unlinkBottomSheet = (UnlinkBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(unlinkBottomSheet, "this$0");
                unlinkBottomSheet.X();
                return;
            case 24:
                NectarPricesSavingsActivity nectarPricesSavingsActivity = (NectarPricesSavingsActivity) this.target;
                Intrinsics.checkNotNullParameter(nectarPricesSavingsActivity, "this$0");
                // Closes the activity.
                nectarPricesSavingsActivity.finish();
                return;
            case 25:
                // Passes the sheet to WalletCardSheet.observeAddToWallet.
                WalletCardSheet.observeAddToWallet((WalletCardSheet) this.target);
                return;
            default:
                // Every index not matched above ends here. It needs the tracker to be set, and
                // records the got-it click before calling X.
                NectarPricesErrorBottomSheet nectarPricesErrorBottomSheet = (NectarPricesErrorBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(nectarPricesErrorBottomSheet, "this$0");
                NectarPricesAnalytics nectarPricesAnalytics = nectarPricesErrorBottomSheet.tracker;
                if (nectarPricesAnalytics != null) {
                    nectarPricesAnalytics.trackErrorGotItClicked();
                    nectarPricesErrorBottomSheet.X();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tracking");
                    throw null;
                }
        }
    }
}
