/*
 * A shared do-nothing callback for calls that require one.
 */
package com.minenex.client.ui2

internal object NoOpAction : () -> Unit { override fun invoke() {} }
