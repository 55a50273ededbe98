/*
 * Zero-argument callback that forwards a dismiss to onAction, and does nothing when the listener
 * is null.
 */
package com.minenex.client.challenge2

import kotlin.jvm.internal.Lambda

internal class ChallengeDismissLambda(
    private val onDismiss: PageEventListener?,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        this.onDismiss?.onAction()
    }
}
