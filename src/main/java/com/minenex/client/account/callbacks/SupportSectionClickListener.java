package com.minenex.client.account.callbacks;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.navigation.NavController;
import com.minenex.client.util.BooleanStringBuilder;

/** Navigates to the destination selected by {@link #index}. */
public final class SupportSectionClickListener implements View.OnClickListener {

    /** Selects which destination a click navigates to */
    public final int index;
    /** Used for navigating to the next section */
    public final NavController navController;

    /**
     * Both fields are final, so every click on one instance repeats the same navigation.
     */
    public SupportSectionClickListener(final NavController navController,
                                       final int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final void onClick(final View view) {
        // Navigate to the destination selected by index.
        switch (index) {
            case 0 :
                // Navigate to help and support.
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toSupport, navController);
                break;
            case 1:
                // Change email
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toChangeEmail, navController);
                break;
            // Cases 0 and 2 lead to the same support destination.
            case 2:
                // Navigate to help and support.
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toSupport, navController);
                break;
            // Any index outside 0 to 2, including negatives, opens the replacement card flow.
            default:
                // Request Replacement Card
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toReplaceCardStepOne, navController);
                break;
        }
    }
}
