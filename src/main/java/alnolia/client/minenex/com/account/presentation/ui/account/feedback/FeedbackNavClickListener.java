/*
 * Click listener reused by several screens, with an action code choosing the branch and three
 * untyped objects cast to whatever that branch needs. The branches cover opening a supermarket
 * feedback page, delegating to brand and offer view-holder lambdas, and opening a zoomed product
 * image. A wrong object type fails with a ClassCastException only when the click arrives.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.args.ArgumentHelper;
import com.minenex.client.brand.Brand;
import com.minenex.client.brands.BrandAdapter;
import com.minenex.client.ui2.ActivityUtils;
import com.minenex.client.navigation.NavigationExtensions;
import com.minenex.client.offers4.NectarPriceOffer;
import com.minenex.client.offers3.OfferAdapter;
import com.minenex.client.offers2.Offer;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity;
import alnolia.client.minenex.com.yournectarprices.detail.NectarPricesDetailActivity;

public final class FeedbackNavClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public FeedbackNavClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 2 are explicit; any other action value uses the image-zoom default.
        switch (this.action) {
            // Example: action 0 records the item's title on the fragment, then opens the web page
            // titled for online feedback.
            case 0: {
                BaseFeedbackFragment fragment = (AlnoliaFeedbackFragment) this.first;
                NectarSettingItem item = (NectarSettingItem) this.second;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.third;
                fragment.onOptionSelected(item.getTitle());
                NavigationExtensions.navigateSafely(navController,
                        new AlnoliaFeedbackWebDirections(R.string.account_feedback_sainsbury_title_online));
                return;
            }
            // Action 1 needs a BrandAdapter, a Brand and a HeroViewHolder.
            case 1:
                BrandAdapter.HeroViewHolder.bindActionSection$lambda12((BrandAdapter) this.first, (Brand) this.second,
                        (BrandAdapter.HeroViewHolder) this.third);
                return;
            // Action 2 needs an OfferAdapter, an Offer and an OfferViewHolder.
            case 2:
                OfferAdapter.OfferViewHolder.saveOfferAfterTransition$lambda0((OfferAdapter) this.first,
                        (Offer) this.second, (OfferAdapter.OfferViewHolder) this.third);
                return;
            // The default expects a NectarPricesDetailActivity, the ImageView that was tapped and
            // a NectarPriceOffer.
            default: {
                NectarPricesDetailActivity activity = (NectarPricesDetailActivity) this.first;
                ImageView imageView = (ImageView) this.second;
                NectarPriceOffer offer = (NectarPriceOffer) this.third;
                String url = offer.getImageUrl();
                // The offer's image URL goes under the key IMG_URL in the extras sent to
                // ZoomImageActivity.
                Bundle bundle = ArgumentHelper.bundleOf("IMG_URL", url);
                // Opens the zoomed image with a shared-element transition from the tapped image
                ActivityUtils.startActivity(activity, ZoomImageActivity.class, bundle,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView,
                                activity.getString(R.string.offer_zoom_transition)).toBundle(), null, 20);
                // The view model is told about the click only after the start call has been made.
                activity.getViewModel().onImageClicked();
                return;
            }
        }
    }
}
