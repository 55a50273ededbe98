/*
 * A resize policy whose answers are fixed when it is built, with one flag answering both queries
 * whatever the size.
 */
package com.minenex.client.imageloader

import com.minenex.client.size.Size

private class ConstantResizePolicy(private val enabled: Boolean) : ResizePolicy {

    override fun shouldResize(size: Size) = enabled

    override fun isEnabled() = enabled
}
