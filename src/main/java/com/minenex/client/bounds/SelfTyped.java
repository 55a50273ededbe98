/*
 * Empty interface with a recursive bound: T must itself be a SelfTyped of T.
 */
package com.minenex.client.bounds;

public interface SelfTyped<T extends SelfTyped<T>> {
}
