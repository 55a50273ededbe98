/*
 * Click listener that navigates the held NavController to R.id.toSupport through
 * BooleanStringBuilder.checkAndNavigate. Case 0 and the default branch make the same call, so the
 * kind value does not change the result.
 */
package com.minenex.client.feedback2;

import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.helpers.BooleanStringBuilder;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.MissingPointsFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.SuggestionFeedbackFragment;

public final class SupportNavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final androidx.navigation.NavController navController;

    public SupportNavigationClickListener(androidx.navigation.NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The NavController is passed both as the checked value and as the navigation
                // target, with its name string as the label.
                BooleanStringBuilder.checkAndNavigate(navController, "$navController", R.id.toSupport, navController);
                break;
            default:
                BooleanStringBuilder.checkAndNavigate(navController, "$navController", R.id.toSupport, navController);
                break;
        }
    }
}
