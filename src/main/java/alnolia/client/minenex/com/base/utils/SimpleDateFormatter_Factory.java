/*
 * Supplies new SimpleDateFormatter objects to Dagger through one shared factory, because
 * construction needs no dependencies.
 */
package alnolia.client.minenex.com.base.utils;

import dagger.internal.Factory;

public final class SimpleDateFormatter_Factory implements Factory<SimpleDateFormatter> {
  @Override
  public SimpleDateFormatter get() {
    return newInstance();
  }

  public static SimpleDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormatter newInstance() {
    return new SimpleDateFormatter();
  }

  /**
   * The JVM initializes INSTANCE once, on first access from create(), without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SimpleDateFormatter_Factory INSTANCE = new SimpleDateFormatter_Factory();
  }
}
