/*
 * Adds a suppressed exception to a throwable through reflection.
 * Throwable.addSuppressed(Throwable) is looked up once, and the call does nothing when that method
 * is absent.
 */
package com.minenex.client.exceptions

open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // exception is passed as the argument to cause's addSuppressed.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    private object SuppressedMethodHolder {
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && (it.parameterTypes.singleOrNull()?.equals(Throwable::class.java) == true)
        }

        init {
            Throwable::class.java.methods.find { it.name == "getSuppressed" }
        }
    }
}
