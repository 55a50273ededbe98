/*
 * Supplies the texts of the question asked before a voucher is marked used: a message, two button
 * labels and an empty title.
 */
package com.minenex.client.hilt3

import com.ga.loyalty.android.nectar.activities.R

class VoucherUsedDialog: InjectedViewBase() {
   override val message: String get() = getString(R.string.voucher_detail_have_you_used_this_voucher)

   override val negativeButtonText: String get() = getString(R.string.voucher_detail_have_you_used_this_voucher_response_negative)

   override val positiveButtonText: String get() = getString(R.string.voucher_detail_have_you_used_this_voucher_response_positive)

   override val title: String get() = ""
}
