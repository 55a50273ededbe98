/*
 * Generic type with two type parameters and no fields or methods.
 */
package com.minenex.client.measurement;

public final class GenericPair<K, V> {
}
