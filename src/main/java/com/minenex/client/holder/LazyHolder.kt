/*
 * Holds one shared LazyValue whose initializer always returns null.
 */
package com.minenex.client.holder

object LazyHolder {
    @JvmStatic
    val emptyValue: com.minenex.client.state.LazyValue<Any?> = com.minenex.client.state.LazyValue(NullLazyInitializer)

    private object NullLazyInitializer : () -> Any? {
        override fun invoke(): Any? {
            return null
        }
    }
}
