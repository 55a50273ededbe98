/*
 * Wraps an optional click callback, and invoking it does nothing when onClick is null.
 */
package com.minenex.client.voucher

import kotlin.jvm.internal.Lambda

internal class NullableClickAction(private val onClick: Function0<Unit>?) : Lambda<Unit>(0),
    Function0<Unit> {

    override operator fun invoke() {
        onClick?.invoke()
    }
}
