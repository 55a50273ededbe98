package com.minenex.client.cardrequest

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.A2.u
import com.minenex.client.a2.m

/**
 * Navigates to the first card success screen
 */
internal object NavigateToSuccessAction : (m) -> Unit {

    override fun invoke(navController: m) {
        // No arguments are passed; the transition comes from NavOptionsConfig.
        navController.A(R.id.firstNectarCardSuccessFragment, null, u.k0(NavOptionsConfig))
    }
}
