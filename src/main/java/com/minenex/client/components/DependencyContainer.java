package com.minenex.client.components;

import kotlinx.coroutines.Deferred;
import com.minenex.client.source.Supplier;

import java.util.Set;

/**
 * Gives access to the dependencies provided by registered components.
 *
 */
public interface DependencyContainer
{
    /**
     * Returns an instance of {@code Class}.
     */
    <T> T getInstance(Class<T> ofType);

    /**
     * Returns a {@link Supplier} for instances of Class&lt;T&gt;.
     */
    <T> Supplier<T> getProvider(Class<T> ofType);

    /**
     * Returns a {@link Deferred} for the given dependency.
     */
    <T> Deferred<T> getDeferred(Dependency<T> of);

    /**
     * Returns a {@link Set} of instances of Class&lt;T&gt;.
     */
    <T> Set<T> getSet(Class<T> ofType);

    /**
     * Returns a {@link Set} of instances for the given dependency.
     */
    <T> Set<T> getSetProvider(Dependency<T> of);

    /**
     * Returns a {@link Supplier} for the provided dependency.
     */
    <T> Supplier<T> getProviderOf(Dependency<T> dependency);

    /**
     * Returns an instance for the given dependency.
     */
    <T> T getDependency(Dependency<T> dependency);

    /**
     * Returns a {@link Deferred} for instances of Class&lt;T&gt;.
     */
    <T> Deferred<T> getDeferredOf(Class<T> dependency);
}
