/*
 * Multi-purpose click listener: the constructor's action code chooses one of seven branches, and
 * first, second and third are cast to the types that branch needs. Feedback branches record the
 * chosen option's title and navigate to a titled web page, or delegate to a fragment lambda; other
 * branches handle a snackbar action, offer withdrawal and a two-factor screen. Mismatched types
 * only fail when clicked.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.minenex.client.navigation.NavigationExtensions;
import com.minenex.client.callbacks.OfferActions;
import com.minenex.client.offeractions.OfferWithdrawViews;
import com.minenex.client.offers2.Offer;
import com.minenex.client.rewards.TwoFactorFragment;
import com.minenex.client.Ya.CustomSnackBar;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class FeedbackDispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public FeedbackDispatchClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 5 are handled explicitly; any other value goes to the default branch.
        switch (this.action) {
            // Example: action 0 records the item's title on an AppFeedbackFragment, then opens the
            // app feedback web page titled for other problems.
            case 0: {
                BaseFeedbackFragment fragment = (AppFeedbackFragment) this.first;
                NectarSettingItem item = (NectarSettingItem) this.second;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.third;
                fragment.onOptionSelected(item.getTitle());
                NavigationExtensions.navigateSafely(navController,
                        new AppFeedbackWebDirections(R.string.account_feedback_app_web_title_other_problem));
                return;
            }
            // Actions 1 and 2 pass a fragment, a NectarSettingItem and a NavController to the
            // matching setupFeedbackOption lambda.
            case 1:
                MainFeedbackFragment.setupFeedbackOption$lambda12((MainFeedbackFragment) this.first,
                        (NectarSettingItem) this.second, (androidx.navigation.NavController) this.third);
                return;
            case 2:
                PartnerFeedback02Fragment.setupFeedbackOption$lambda3((PartnerFeedback02Fragment) this.first,
                        (NectarSettingItem) this.second, (androidx.navigation.NavController) this.third);
                return;
            // Same flow as action 0, but on the supermarket feedback fragment with the offers
            // title.
            case 3: {
                BaseFeedbackFragment fragment = (AlnoliaFeedbackFragment) this.first;
                NectarSettingItem item = (NectarSettingItem) this.second;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.third;
                fragment.onOptionSelected(item.getTitle());
                NavigationExtensions.navigateSafely(navController,
                        new AlnoliaFeedbackWebDirections(R.string.account_feedback_sainsbury_title_offers));
                return;
            }
            // Action 4 forwards the click to an optional wrapped listener, which may be null, and
            // then calls p() on the CustomSnackBar whether or not a listener was supplied.
            case 4: {
                View.OnClickListener listener = (View.OnClickListener) this.first;
                View clickedView = (View) this.second;
                BaseTransientBottomBar bar = (CustomSnackBar) this.third;
                if (listener != null) {
                    listener.onClick(clickedView);
                }
                bar.p();
                return;
            }
            // Action 5 needs OfferActions, an Offer and a ProgressButton for the withdraw button.
            case 5:
                OfferWithdrawViews.withDrawOfferBtn((OfferActions) this.first, (Offer) this.second,
                        (ProgressButton) this.third);
                return;
            // Any other value, such as 6, expects a ProgressButton, a TwoFactorFragment and a
            // NectarEditText.
            default:
                TwoFactorFragment.onResumeDeviceRegistrationReturn$lambda17((ProgressButton) this.first,
                        (TwoFactorFragment) this.second, (NectarEditText) this.third);
                return;
        }
    }
}
