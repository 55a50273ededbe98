package com.minenex.client.account.callbacks;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.navigation.NavController;
import com.minenex.client.util.BooleanStringBuilder;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AlnoliaFeedbackFragment;

/**
 * Navigates to the destination selected by {@link #index}.
 */
public final class HelpSectionClickListener implements View.OnClickListener {

    /** Selects which destination a click navigates to */
    public final int index;
    /** Used for navigating to the next section */
    public final NavController navController;

    /**
     * Both fields are final, so every click on one instance repeats the same navigation.
     */
    public HelpSectionClickListener(final NavController navController,
                                    final int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        // Navigate to the destination selected by index.
        switch (index) {
            case 0:
                // Navigate to Feedback Fragment
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toFeedback, navController);
                break;
            case 1:
                // Navigate to Edit Address
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toEditAddress, navController);
                break;
            case 2:
                // Request a card
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toOrderNectarCard, navController);
                break;
            case 3:
                // Case 3 hands the controller to AlnoliaFeedbackFragment rather than calling
                // navigateChecked here.
                AlnoliaFeedbackFragment.navigateToSmartShop(navController);
                break;
            // Any index outside 0 to 3, including negatives, starts the key tag flow.
            default:
                // Request key tag
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toKeyTagStepOne, navController);
                break;
        }
    }
}
