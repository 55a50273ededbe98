/*
 * UI state for a voucher list: request status, vouchers and error message.
 */
package com.minenex.client.reward3

import com.minenex.client.offer.RequestStatus
import com.minenex.client.reward.Voucher

data class VoucherListUiState(
    val requestStatus: RequestStatus,
    val list: List<Voucher>?,
    val error: String?
)
