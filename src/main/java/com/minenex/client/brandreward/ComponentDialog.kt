/*
 * Gives the brand two-factor contact-us screen its title from string resources.
 */
package com.minenex.client.brandreward

import com.ga.loyalty.android.nectar.activities.R

class ComponentDialog: InjectableDialogFragment() {
    override fun getTitle(): String = getString(R.string.screen_reward_brand_2fa_contact_us)
}
