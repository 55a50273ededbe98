/*
 * An abstract one-method sink, where each subclass decides what to do with one value of type S.
 */
package com.minenex.client.shared;

public abstract class ValueConsumer<S> {

    public abstract void accept(S result);

}
