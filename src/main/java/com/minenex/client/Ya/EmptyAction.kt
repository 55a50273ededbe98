/*
 * A function object that does nothing, shared through NO_OP.
 */
package com.minenex.client.Ya

internal class EmptyAction : () -> Unit {
    override fun invoke() {
        // Empty action
    }

    companion object {
        @JvmField
        val NO_OP = EmptyAction()
    }
}
