/*
 * Click listener that many views share, selected by the action code: each case casts first, second
 * and third to the types it needs and either navigates to a feedback page itself or delegates to a
 * named lambda method. A wrong object type shows up as a ClassCastException only on click.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.navigation.NavigationExtensions;
import com.minenex.client.callbacks.OfferActions;
import com.minenex.client.callbacks.OfferViewsKt;
import com.minenex.client.offers3.OfferAdapter;
import com.minenex.client.offers2.Offer;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class FeedbackChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public FeedbackChoiceClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 3 are explicit, and any other action value uses the default branch.
        switch (this.action) {
            // Action 0 needs a MainFeedbackFragment, a NectarSettingItem and a NavController.
            case 0:
                MainFeedbackFragment.setupFeedbackOption$lambda13((MainFeedbackFragment) this.first,
                        (NectarSettingItem) this.second, (androidx.navigation.NavController) this.third);
                return;
            // Action 1 records the selected item's title on the suggestion fragment, then opens
            // the web page titled as the improvement suggestion.
            case 1: {
                BaseFeedbackFragment fragment = (SuggestionFeedbackFragment) this.first;
                NectarSettingItem item = (NectarSettingItem) this.second;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.third;
                fragment.onOptionSelected(item.getTitle());
                NavigationExtensions.navigateSafely(navController,
                        new SuggestionFeedbackWebDirections(R.string.account_feedback_suggestion_improvement_title));
                return;
            }
            // Action 2 puts the two strings, second and then third, into a new
            // com.minenex.client.O8.j and passes it to invoke on the first object.
            case 2: {
                com.minenex.client.b9.l clickListener = (com.minenex.client.b9.l) this.first;
                String key = (String) this.second;
                String name = (String) this.third;
                clickListener.invoke(new com.minenex.client.O8.j<>(key, name));
                return;
            }
            // Action 3 needs an OfferAdapter, an Offer and an OfferViewHolder.
            case 3:
                OfferAdapter.OfferViewHolder.bindOfferView$lambda3((OfferAdapter) this.first, (Offer) this.second,
                        (OfferAdapter.OfferViewHolder) this.third);
                return;
            // Every other action value needs OfferActions, an Offer and a ProgressButton for the
            // product button setup.
            default:
                OfferViewsKt.setupProductCtaBtn((OfferActions) this.first, (Offer) this.second,
                        (ProgressButton) this.third);
                return;
        }
    }
}
