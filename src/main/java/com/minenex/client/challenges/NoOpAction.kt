/*
 * Click handler that does nothing when invoked, serving as SavingsCard's default.
 */
package com.minenex.client.challenges

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
