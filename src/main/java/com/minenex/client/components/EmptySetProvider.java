/*
 * Supplier whose every get() returns Collections.emptySet(), an immutable set with no elements.
 */
package com.minenex.client.components;

import com.minenex.client.source.Supplier;

import java.util.Collections;

/** Supplier for an empty set. */
public final class EmptySetProvider implements Supplier
{
    @Override
    public final Object get()
    {
        return Collections.emptySet();
    }
}
