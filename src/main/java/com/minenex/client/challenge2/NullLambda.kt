package com.minenex.client.challenge2

import kotlin.jvm.internal.Lambda

// A Lambda subclass which returns null from its invocation
internal class NullLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Shared single-argument instance, so callers need not allocate their own.
     */
    companion object {
        @JvmField
        val instance = NullLambda(1)
    }

    /**
     * Ignores the argument; every call returns null.
     */
    override fun invoke(value: Any?): Any? {
        return null
    }
}
