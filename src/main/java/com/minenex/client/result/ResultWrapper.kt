package com.minenex.client.result

import com.minenex.client.error.Wrapper

/**
 * The outcome of a session call: the value on success, or the session error that the server
 * gave. Either may be null.
 */
class ResultWrapper<out T>(
    value: T? = null,
    error: SessionDetails? = null
) : Wrapper<T?, SessionDetails?>(value, error)
