/*
 * One OnClickListener class serves many buttons. Each instance pairs a target object with an
 * integer kind, and onClick switches on kind, casts target to the type that case expects and runs
 * that screen's action. Most cases call straight into the target, finish an activity or navigate;
 * a few do their own work, such as the preference-picking dialog or the event sent twice to a
 * listener. Kind and target are fixed at construction, so whoever creates the listener must pair
 * them correctly.
 */
package com.minenex.client.clicklisteners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.bottomsheet.i;
import com.minenex.client.activitystart.ActivityStarter;
import com.minenex.client.adapters.AdapterListener;
import alnolia.client.minenex.com.nectarprices.presentation.ui.BaseActivity;
import com.minenex.client.clicks.BaseFragment;
import com.minenex.client.collections.CollectionUtils;
import com.minenex.client.debugtools.ClearPreferenceClickListener;
import com.minenex.client.info.InfoFragment;
import com.minenex.client.logging.Logger;
import com.minenex.client.navcontroller.NavControllers;
import com.minenex.client.navextensions.NavigationExtensions;
import androidx.navigation.ActionOnlyNavDirections;
import com.minenex.client.navigators.Navigator;
import com.minenex.client.redirect.RedirectFragment;
import com.minenex.client.registration3.AccountTypeScreen;
import com.minenex.client.screens.ScreenFragment;
import com.minenex.client.sections.SectionBaseFragment;
import com.minenex.client.sections.SectionFragment;
import com.minenex.client.sheets.DigitalReceiptBottomSheet;
import com.minenex.client.steps.StepFragment;
import com.minenex.client.steps.StepListFragment;
import com.minenex.client.tbird2.TbirdAdapter;
import com.lansano.otpublishers.headless.Internal.Event.b;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.fragment.G;
import com.lansano.otpublishers.headless.UI.fragment.X;

import java.util.ArrayList;
import java.util.Map;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactUsFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPersonalDetailsFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFragment;
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.account.presentation.ui.dialog.AccountLinkedPartnerDetailsBottomSheetDialog;
import alnolia.client.minenex.com.auth.presentation.ui.Session2faActivity;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;
import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity;
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity;
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity;
import alnolia.client.minenex.com.nectarprices.presentation.ui.HowOffersWorkActivity;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity;
import alnolia.client.minenex.com.tbird.presentation.ui.Tbird2faActivity;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Receives the click action; its runtime type must match the case chosen by kind, or the cast
     * in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Chooses the switch case; 1 to 28 have explicit cases and any other value, zero or negative
     * included, falls to the default branch.
     */
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is checked before the casts, so kind 6 with a target that is not a
        // ScreenFragment, for example, fails when clicked rather than when constructed.
        switch (kind) {
            case 1: {
                // Kinds 1, 18, 24 and 25 only finish their activity; the cast still demands the
                // expected activity class.
                Activity activity = (BaseActivity) target;
                activity.finish();
                break;
            }
            case 2: {
                AdapterListener adapterListener = (AdapterListener) target;
                adapterListener.onActionClick();
                break;
            }
            case 3: {
                com.lansano.otpublishers.headless.UI.fragment.g bannerFragment =
                        (com.lansano.otpublishers.headless.UI.fragment.g) target;
                bannerFragment.m0("Banner - Continue Without Accepting", true);
                break;
            }
            case 4: {
                i sheet = (G) target;
                sheet.X();
                break;
            }
            case 5: {
                X fragment = (X) target;
                // The event is made with the number 15 and gets two values from the fragment, the
                // second being 1 or 0 from an isChecked call.
                b event = new b(15);
                event.b = fragment.D0;
                event.c = fragment.V.isChecked() ? 1 : 0;
                com.lansano.otpublishers.headless.Internal.Event.a listener = fragment.Q0;
                // A null listener does not abort the click: the failure is logged and the code
                // goes on to send the event again below.
                if (listener != null) {
                    listener.a(event);
                } else {
                    OTLogger.b(6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }
                // The same event object is sent a second time after its e field is set, and the
                // listener field is read again, so a missing listener is logged once per send.
                event.e = "iab";
                com.lansano.otpublishers.headless.Internal.Event.a iabListener = fragment.Q0;
                if (iabListener != null) {
                    iabListener.a(event);
                } else {
                    OTLogger.b(6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }
                break;
            }
            case 6: {
                ScreenFragment fragment = (ScreenFragment) target;
                fragment.handleButtonClick();
                break;
            }
            case 7: {
                AccountContactUsFragment fragment = (AccountContactUsFragment) target;
                // Navigation uses the NavController found from the fragment and an action-only
                // direction, so no arguments travel with it.
                NavigationExtensions.navigateSafely(NavControllers.findNavController(fragment),
                        new ActionOnlyNavDirections(R.id.toContactVideo));
                break;
            }
            case 8:
                // Cases 8, 10, 14, 16, 17, 27 and the default pass the target to a static method
                // of its own class instead of calling an instance method.
                AccountFeedbackFragment.sendAppFeedback((AccountFeedbackFragment) target);
                break;
            case 9: {
                AccountFragment fragment = (AccountFragment) target;
                ActivityStarter.launch(fragment, DebugActivity.class);
                break;
            }
            case 10:
                AccountPersonalDetailsFragment.copyTextToClipboard((AccountPersonalDetailsFragment) target);
                break;
            case 11: {
                BaseFragment fragment = (FirstNectarCardFragment) target;
                // Only a FirstNectarCardFragment is accepted here, even though navigateBack is
                // reached through BaseFragment.
                fragment.navigateBack();
                break;
            }
            case 12: {
                DebugActivity activity = (DebugActivity) target;
                // Every key in the activity's SharedPreferences is collected, whatever its value
                // type, since the dialog lists only names.
                SharedPreferences preferences = activity.sharedPreferences;
                Map<String, ?> all = preferences.getAll();
                ArrayList<String> keys = new ArrayList<>(all.size());
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    keys.add(entry.getKey());
                }
                // The keys pass through CollectionUtils.sorted into a String array; an empty store
                // gives a dialog holding only its title.
                String[] items = (String[]) CollectionUtils.sorted(keys).toArray(new String[0]);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Clear preference");
                // The click listener receives the same array the dialog lists, so a tapped
                // position indexes the matching key.
                builder.setItems((CharSequence[]) items, new ClearPreferenceClickListener(activity, items));
                builder.create().show();
                break;
            }
            case 13: {
                BaseBottomSheet sheet = (AccountLinkedPartnerDetailsBottomSheetDialog) target;
                sheet.X();
                break;
            }
            case 14:
                Session2faActivity.resendCode((Session2faActivity) target);
                break;
            case 15: {
                Activity activity = (GachaActivity) target;
                // The launching intent is handed back as the result data.
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                break;
            }
            case 16:
                CategoryActivity.openCategoryResults((CategoryActivity) target);
                break;
            case 17:
                SpendActivity.openFilterSheet((SpendActivity) target);
                break;
            case 18: {
                Activity activity = (HowOffersWorkActivity) target;
                activity.finish();
                break;
            }
            case 19: {
                StepFragment fragment = (StepFragment) target;
                // Kinds 19, 20 and 28 forward the click to the fragment's view model instead of
                // handling it in the fragment.
                fragment.getViewModel().onActionClicked();
                break;
            }
            case 20: {
                StepListFragment fragment = (StepListFragment) target;
                fragment.getViewModel().onActionClicked();
                break;
            }
            case 21: {
                InfoFragment fragment = (InfoFragment) target;
                fragment.onButtonClicked();
                break;
            }
            case 22:
                ((AccountTypeScreen) target).onCustomerOptionClicked();
                break;
            case 23: {
                RedirectFragment fragment = (RedirectFragment) target;
                // Home is opened with the fragment's activity and a null second argument before
                // that activity is finished; requireActivity throws IllegalStateException if the
                // fragment is not attached.
                Navigator navigator = fragment.navigator;
                FragmentActivity activity = fragment.requireActivity();
                navigator.openHome(activity, null);
                fragment.requireActivity().finish();
                break;
            }
            case 24: {
                Activity activity = (RedeemZeroPointsActivity) target;
                activity.finish();
                break;
            }
            case 25: {
                Activity activity = (Tbird2faActivity) target;
                activity.finish();
                break;
            }
            case 26: {
                String msg = (String) target;
                // Here the target is the message text itself; String.concat throws
                // NullPointerException for a null target, and the combined text is passed as both
                // the second and the third argument of logError.
                String message = "Error coming from BA: ".concat(msg);
                Logger.logError("RewardsApp", message, message);
                break;
            }
            case 27:
                TbirdAdapter.AutoConvertOnCardViewHolder.onCtaClicked((TbirdAdapter.AutoConvertOnCardViewHolder) target);
                break;
            case 28: {
                SectionBaseFragment fragment = (SectionFragment) target;
                fragment.getViewModel().onActionClicked();
                break;
            }
            default:
                // Any kind outside 1 to 28 lands here, so the target must then be a
                // DigitalReceiptBottomSheet.
                DigitalReceiptBottomSheet.onDownloadClick((DigitalReceiptBottomSheet) target);
                break;
        }
    }
}
