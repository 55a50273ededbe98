/*
 * Declares an open class with no members, so other classes can extend it.
 */
package com.minenex.client.ui

open class EmptyHolder
