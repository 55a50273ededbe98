/*
 * Wraps the voucher list body in a composable callable object that captures a W value, the view
 * model and a selection callback, and passes them unchanged on each invoke.
 */
package com.minenex.client.voucher

import androidx.compose.runtime.Composable
import com.minenex.client.H.W
import com.minenex.client.reward.Voucher
import com.minenex.client.reward3.VoucherListViewModel

internal class VoucherScreenUpdate(
    private val modifier: W,
    private val viewModel: VoucherListViewModel,
    private val onVoucherSelected: (voucher: Voucher) -> Unit,
) {
    @Composable
    operator fun invoke() {
        VoucherListBody(
            modifier,
            viewModel,
            onVoucherSelected
        )
    }
}
