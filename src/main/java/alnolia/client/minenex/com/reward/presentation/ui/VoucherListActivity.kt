/*
 * Shows the voucher landing list by placing a VoucherFragment in its own layout's container.
 */
package alnolia.client.minenex.com.reward.presentation.ui

import android.os.Bundle
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.voucher.VoucherFragment

class VoucherListActivity : VoucherListActivityBase() {

    override fun getContentView(): View? = null

    override fun getScreenName(): String = getString(R.string.screen_vouchers_landing_list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_voucher_list)

        // Runs only on first creation, because on recreation the fragment manager restores the
        // existing VoucherFragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, VoucherFragment())
                .commit()
        }
    }
}
