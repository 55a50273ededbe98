package com.minenex.client.mainthread

import android.os.Build
import com.minenex.client.coroutines.E
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class PreHandlerExceptionHandler :
    com.minenex.client.S8.a(E.s0),
    E {
    // holds `this` until the lookup has been done, then the method found or null
    @Volatile
    private var _preHandler: Any? = this

    /**
     * The lookup result is cached, including null, so later calls skip the reflective search.
     */
    override fun i(context: com.minenex.client.S8.f, exception: Throwable) {
        // Only API 26 and 27 are handled; everywhere else this returns immediately.
        if (Build.VERSION.SDK_INT !in 26..27) return
        val preHandler = _preHandler
        val method =
            if (preHandler !== this) preHandler as Method?
            else try {
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    .let { if (Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)) it else null }
            } catch (exception: Throwable) {
                null
            }.also {
                _preHandler = it
            }
        // `method` is public static, so `null` receiver is allowed
        (method?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(
            Thread.currentThread(),
            exception
        )
    }
}
