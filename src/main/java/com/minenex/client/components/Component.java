package com.minenex.client.components;

/**
 * Interface for a class capable of providing an instance of a given type.
 *
 */
public interface Component<T>
{
    /**
     * Creates an instance using the given container.
     */
    T create(DependencyContainer dependencyContainer);
}
