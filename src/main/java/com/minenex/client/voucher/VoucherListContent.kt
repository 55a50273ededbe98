/*
 * Renders the voucher list column from the current UI state, draws nothing while that state is
 * null, and forwards voucher clicks to the given callback.
 */
package com.minenex.client.voucher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.minenex.client.reward.Voucher
import com.minenex.client.reward3.VoucherListUiState

internal class VoucherListContent(
    private val onVoucherSelected: (voucher: Voucher) -> Unit,
    private val voucherState: State<VoucherListUiState?>,
) {
    @Composable
    operator fun invoke() {
        // Returning early skips the column entirely until a state arrives.
        val state = voucherState.value ?: return
        // Keep the same click callback instance across recompositions
        val onClick = remember(onVoucherSelected) { { voucher: Voucher -> onVoucherSelected(voucher) } }
        VoucherListColumn(
            state,
            onClick
        )
    }
}
