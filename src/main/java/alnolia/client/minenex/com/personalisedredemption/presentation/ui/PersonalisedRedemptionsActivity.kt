/*
 * Hosts the personalised redemptions flow in one layout and shows the intro screen in its
 * container when first created.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.IntroFragment

@AndroidEntryPoint
class PersonalisedRedemptionsActivity : Hilt_PersonalisedRedemptionsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personalised_redemptions)

        // A recreated activity gets its fragments back from the saved state, so the intro fragment
        // is added only on a fresh start to avoid stacking a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, IntroFragment.newInstance())
                .commit()
        }
    }
}
