package com.minenex.client.registration3

import com.ga.loyalty.android.nectar.activities.R

internal class LogoListObserver(private val logoScreen: RegistrationStep) : Function1<List<String>, Unit> {

    /**
     * Each logo view gets the entry for a fixed brand key from the list. Views logo1 to logo5 keep
     * a fixed order.
     */
    override fun invoke(logos: List<String>) {
        with(logoScreen) {
            setBrandLogo(logos, R.id.logo1, "alnolia")
            setBrandLogo(logos, R.id.logo2, "argos")
            setBrandLogo(logos, R.id.logo3, "ebay")
            setBrandLogo(logos, R.id.logo4, "british-airways")
            setBrandLogo(logos, R.id.logo5, "esso")
        }
    }
}
