/*
 * Fills five logo views on a registration step from a brand list, pairing each view ID with a
 * fixed brand key in order from logo1 to logo5.
 */
package com.minenex.client.registration3

import com.minenex.client.brand.Brand

import com.ga.loyalty.android.nectar.activities.R

/**
 * It is a Function1 so it can be passed wherever a (List<Brand>) -> Unit callback is expected.
 */
internal class LogoListObserver(private val logoScreen: RegistrationStep) : Function1<List<Brand>, Unit> {

    override fun invoke(logos: List<Brand>) {
        with(logoScreen) {
            RegistrationStep.setBrandLogo(this, logos, R.id.logo1, "alnolia")
            RegistrationStep.setBrandLogo(this, logos, R.id.logo2, "argos")
            RegistrationStep.setBrandLogo(this, logos, R.id.logo3, "ebay")
            RegistrationStep.setBrandLogo(this, logos, R.id.logo4, "british-airways")
            RegistrationStep.setBrandLogo(this, logos, R.id.logo5, "esso")
        }
    }
}
