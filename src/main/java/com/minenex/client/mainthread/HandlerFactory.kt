/*
 * Creates Handlers whose messages are asynchronous, so looper synchronization barriers do not hold
 * them back. On API 28 and above it calls Handler.createAsync by reflection. Below that it looks
 * up the (Looper, Callback, boolean) constructor and passes true, and it uses a plain
 * Handler(looper) if that constructor does not exist. Object initialization also passes a
 * main-looper handler and 0 to f, and discards the result and any failure.
 */
package com.minenex.client.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.minenex.client.mainthread.f
import java.lang.reflect.Method

object HandlerFactory {
    init {
        // any failure while creating the main dispatcher is ignored
        val mainDispatcher: MainHandlerDispatcher? = kotlin.runCatching {
            f(createHandler(Looper.getMainLooper()), 0)
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    @Suppress("DEPRECATION")
    fun createHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= 28 -> {
                val createAsync: Method =
                    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                createAsync.invoke(null, looper) as Handler
            }
            else -> {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType // boolean.class
                    )
                } catch (ex: NoSuchMethodException) {
                    // ignore and just use Handler(looper)
                    return Handler(looper)
                }
                // Only a missing constructor falls back; exceptions thrown by newInstance reach
                // the caller.
                constructor.newInstance(looper, null, /*async = */true)
            }
        }
    }

    const val INITIAL_STATE = 0
}
