/*
 * Implements one View.OnClickListener that serves many screens: each instance keeps an integer
 * eventType and a target, and onClick switches on eventType, casts target to the type that case
 * expects and calls into it. Many cases close a screen through finish, goBack or the back-press
 * dispatcher. Others open a web page, start an activity, or forward to a method of the target or
 * of a helper. The pairing of code and target is fixed at construction, so a mismatch shows up
 * only as a ClassCastException when the view is clicked.
 */
package com.minenex.client.howtouse2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.i;
import com.minenex.client.support.BooleanStringBuilder;
import com.minenex.client.util2.ReportingHelpers;
import com.minenex.client.clicks.DetailActivity;
import com.minenex.client.common.BaseFragment;
import com.minenex.client.registration3.BusinessDetailsFragment;
import com.minenex.client.registration3.BusinessTypeSheetFragment;
import com.minenex.client.registration3.CardInputScreen;
import com.minenex.client.countries.PianoCheckItemView;
import androidx.navigation.NavController;
import com.minenex.client.audio.EnvironmentConfig;
import com.minenex.client.howoffers3.UnsavedCoalitionOffersFragment;
import com.minenex.client.account.callbacks.AccountHelpFragment;
import com.minenex.client.alnolia.main.WebViewActivity;
import com.minenex.client.alnolia.upgrade.ui.UpgradeActivity;
import com.lansano.otpublishers.headless.UI.Helper.j;
import com.lansano.otpublishers.headless.UI.fragment.A;
import com.lansano.otpublishers.headless.UI.fragment.P;

import java.util.Map;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackInputFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFragment;
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity;
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;
import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.BaseCtaFragment;
import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity;
import alnolia.client.minenex.com.yournectarprices.list.presentation.NectarPricesListActivity;

import com.minenex.client.handlers.ClickHandlers;
import androidx.activity.ComponentActivity;
import com.minenex.client.callbacks.OfferDetailLauncher;
import com.minenex.client.registration.ui.fragment.RegistrationFragment;
import com.minenex.client.accountflow.ActionFragment;
import com.minenex.client.rewards.VoucherSummaryFragment;
import com.minenex.client.v4.CloseableUtils;

// Routes a click to the handler chosen by eventType, acting on target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the case in onClick: 0 through 28 each have their own case, and every other value,
     * negatives included, runs the default.
     */
    public final int eventType;
    /**
     * Object the chosen case acts on; its required type follows from eventType, e.g. 1 needs a
     * DetailActivity and 10 a NavController.
     */
    public final Object target;

    /**
     * Arguments come target first and code second, the reverse of the field order, so new
     * ClickDispatcher(activity, 1) finishes that DetailActivity when clicked.
     */
    public ClickDispatcher(Object obj, int i) {
        this.eventType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.eventType;
        Object obj = this.target;
        // The view argument is never read; every case works only on target, casting it before use.
        switch (i) {
            case 0: {
                HowToUseAdapter adapter = (HowToUseAdapter) obj;
                // The listener is fetched from the adapter at click time, so a listener replaced
                // after construction is the one that gets called.
                adapter.getListener().onClicked();
                return;
            }
            case 1: {
                Activity activity = (DetailActivity) obj;
                activity.finish();
                return;
            }
            case 2: {
                HowToUseTracker adapterListener = (HowToUseTracker) obj;
                adapterListener.onItemClicked();
                return;
            }
            case 3: {
                Activity activity = (WebViewActivity) obj;
                activity.finish();
                return;
            }
            case 4: {
                Activity activity = (UpgradeActivity) obj;
                activity.finish();
                return;
            }
            case 5: {
                com.lansano.otpublishers.headless.UI.fragment.g consentFragment = (com.lansano.otpublishers.headless.UI.fragment.g) obj;
                consentFragment.p0();
                return;
            }
            case 6: {
                A listFragment = (A) obj;
                Fragment filterFragment = listFragment.B;
                // B is passed to j0 with the activity's support fragment manager and the tag
                // OT_SDK_FILTER only when it isn't already added, so repeated clicks while it is
                // attached do nothing.
                if (!filterFragment.isAdded()) {
                    DialogFragment filterDialog = listFragment.B;
                    filterDialog.j0(listFragment.requireActivity().getSupportFragmentManager(), "OT_SDK_FILTER");
                }
                return;
            }
            case 7: {
                P p = (P) obj;
                // Event b is built with code 13 and handed with p's listener v to j.r before X
                // runs; the steps below follow in that order.
                com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(13);
                com.lansano.otpublishers.headless.Internal.Event.a eventListener = p.v;
                j.r(event, eventListener);
                p.X();
                i bottomSheet = p.y;
                // When y is null the a(3) call is skipped, but the map from r0().m is still
                // cleared afterwards.
                if (bottomSheet != null) {
                    ((com.lansano.otpublishers.headless.UI.a) bottomSheet).a(3);
                }
                ((Map) CloseableUtils.getValue(p.r0().m)).clear();
                return;
            }
            case 8: {
                BaseFragment fragment = (ActionFragment) obj;
                fragment.goBack();
                return;
            }
            case 9:
                AccountFeedbackInputFragment.onFeedbackButtonClick((AccountFeedbackInputFragment) obj);
                return;
            case 10: {
                NavController navController = (NavController) obj;
                // Opens the settings screen
                BooleanStringBuilder.navigate(navController, "$navController", R.id.toSettings, navController);
                return;
            }
            case 11: {
                AccountHelpFragment helpFragment = (AccountHelpFragment) obj;
                Activity activity = helpFragment.requireActivity();
                // startActivity can throw, for example when no installed app handles the VIEW
                // intent; the error is caught and logged, so the click then does nothing visible.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://help.rewards.example/app/chat/chat_launch"));
                    // With FLAG_ACTIVITY_CLEAR_TOP, if the launched activity is already in the
                    // task, the activities above it are closed instead of stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    String message = e.getMessage();
                    // A null message skips logging; otherwise the same message fills both text
                    // arguments of the log call.
                    if (message != null) {
                        ReportingHelpers.log("RewardsApp", message, message);
                    }
                }
                return;
            }
            case 12: {
                AccountPrivacyFragment fragment = (AccountPrivacyFragment) obj;
                Activity activity = fragment.requireActivity();
                EnvironmentConfig environmentConfiguration = fragment.environmentConfiguration;
                // concat joins the strings unchanged, so a configured base URL that ends in a
                // slash yields a doubled slash before the path.
                String url = environmentConfiguration.getBaseUrl().concat("/about/privacy-and-legal/privacy-policy");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        ReportingHelpers.log("RewardsApp", message, message);
                    }
                }
                return;
            }
            case 13: {
                BaseFragment fragment = (FirstNectarCardFragment) obj;
                fragment.goBack();
                return;
            }
            case 14: {
                Context context = (DebugActivity) obj;
                // Uses the DebugActivity itself as the Context for an explicit intent naming
                // TrackerCampaignComponentsActivity.
                context.startActivity(new Intent(context, TrackerCampaignComponentsActivity.class));
                return;
            }
            case 15:
                TrackerCampaignComponentsActivity.onButtonClick((TrackerCampaignComponentsActivity) obj);
                return;
            case 16:
                NectarEditText.onPasswordRevealClick((NectarEditText) obj);
                return;
            case 17:
                PianoCheckItemView.onItemClick((PianoCheckItemView) obj);
                return;
            case 18: {
                Activity activity = (GachaActivity) obj;
                // The result sends the launching intent back as data, and it must be set before
                // finish() so the caller receives it.
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                return;
            }
            case 19: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) obj;
                behavior.c0(0);
                behavior.e0(4);
                return;
            }
            case 20: {
                Fragment fragment = (BaseCtaFragment) obj;
                // Finishes the hosting activity, not just this fragment, so all fragments inside
                // that activity close with it.
                fragment.requireActivity().finish();
                return;
            }
            case 21: {
                BaseFragment fragment = (UnsavedCoalitionOffersFragment) obj;
                fragment.goBack();
                return;
            }
            case 22: {
                ComponentActivity activity = (OfferDetailLauncher) obj;
                // Going through the dispatcher lets enabled back callbacks registered on the
                // activity run first; only when none is enabled does it fall back to the default
                // back behavior.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 23: {
                RegistrationFragment fragment = (RegistrationFragment) obj;
                fragment.onActionClick();
                return;
            }
            case 24: {
                BusinessDetailsFragment fragment = (BusinessDetailsFragment) obj;
                // The screen is tracked with the resolved string before the new
                // BusinessTypeSheetFragment is created and handed to j0 on the parent fragment
                // manager under tag_business_type.
                String screenName = fragment.getString(R.string.screen_registration_business_type);
                fragment.trackScreen(screenName);
                new BusinessTypeSheetFragment().j0(fragment.getParentFragmentManager(), "tag_business_type");
                return;
            }
            case 25:
                ((CardInputScreen) obj).onScanCardClicked();
                return;
            case 26: {
                Activity activity = (RecoveryRewardActivity) obj;
                activity.finish();
                return;
            }
            case 27: {
                ClickHandlers.ClickHandler clickHandler = (ClickHandlers.ClickHandler) obj;
                clickHandler.handleClick();
                return;
            }
            case 28:
                VoucherSummaryFragment.onSummaryClick((VoucherSummaryFragment) obj);
                return;
            default: {
                // Any eventType without its own case lands here, so the target must then be a
                // NectarPricesListActivity or the cast throws.
                Activity activity = (NectarPricesListActivity) obj;
                activity.finish();
                return;
            }
        }
    }
}
