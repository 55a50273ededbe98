/*
 * Supplies NavigationToFragmentMapper objects to Dagger through one shared factory object. The
 * mapper needs no dependencies, so building one takes no arguments.
 */
package alnolia.client.minenex.com.registration.presentation.events.mapper;

import dagger.internal.Factory;

public final class NavigationToFragmentMapper_Factory implements Factory<NavigationToFragmentMapper> {
  @Override
  public NavigationToFragmentMapper get() {
    // Each call builds a new mapper, and nothing is cached between calls.
    return newInstance();
  }

  public static NavigationToFragmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationToFragmentMapper newInstance() {
    return new NavigationToFragmentMapper();
  }

  /**
   * The holder class is initialized on the first call to create(), and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final NavigationToFragmentMapper_Factory INSTANCE = new NavigationToFragmentMapper_Factory();
  }
}
