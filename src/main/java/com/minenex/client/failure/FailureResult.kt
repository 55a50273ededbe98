/*
 * Pairs optional data with an optional FailureDetail and hands both to Wrapper.
 */
package com.minenex.client.failure

import com.minenex.client.error.Wrapper

class FailureResult<T : Any>(
    val data: T? = null,
    val detail: FailureDetail? = null
) : Wrapper<T?, FailureDetail?>(data, detail)
