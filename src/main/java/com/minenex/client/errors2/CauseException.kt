/*
 * Wraps any Throwable in an Exception whose message comes from that cause.
 */
package com.minenex.client.errors2

class CauseException(cause: Throwable) : Exception(cause)
