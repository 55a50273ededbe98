/*
 * Single-method producer of a value; Source.Observer receives its values in this form.
 */
package com.minenex.client.source;

public interface Supplier<T> {
    T get();
}
