/*
 * Click listener shared across feedback and offer screens: the constructor's action code selects a
 * branch, and the three stored objects are cast to that branch's types. Feedback branches either
 * delegate to a fragment lambda or record the option title and navigate to a suggestion web page;
 * offer branches delegate to adapter or button helpers. A wrong object type shows up only on
 * click.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.navigation.NavigationExtensions;
import com.minenex.client.callbacks.OfferActions;
import com.minenex.client.callbacks.OfferViewsKt;
import com.minenex.client.offerlist.SimpleOfferAdapter;
import com.minenex.client.offers2.Offer;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class FeedbackRouteClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public FeedbackRouteClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 3 are explicit; every other value uses the route-button default.
        switch (this.action) {
            // Actions 0 and 1 pass a fragment, a NectarSettingItem and a NavController to a
            // setupFeedbackOption lambda.
            case 0:
                MainFeedbackFragment.setupFeedbackOption$lambda11((MainFeedbackFragment) this.first,
                        (NectarSettingItem) this.second, (androidx.navigation.NavController) this.third);
                return;
            case 1:
                PartnerFeedback02Fragment.setupFeedbackOption$lambda4((PartnerFeedback02Fragment) this.first,
                        (NectarSettingItem) this.second, (androidx.navigation.NavController) this.third);
                return;
            // Records the item's title, then opens the suggestion web page titled for a new app
            // feature.
            case 2: {
                BaseFeedbackFragment fragment = (SuggestionFeedbackFragment) this.first;
                NectarSettingItem item = (NectarSettingItem) this.second;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.third;
                fragment.onOptionSelected(item.getTitle());
                NavigationExtensions.navigateSafely(navController,
                        new SuggestionFeedbackWebDirections(R.string.account_feedback_suggestion_new_app_feature_title));
                return;
            }
            // Action 3 needs a SimpleOfferAdapter, an Offer and a SimpleOfferCardViewHolder.
            case 3:
                SimpleOfferAdapter.SimpleOfferCardViewHolder.applyCtaBtn$lambda3((SimpleOfferAdapter) this.first,
                        (Offer) this.second, (SimpleOfferAdapter.SimpleOfferCardViewHolder) this.third);
                return;
            // Any other value, such as 4, needs OfferActions, an Offer and a ProgressButton for
            // the route button.
            default:
                OfferViewsKt.applyRouteBtn((OfferActions) this.first, (Offer) this.second,
                        (ProgressButton) this.third);
                return;
        }
    }
}
