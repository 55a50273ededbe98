/*
 * Declares a sealed dispatcher type whose override of d forwards its arguments unchanged to the
 * inherited implementation.
 */
package com.minenex.client.mainthread

import com.minenex.client.coroutines.B0
import com.minenex.client.coroutines.Q
import com.minenex.client.coroutines.a0

sealed class MainHandlerDispatcher : B0(), Q {
    override fun d(timeMillis: Long, block: Runnable, context: com.minenex.client.S8.f): a0 =
        super.d(timeMillis, block, context)
}
