/*
 * Declares an empty, generic internal interface with no members.
 */
package com.minenex.client.badge

internal interface ComponentInjectorF<T> {
}
