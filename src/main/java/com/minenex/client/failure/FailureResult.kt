package com.minenex.client.failure

import com.minenex.client.error.Wrapper

/**
 * Both arguments default to null and are passed straight to Wrapper.
 */
internal class FailureResult<T : Any>(
    value: T? = null,
    info: FailureDetail? = null
) : Wrapper<T, FailureDetail>(value, info)
