/*
 * Supplier that returns the registrar given at construction; every get() returns that same object,
 * never a new one.
 */
package com.minenex.client.components;

import com.google.firebase.components.ComponentRegistrar;
import com.minenex.client.source.Supplier;

/** Supplier returning the given registrar. */
public final class InstanceProvider implements Supplier
{

    public final ComponentRegistrar registrar;

    public InstanceProvider(ComponentRegistrar registrar)
    {
        this.registrar = registrar;
    }

    @Override
    public final Object get()
    {
        return registrar;
    }
}
