package com.minenex.client.cardrequest

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.A2.u
import androidx.navigation.NavController

/**
 * Navigates to the first card success screen
 */
internal object NavigateToSuccessAction : (NavController) -> Unit {

    override fun invoke(navController: NavController) {
        // No arguments are passed; the transition comes from NavOptionsConfig.
        navController.navigate(R.id.firstNectarCardSuccessFragment, null, u.k0(NavOptionsConfig))
    }
}
