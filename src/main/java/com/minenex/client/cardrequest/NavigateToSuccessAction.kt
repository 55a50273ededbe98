/*
 * Navigates a controller to the first card success destination with no arguments, using
 * NavOptionsConfig's slide transitions. CardRequestFragment calls it once a request succeeds.
 */
package com.minenex.client.cardrequest

import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.navOptions
import androidx.navigation.NavController

/**
 * Navigates to the first card success screen
 */
internal object NavigateToSuccessAction : (NavController) -> Unit {

    override fun invoke(navController: NavController) {
        navController.navigate(R.id.firstNectarCardSuccessFragment, null, navOptions(NavOptionsConfig))
    }
}
