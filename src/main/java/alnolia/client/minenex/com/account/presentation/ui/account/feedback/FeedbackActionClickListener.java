/*
 * One click listener class shared by several unrelated screens. The action code given to the
 * constructor picks a branch, and first, second and third are cast to the types that branch needs.
 * Objects of the wrong type only fail, with a ClassCastException, when the view is clicked. Most
 * branches delegate to a named lambda method on an adapter, view holder or sheet.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.brand.Brand;
import com.minenex.client.brands.BrandAdapter;
import com.minenex.client.navigation.NavigationExtensions;
import com.minenex.client.offers3.OfferAdapter;
import com.minenex.client.offers3.OfferSectionAdapter;
import com.minenex.client.offers2.Offer;
import com.minenex.client.hilt.UnlinkBottomSheet;
import com.minenex.client.views.OfferCardView;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class FeedbackActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 3 have their own case, and every other value falls to the default.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public FeedbackActionClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Example: action 0 with an AlnoliaFeedbackFragment, a NectarSettingItem and a
            // NavController records the item's title, then opens the feedback web page titled with
            // the in-store string.
            case 0: {
                BaseFeedbackFragment fragment = (AlnoliaFeedbackFragment) this.first;
                NectarSettingItem item = (NectarSettingItem) this.second;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.third;
                fragment.onOptionSelected(item.getTitle());
                NavigationExtensions.navigateSafely(navController,
                        new AlnoliaFeedbackWebDirections(R.string.account_feedback_sainsbury_title_in_store));
                return;
            }
            // Action 1 expects a BrandAdapter, a Brand and a BrandViewHolder.
            case 1:
                BrandAdapter.BrandViewHolder.bindCtaButtons$lambda9((BrandAdapter) this.first, (Brand) this.second,
                        (BrandAdapter.BrandViewHolder) this.third);
                return;
            // Action 2 sends an offer to exactly one of three listener callbacks, checked in
            // order: locked first, then a linked offer, then a plain one.
            case 2: {
                Offer offer = (Offer) this.first;
                OfferAdapter adapter = (OfferAdapter) this.second;
                OfferCardView card = (OfferCardView) this.third;
                if (offer.isLocked()) {
                    adapter.getListener().onLockedOfferClick(offer);
                } else if (!TextUtils.isEmpty(offer.getLink())) {
                    OfferAdapter.OfferListener listener = adapter.getListener();
                    listener.onLinkOfferClick(offer, card);
                } else {
                    OfferAdapter.OfferListener listener = adapter.getListener();
                    listener.onOfferClick(offer, card);
                }
                return;
            }
            // Action 3 expects an OfferSectionAdapter, an Offer and a PianoOfferViewHolder.
            case 3:
                OfferSectionAdapter.PianoOfferViewHolder.applyCtaBtn$lambda1((OfferSectionAdapter) this.first,
                        (Offer) this.second, (OfferSectionAdapter.PianoOfferViewHolder) this.third);
                return;
            // Any action other than 0 to 3, for example 4 or -1, lands here and needs a Button, an
            // UnlinkBottomSheet and a TextView.
            default:
                UnlinkBottomSheet.applyUnlinkActionBtn$lambda1$lambda0((Button) this.first,
                        (UnlinkBottomSheet) this.second, (TextView) this.third);
                return;
        }
    }
}
