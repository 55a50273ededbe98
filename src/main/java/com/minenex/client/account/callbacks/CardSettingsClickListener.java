package com.minenex.client.account.callbacks;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.navigation.NavController;
import com.minenex.client.util.BooleanStringBuilder;

/**
 * Navigates to the destination selected by {@link #index}.
 */
public final class CardSettingsClickListener implements View.OnClickListener {

    /** Selects which destination a click navigates to */
    public final int index;
    /** Used for navigating to the next section */
    public final NavController navController;

    /**
     * Both fields are final, so every click on one instance repeats the same navigation.
     */
    public CardSettingsClickListener(final NavController navController,
                                     final int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        // Navigate to the destination selected by index.
        switch (index) {
            case 0 :
                // Change Phone
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toChangePhoneNumber, navController);
                break;
            case 1:
                // Change Password
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toChangePassword, navController);
                break;
            // Any index outside 0 and 1, including negatives, goes to the first Nectar card
            // screen.
            default:
                // First Nectar card
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toFirstNectarCard, navController);
                break;
        }
    }
}
