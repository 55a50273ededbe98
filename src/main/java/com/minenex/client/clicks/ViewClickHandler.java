/*
 * Turns one View.OnClickListener class into many click actions: each instance stores a target
 * object and an integer caseId, and onClick casts the target to the type that caseId expects and
 * runs that case's action. Values 0 to 23 each have their own case, and every other value,
 * negatives included, falls to the default. Most cases first check the cast target for null. They
 * then navigate, finish an activity, unregister a back callback, or forward to a listener or to a
 * static handleClick on the target's class. Cases 20 and 21 open a page built from the configured
 * base URL through a VIEW intent.
 */
package com.minenex.client.clicks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.audio.EnvironmentConfig;
import com.minenex.client.builders.BooleanStringBuilder;
import com.minenex.client.category.GreetingViewHolder;
import com.minenex.client.challenge2.MarketingFeedbackFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import com.minenex.client.hilt.ReconnectBottomSheet;
import com.minenex.client.howoffers3.SavedFilterSheet;
import com.minenex.client.howoffers3.UnsavedFoodOffersFragment;
import com.minenex.client.howtouse2.HowToUseTracker;
import com.minenex.client.injection.BaseTbirdActivity;
import com.minenex.client.navext.NavigationExtensions;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import com.minenex.client.offers3.OfferSectionAdapter;
import com.minenex.client.os.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.registration3.CardInputFragment;
import com.minenex.client.registration3.PrivacyPolicyFragment;
import com.minenex.client.registration3.WebLoginActivity;
import com.minenex.client.replacement.card.ReplacementCardFragment;
import com.minenex.client.tuples.Pair;
import com.minenex.client.util2.ReportingHelpers;
import com.lansano.otpublishers.headless.UI.fragment.I;

import java.util.Objects;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateNegativeFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackSuccessFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSuccessFragment;
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryFeedbackPod;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;

/**
 * Callers must pair each caseId with a target of the matching type. Both fields are stored
 * unchecked, so a mismatch surfaces only at click time, as a ClassCastException from the cast in
 * onClick.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Fixed for the instance's lifetime, so one handler always runs the same action; for example,
     * new ViewClickHandler(exploreActivity, 13) finishes that ExploreActivity on every click.
     */
    public final int caseId;
    /**
     * Held as a strong reference, so the fragment, activity or adapter stored here stays reachable
     * for as long as a view keeps this listener.
     */
    public final Object target;

    /**
     * The target comes first and the caseId second; neither is validated here.
     */
    public ViewClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object target = this.target;
        // The case index selects which click action runs on the target.
        switch (caseId) {
            // Runs a Kotlin no-argument function and ignores its return value.
            case 0: {
                Function0 listener = (Function0) target;
                // This check and the similar ones below throw when target is null, naming the
                // captured value in the message; they come after the cast because a cast lets null
                // through.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 1: {
                HowToUseTracker howToUseTracker = (HowToUseTracker) target;
                Intrinsics.checkNotNullParameter(howToUseTracker, "$adapterListener");
                howToUseTracker.onClosed();
                return;
            }
            case 2: {
                // An unset field y throws Kotlin's uninitialized-property exception at each of its
                // three reads. When the fragment held there is already added, or the target has no
                // activity, the click does nothing.
                com.lansano.otpublishers.headless.UI.fragment.g oTConsentFragment = (com.lansano.otpublishers.headless.UI.fragment.g) target;
                com.lansano.otpublishers.headless.UI.fragment.g.a companion = com.lansano.otpublishers.headless.UI.fragment.g.D;
                Intrinsics.checkNotNullParameter(oTConsentFragment, "this$0");
                androidx.fragment.app.Fragment vendorsList = oTConsentFragment.y;
                if (vendorsList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vendorsListFragment");
                    throw null;
                } else if (!vendorsList.isAdded() && oTConsentFragment.getActivity() != null) {
                    androidx.fragment.app.Fragment vendorsListToConfigure = oTConsentFragment.y;
                    if (vendorsListToConfigure != null) {
                        // Arguments are a one-entry bundle holding false under
                        // IS_FILTERED_VENDOR_LIST.
                        vendorsListToConfigure.setArguments(BundleUtils.bundleOf(new Pair("IS_FILTERED_VENDOR_LIST", Boolean.FALSE)));
                        androidx.fragment.app.DialogFragment vendorsListDialog = oTConsentFragment.y;
                        if (vendorsListDialog != null) {
                            vendorsListDialog.j0(oTConsentFragment.requireActivity().getSupportFragmentManager(), "OT_VENDOR_LIST");
                            com.lansano.otpublishers.headless.Internal.Event.b oTUIEvent = new com.lansano.otpublishers.headless.Internal.Event.b(12);
                            com.lansano.otpublishers.headless.Internal.Event.a oTEventListener = oTConsentFragment.w;
                            // Throws NullPointerException when field A is null, before the event
                            // call runs.
                            Objects.requireNonNull(oTConsentFragment.A);
                            com.lansano.otpublishers.headless.UI.Helper.j.r(oTUIEvent, oTEventListener);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("vendorsListFragment");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("vendorsListFragment");
                    throw null;
                } else {
                    return;
                }
            }
            case 3: {
                I bottomSheet = (I) target;
                // Field D is optional: when it is null, only X runs.
                bottomSheet.X();
                com.lansano.otpublishers.headless.UI.a oTBottomSheetCallback = bottomSheet.D;
                if (oTBottomSheetCallback != null) {
                    oTBottomSheetCallback.a(6);
                    return;
                }
                return;
            }
            case 4: {
                AccountContactVideoFragment fragment = (AccountContactVideoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ActionOnlyNavDirections carries just the action id with no arguments, and
                // navigateSafely receives the fragment's own NavController.
                NavigationExtensions.navigateSafely(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.toVideoInfo));
                return;
            }
            // Cases 5, 7, 10, 11, 16 and 22 hand the whole click to a static handleClick on the
            // target's own class.
            case 5:
                AccountFeedbackRateNegativeFragment.handleClick((AccountFeedbackRateNegativeFragment) target);
                return;
            case 6: {
                NavController navController = (NavController) target;
                // The controller is passed twice, once with its parameter name as the checked
                // value and once as the navigator, together with the toPrivacy destination id.
                BooleanStringBuilder.checkAndNavigate(navController, "$navController", R.id.toPrivacy, navController);
                return;
            }
            case 7:
                AccountPrivacyFragment.handleClick((AccountPrivacyFragment) target);
                return;
            case 8: {
                FeedbackSuccessFragment feedbackSuccessFragment = (FeedbackSuccessFragment) target;
                Intrinsics.checkNotNullParameter(feedbackSuccessFragment, "this$0");
                // Calls unregisterBackCallback and nothing else; case 17 does the same for
                // UnsavedFoodOffersFragment.
                feedbackSuccessFragment.unregisterBackCallback();
                return;
            }
            case 9: {
                ReplacementCardFragment replacementCardFragment = (ReplacementCardFragment) target;
                Intrinsics.checkNotNullParameter(replacementCardFragment, "this$0");
                // Unlike case 4, the directions come from the fragment itself through
                // getNavDirections rather than from a fixed action id.
                NavigationExtensions.navigateSafely(NavHostFragment.findNavController(replacementCardFragment), replacementCardFragment.getNavDirections());
                return;
            }
            case 10:
                FirstNectarCardSuccessFragment.handleClick((FirstNectarCardSuccessFragment) target);
                return;
            case 11:
                TrackerCampaignComponentsActivity.handleClick((TrackerCampaignComponentsActivity) target);
                return;
            case 12: {
                BaseBottomSheet baseBottomSheet = (BaseBottomSheet) target;
                Intrinsics.checkNotNullParameter(baseBottomSheet, "this$0");
                // Case 12 and the default both call X on a BaseBottomSheet; they differ only in
                // the type the target is cast to.
                baseBottomSheet.X();
                return;
            }
            case 13: {
                ExploreActivity exploreActivity = (ExploreActivity) target;
                Intrinsics.checkNotNullParameter(exploreActivity, "this$0");
                // Cases 13, 19 and 23 finish the target activity directly.
                exploreActivity.finish();
                return;
            }
            case 14: {
                SummaryFeedbackPod summaryFeedbackPod = (SummaryFeedbackPod) target;
                Intrinsics.checkNotNullParameter(summaryFeedbackPod, "this$0");
                return;
            }
            case 15: {
                MarketingFeedbackFragment marketingFeedbackFragment = (MarketingFeedbackFragment) target;
                Intrinsics.checkNotNullParameter(marketingFeedbackFragment, "this$0");
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing; cases 20 and 21 use requireActivity instead, which throws.
                Activity activity = marketingFeedbackFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 16:
                SavedFilterSheet.handleClick((SavedFilterSheet) target);
                return;
            case 17: {
                UnsavedFoodOffersFragment unsavedFoodOffersFragment = (UnsavedFoodOffersFragment) target;
                Intrinsics.checkNotNullParameter(unsavedFoodOffersFragment, "this$0");
                unsavedFoodOffersFragment.unregisterBackCallback();
                return;
            }
            case 18: {
                OfferSectionAdapter offerSectionAdapter = (OfferSectionAdapter) target;
                Intrinsics.checkNotNullParameter(offerSectionAdapter, "this$0");
                // The listener is fetched on each click, so whichever listener the adapter holds
                // at that moment receives the call.
                offerSectionAdapter.getListener().onNectarPricesClick();
                return;
            }
            case 19: {
                WebLoginActivity webLoginActivity = (WebLoginActivity) target;
                Intrinsics.checkNotNullParameter(webLoginActivity, "this$0");
                webLoginActivity.finish();
                return;
            }
            case 20: {
                CardInputFragment cardInputFragment = (CardInputFragment) target;
                Intrinsics.checkNotNullParameter(cardInputFragment, "this$0");
                // Called outside the try block, so a detached fragment throws
                // IllegalStateException to the click caller rather than being logged.
                Activity activity = cardInputFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                EnvironmentConfig configuration = cardInputFragment.configuration;
                // An unset configuration throws UninitializedPropertyAccessException, also outside
                // the try block.
                if (configuration == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configuration");
                    throw null;
                }
                // concat joins the base URL and the fixed path with nothing between them.
                String url = configuration.getBaseUrl().concat("/about/privacy-and-legal/collector-rules#business");
                Intrinsics.checkNotNullParameter(url, "url");
                // Failures while parsing or starting the intent, such as no app handling
                // ACTION_VIEW, are caught here. The message is logged under the Rewards tag only
                // when it is non-null, so an exception without a message leaves no log.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // With FLAG_ACTIVITY_CLEAR_TOP, if the resolved activity already runs in the
                    // task, the activities above it are closed rather than a new copy being
                    // stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (Exception exception) {
                    String message = exception.getMessage();
                    if (message != null) {
                        ReportingHelpers.logMessage("Rewards", message, message);
                    }
                }
                return;
            }
            case 21: {
                // Follows the same flow as case 20, using the privacy-policy path and the
                // environmentConfiguration field.
                PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) target;
                Intrinsics.checkNotNullParameter(privacyPolicyFragment, "this$0");
                Activity activity = privacyPolicyFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                EnvironmentConfig environmentConfiguration = privacyPolicyFragment.environmentConfiguration;
                if (environmentConfiguration == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("environmentConfiguration");
                    throw null;
                }
                String url = environmentConfiguration.getBaseUrl().concat("/about/privacy-and-legal/privacy-policy");
                Intrinsics.checkNotNullParameter(url, "url");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (Exception exception) {
                    String message = exception.getMessage();
                    if (message != null) {
                        ReportingHelpers.logMessage("Rewards", message, message);
                    }
                }
                return;
            }
            case 22:
                NewVerifiedEmailRegistrationActivity.handleClick((NewVerifiedEmailRegistrationActivity) target);
                return;
            case 23: {
                BaseTbirdActivity baseTbirdActivity = (BaseTbirdActivity) target;
                Intrinsics.checkNotNullParameter(baseTbirdActivity, "this$0");
                baseTbirdActivity.finish();
                return;
            }
            default: {
                // Reached for every caseId outside 0 to 23, for example 24 or -1. The cast throws
                // ClassCastException if the target is not a ReconnectBottomSheet.
                BaseBottomSheet reconnectBottomSheet = (ReconnectBottomSheet) target;
                Intrinsics.checkNotNullParameter(reconnectBottomSheet, "this$0");
                reconnectBottomSheet.X();
                return;
            }
        }
    }
}
