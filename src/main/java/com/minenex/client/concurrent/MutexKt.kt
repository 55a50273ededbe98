/*
 * Factory returning a MutexImpl built with false, plus the internal NO_OWNER value.
 */
package com.minenex.client.concurrent

import com.minenex.client.B8.c

fun Mutex(): MutexImpl = MutexImpl(false)

internal val NO_OWNER = c("NO_OWNER", 1)
