/*
 * Adds no members to f and keeps T covariant.
 */
package com.minenex.client.v9

public interface D<out T> : f<T> {
}
