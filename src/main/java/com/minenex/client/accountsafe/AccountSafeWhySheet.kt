/*
 * Fragment that shows the bottom_sheet_account_safe_why layout, uses the
 * registration_account_safe_why string as its title, and dismisses itself when
 * discoverOffersButton is tapped.
 */
package com.minenex.client.accountsafe

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offers.NoOfferBinding

class AccountSafeWhySheet : HiltBaseFragment() {

    private var binding: NoOfferBinding? = null

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_account_safe_why

    override fun onContentViewCreated(view: View) {
        binding = NoOfferBinding.bindGotIt(view)

        setContentTitle2(getString(R.string.registration_account_safe_why))

        // The !! relies on binding having been assigned earlier in this same method.
        binding!!.discoverOffersButton.setOnClickListener { view -> dismiss() }
    }

    companion object {
        const val ZERO = 0
    }
}
