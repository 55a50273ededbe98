/*
 * Acts as a refresh callback: it marks the given Boolean state pending, then asks the view model
 * to reload vouchers.
 */
package com.minenex.client.voucher

import androidx.compose.runtime.MutableState
import com.minenex.client.reward3.VoucherListViewModel

internal class VoucherRefreshAction(
    private val viewModel: VoucherListViewModel,
    private val pendingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        pendingState.markPending()
        viewModel.loadVouchers()
    }
}
