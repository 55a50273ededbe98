package com.minenex.client.components;

import com.google.firebase.components.ComponentRegistrar;
import com.minenex.client.registry.Registrar;

import java.util.List;

/**
 * Turns a {@link ComponentRegistrar} into the list of components it provides.
 *
 */
public interface RegistrarProvider
{
    /**
     * Returns the components provided by the given registrar.
     */
    List<ComponentDefinition<?>> getComponents(ComponentRegistrar registry);

    /**
     * Interface fields are implicitly public static final, so all implementers share this one
     * Registrar.
     */
    Registrar defaultRegistrar = new Registrar();
}
