/*
 * Picks the first voucher screen from the intent, a detail view when a voucher code extra is
 * present and otherwise the saved voucher list, and blocks screenshots.
 */
package alnolia.client.minenex.com.reward.presentation.ui

import android.os.Bundle
import android.view.WindowManager
import com.minenex.client.hilt3.SavedVoucherListFragment
import com.minenex.client.hilt3.VoucherDetailFragment
import com.minenex.client.redemption.RedemptionStepFragment

class VoucherActivity : VoucherActivityBase() {

    /**
     * Missing extras and a missing key both give an empty string, which selects the list.
     */
    private val voucherCode: String by lazy { intent.extras?.getString("VOUCHER_CODE_EXTRA", "") ?: "" }

    override fun createEntryFragment(): RedemptionStepFragment = if (voucherCode.isNotEmpty()) VoucherDetailFragment() else SavedVoucherListFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
