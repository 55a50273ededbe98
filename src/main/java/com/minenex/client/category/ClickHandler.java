/*
 * Handles clicks for many unrelated screens through one listener class. Each instance holds a
 * target object and an integer, and the switch in onClick uses that integer to pick which cast and
 * action to apply. Every branch casts target to its own type, so callers must pair each id with a
 * matching target or the click throws ClassCastException. Ids 0 to 16 have their own cases, and
 * every other value, negatives included, reaches the reconnect-sheet branch. Instances share no
 * state, and each click reads only its own target.
 */
package com.minenex.client.category;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.bundle.BundleUtils;
import com.minenex.client.account.callbacks.LogOutDialogFragment;
import androidx.core.content.ContextCompat;
import com.minenex.client.tracking2.ConsentManager;
import com.minenex.client.dialog.BaseDialogFragment;
import kotlin.jvm.functions.Function0;
import com.minenex.client.hilt.ReconnectBottomSheet;
import com.minenex.client.howoffers3.SavedFilterSheet;
import com.minenex.client.howtouse2.HowToUseTracker;
import kotlin.Pair;
import kotlin.Unit;
import androidx.navigation.NavController;
import com.minenex.client.navigation.Navigator;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.registration.ui.fragment.RegistrationFragment;
import com.minenex.client.registration3.NoCardHelpScreen;
import com.minenex.client.util.BooleanStringBuilder;
import com.minenex.client.v4.CloseableUtils;
import com.minenex.client.vouchers.RewardListAdapter;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.fragment.P;

import java.util.Map;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountSettingsFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackInputFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback02Fragment;
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity;
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;
import alnolia.client.minenex.com.campaign.presentation.ui.BaseCtaFragment;

/**
 * Shared click listener; {@code clickId} selects which action runs on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int clickId;
    /**
     * Typed only as Object; its runtime type must match what the branch for clickId casts to, for
     * example an AccountFragment for id 4.
     */
    public final Object target;

    public ClickHandler(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(clickId){
            case 0:

                HowToUseTracker adapterListener = (HowToUseTracker) target;
                // Fails fast with a null-pointer error naming the parameter if target was null;
                // the same check recurs in most branches below.
                Intrinsics.checkNotNullParameter(adapterListener, "$adapterListener");

                adapterListener.onPaused();

                break;
            case 1:
                com.lansano.otpublishers.headless.UI.fragment.g consentFragment = (com.lansano.otpublishers.headless.UI.fragment.g) target;

                com.lansano.otpublishers.headless.UI.fragment.g.a consentCompanion = com.lansano.otpublishers.headless.UI.fragment.g.D;
                Intrinsics.checkNotNullParameter(consentFragment, "this$0");

                consentFragment.p0();

                break;
            case 2:
                com.lansano.otpublishers.headless.UI.fragment.j vendorDetailFragment = (com.lansano.otpublishers.headless.UI.fragment.j) target;
                // Records the switch's current checked state with the SDK for the general consent
                // type, passing field H along, before any restyling.
                vendorDetailFragment.B.updateVendorConsent("general", vendorDetailFragment.H, vendorDetailFragment.D.isChecked());
                // A checked switch is styled by k0; an unchecked one is tinted here, using the
                // colour strings N and M when set and the light grey and content text colours
                // otherwise.
                if (vendorDetailFragment.D.isChecked()) {
                    vendorDetailFragment.k0(vendorDetailFragment.D);
                } else {
                    SwitchCompat switchCompat = vendorDetailFragment.D;
                    if (vendorDetailFragment.N != null) {
                        switchCompat.d().setTint(Color.parseColor(vendorDetailFragment.N));
                    } else {
                        switchCompat.d().setTint(ContextCompat.getColor(vendorDetailFragment.A, R.color.light_greyOT));
                    }
                    Drawable drawable = switchCompat.b();
                    String colorString = vendorDetailFragment.M;
                    // Color.parseColor throws IllegalArgumentException on a malformed string, so M
                    // must hold a valid colour whenever it is non-null.
                    drawable.setTint(colorString != null ? Color.parseColor(vendorDetailFragment.M) : ContextCompat.getColor(vendorDetailFragment.A, R.color.contentTextColorOT));
                }
                String vendorCustomId = vendorDetailFragment.C.optString("VendorCustomId");
                // The event carries the vendor custom id, 1 or 0 for the checked state, and the
                // general consent type.
                com.lansano.otpublishers.headless.Internal.Event.b consentEvent = new com.lansano.otpublishers.headless.Internal.Event.b(15);
                consentEvent.b = vendorCustomId;
                consentEvent.c = vendorDetailFragment.D.isChecked() ? 1 : 0;
                consentEvent.e = "general";
                com.lansano.otpublishers.headless.Internal.Event.a detailEventListener = vendorDetailFragment.U;
                // A null listener, which the logged message ties to a recreated activity, only
                // produces an error log; the consent change above is already recorded.
                if (detailEventListener != null) {
                    detailEventListener.a(consentEvent);
                } else {
                    OTLogger.b(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }

                break;

            case 3:
                P vendorListFragment = (P) target;
                P.a vendorListCompanion = P.G;
                Intrinsics.checkNotNullParameter(vendorListFragment , "this$0");
                // Consent is saved only when the SDK handle is present; the two events, X and the
                // callback below still run without it.
                OTPublishersHeadlessSDK headlessSdk = vendorListFragment.r0().h;
                if (headlessSdk != null) {
                    headlessSdk.saveConsent("VendorList - Confirm");
                }
                // Two events go to listener v, the second tagged with the same confirm label that
                // the save call used.
                com.lansano.otpublishers.headless.Internal.Event.b confirmEvent = new com.lansano.otpublishers.headless.Internal.Event.b(14);
                com.lansano.otpublishers.headless.Internal.Event.a listEventListener = vendorListFragment.v;
                // Dereferences x, so a null x throws before any event is sent.
                vendorListFragment.x.getClass();
                com.lansano.otpublishers.headless.UI.Helper.j.r(confirmEvent, listEventListener);
                com.lansano.otpublishers.headless.Internal.Event.b saveEvent = new com.lansano.otpublishers.headless.Internal.Event.b(17);
                saveEvent.d = "VendorList - Confirm";
                com.lansano.otpublishers.headless.UI.Helper.j.r(saveEvent, vendorListFragment.v);
                vendorListFragment.X();
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetListener = vendorListFragment.y;
                if (bottomSheetListener != null) {
                    ((com.lansano.otpublishers.headless.UI.a) bottomSheetListener).a(1);
                }
                ((Map) CloseableUtils.requireValue(vendorListFragment.r0().m)).clear();

                break;
            case 4:
                AccountFragment accountFragment = (AccountFragment) target;
                int DEFAULT_FLAG = AccountFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                FragmentActivity requireActivity = accountFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Builds a new logout dialog on each click and gives it a DIALOG_NAME argument
                // before showing it on the host activity.
                LogOutDialogFragment logOutDialog = new LogOutDialogFragment();
                if (!logOutDialog.isAdded()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("DIALOG_NAME", "LOGOUT_DIALOG_NAME");
                    logOutDialog.setArguments(bundle);
                    BaseDialogFragment.show(requireActivity, logOutDialog);
                }

                break;
            case 5:
                AccountPrivacyFragment privacyFragment = (AccountPrivacyFragment) target;
                Intrinsics.checkNotNullParameter(privacyFragment, "this$0");
                // Returns nothing when the fragment is detached, so the click is ignored. The
                // activity must be an AppCompatActivity or the cast fails.
                FragmentActivity activity = privacyFragment.getActivity();
                if (activity != null) {
                    ConsentManager consentManager = privacyFragment.consent;
                    // An unset consent field raises Kotlin's uninitialized-property exception, and
                    // the throw null after it is never reached.
                    if (consentManager != null) {
                        consentManager.showPreferences((androidx.appcompat.app.AppCompatActivity) activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("consent");
                        throw null;
                    }
                }

                break;
            case 6:
                final AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) target;
                AccountSettingsFragment.showThemeDialog(accountSettingsFragment);

                break;
            case 7:
                FeedbackInputFragment feedbackInputFragment = (FeedbackInputFragment) target;
                FeedbackInputFragment.handleButtonClick(feedbackInputFragment);

                break;
            case 8:
                NavController navController = (NavController) target;

                // Passes the controller both as the value checked under the name $navController
                // and as the controller used with the R.id.toSupport destination.
                BooleanStringBuilder.checkAndNavigate(navController, "$navController", R.id.toSupport, navController);

            break;
            case 9:
                DebugActivity debugActivity = (DebugActivity) target;
                Intrinsics.checkNotNullParameter(debugActivity,"this$0");

                // Opens the components screen on top of the debug activity with an explicit
                // intent.
                debugActivity.startActivity(new Intent(debugActivity, NectarComponentsActivity.class));

                break;
            case 10:
                TrackerCampaignComponentsActivity trackerCampaignComponentsActivity = (TrackerCampaignComponentsActivity) target;
                // Cases 10, 11 and 13 each pass the target to a static helper on the target's own
                // class.
                TrackerCampaignComponentsActivity.launchRedTarget(trackerCampaignComponentsActivity);
                break;
            case 11:
                NectarEditText nectarEditText = (NectarEditText) target;
                NectarEditText.clearText(nectarEditText);
                break;
            case 12:

                BaseCtaFragment ctaFragment = (BaseCtaFragment) target;
                int DEFAULT_INDEX = BaseCtaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ctaFragment,"this$0");

                // Finishes the host activity; requireActivity throws IllegalStateException if the
                // fragment is not attached.
                ctaFragment.requireActivity().finish();
                break;
            case 13:
                SavedFilterSheet savedFilterSheet = (SavedFilterSheet) target;

                SavedFilterSheet.resetToDefaults(savedFilterSheet);

                break;
            case 14:
                // The type argument of this cast is unchecked, so any Function0 passes, and the
                // value returned by invoke is discarded.
                final Function0<Unit> function0 = (Function0<Unit>) target;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                function0.invoke();

                break;
            case 15:
                NoCardHelpScreen noCardHelpScreen = (NoCardHelpScreen) target;

                Intrinsics.checkNotNullParameter(noCardHelpScreen, "this$0");
                Navigator navigator = noCardHelpScreen.screenNavigator;
                String url = "https://www.rewards.example/retrieve-card";
                // An unset navigator throws the uninitialized-property exception instead of
                // opening the link.
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenNavigator");
                    throw null;
                } else {
                    FragmentActivity requireActivity2 = noCardHelpScreen.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    int DEFAULT_FLAG1 = 0;
                    int DEFAULT_MASK1 = 12;
                    Navigator.ScreenNavigatorCompanion.openUrl(navigator, requireActivity2, url, DEFAULT_FLAG1, DEFAULT_MASK1);
                    // This break sits inside the else, but the if branch always throws, so control
                    // never falls into case 16.
                    break;
                }

            case 16:
                RewardListAdapter rewardListAdapter = (RewardListAdapter) target;

                Intrinsics.checkNotNullParameter(rewardListAdapter, "this$0");
                // Forwards the footer click to whatever listener the adapter returns.
                rewardListAdapter.getListener().onFooterClicked();

                break;
            default:
                ReconnectBottomSheet reconnectSheet = (ReconnectBottomSheet) target;
                Intrinsics.checkNotNullParameter(reconnectSheet, "this$0");
                // Posts a result under KEY_TBIRD_RECONNECT_RESULT with KEY_RECONNECT_ACTION set to
                // true before X is called on the sheet.
                CloseableUtils.setFragmentResult(reconnectSheet, "KEY_TBIRD_RECONNECT_RESULT", BundleUtils.bundleOf(new Pair<String, Boolean>("KEY_RECONNECT_ACTION", true)));
                Unit unit = Unit.INSTANCE;
                reconnectSheet.X();
                break;

        }
    }
}
