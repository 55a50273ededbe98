/*
 * Passes the voucher to the optional onSelect receiver lambda, and does nothing when onSelect is
 * null.
 */
package com.minenex.client.voucher

import com.minenex.client.reward.Voucher
import kotlin.jvm.internal.Lambda

internal class VoucherSelectAction(private val onSelect: (Voucher.() -> Unit)?) : Lambda<Unit>(1),
    (Voucher) -> Unit {

    override operator fun invoke(voucher: Voucher) {
        onSelect?.invoke(voucher)
    }
}
