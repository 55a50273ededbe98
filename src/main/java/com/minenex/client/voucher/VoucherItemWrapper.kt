/*
 * A two-argument composable lambda that calls VoucherCard with the captured voucher and onClick on
 * the supplied Composer. It ignores the incoming Int, ORs 1 into the stored changed flags and
 * passes them through updateChangedFlags.
 */
package com.minenex.client.voucher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.minenex.client.reward.Voucher
import kotlin.jvm.internal.Lambda

internal class VoucherItemWrapper(
    private val voucher: Voucher,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    @Composable
    override operator fun invoke(composer: Composer, i: Int) {
        VoucherCard(voucher, onClick, composer, updateChangedFlags(changed or 1))
    }
}
