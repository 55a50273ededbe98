package com.minenex.client.account.callbacks;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.navigation.NavController;
import com.minenex.client.util.BooleanStringBuilder;

/**
 * Navigates to the destination selected by {@link #index}.
 */
public final class PersonalDetailsClickListener implements View.OnClickListener {

    /** Selects which destination a click navigates to */
    public final int index;
    /** Used for navigating to the next section */
    public final NavController navController;

    /**
     * Both fields are final, so every click on one instance repeats the same navigation.
     */
    public PersonalDetailsClickListener(final NavController navController,
                                        final int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        // Navigate to the destination selected by index.
        switch (index) {
            case 0:
                // Edit name
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toEditName, navController);
                break;
            // Any index other than 0, including negatives, goes to contact us.
            default:
                BooleanStringBuilder.navigateChecked(navController, "$navController", R.id.toContactUs, navController);

                break;
        }
    }
}
