package com.minenex.client.account.callbacks;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.navigation.NavController;
import com.minenex.client.util.BooleanStringBuilder;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback02Fragment;

/**
 * Navigates to the destination selected by {@link #index}.
 */
public final class FeedbackSectionClickListener implements View.OnClickListener {

    /** Selects which destination a click navigates to */
    public final int index;
    /** Used for navigating to the next section */
    public final NavController navController;

    /**
     * Both fields are final, so every click on one instance repeats the same navigation.
     */
    public FeedbackSectionClickListener(final NavController navController,
                                        final int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        // Navigate to the destination selected by index.
        switch (index) {
            case 0 :
                // Navigate to linked partners.
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toLinkedPartners, navController);
                break;
            case 1:
                // Navigate to help and support.
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toSupport, navController);
                break;
            case 2:
                // Case 2 hands the controller to PartnerFeedback02Fragment rather than calling
                // navigateChecked here.
                PartnerFeedback02Fragment.navigateToPartnerHelp(navController);
                break;
            // Any index outside 0 to 2, including negatives, goes to the same support destination
            // as case 1.
            default:
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toSupport, navController);
                break;
        }
    }
}
