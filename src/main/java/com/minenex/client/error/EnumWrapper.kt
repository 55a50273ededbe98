/*
 * Base holder pairing an optional value with an optional enum-keyed Option status.
 */
package com.minenex.client.error

abstract class EnumWrapper<out T, E : Enum<E>>(
    val value: T?,
    val status: Option<E>?
)
