/*
 * Holds a fixed debug level, a flag read from DebugSettings, and two class names.
 */
package com.minenex.client.internal

import com.minenex.client.debug.DebugSettings
import com.minenex.client.frames.BaseContinuation

object DebugConstants {
    const val DEBUG_LEVEL = 0
    val IS_ENABLED = DebugSettings.recoverStackTraces()
    /**
     * Each name comes from a class lookup inside runCatching. If that lookup throws, the given
     * literal name is used instead.
     */
    val BASE_CONTINUATION_IMPL_CLASS_NAME = runCatching { BaseContinuation::class.java.canonicalName }
        .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
    val STACK_TRACE_RECOVERY_CLASS_NAME = runCatching { DebugConstants::class.java.canonicalName }
        .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
}
