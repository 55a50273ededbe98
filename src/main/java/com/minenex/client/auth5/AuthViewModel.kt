/*
 * Pairs optional data of any type with an optional CardStatus error by handing both to
 * EnumWrapper.
 */
package com.minenex.client.auth5

import com.minenex.client.error.EnumWrapper
import com.minenex.client.error.Option
import com.minenex.client.card2.CardStatus

class AuthViewModel<SOURCE>(
    data: SOURCE? = null,
    error: Option<CardStatus>? = null
) : EnumWrapper<SOURCE, CardStatus>(data, error)
