/*
 * Pairs an explicit message with its underlying cause in one Exception.
 */
package com.minenex.client.errors2

class DetailedException(message: String, cause: Throwable) : Exception(message, cause)
