/*
 * Base holder pairing a value with Labeled info, where info's type may be nullable.
 */
package com.minenex.client.error

abstract class Wrapper<out T, out R : Labeled?>(
    val value: T,
    val info: R
)
