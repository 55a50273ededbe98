/*
 * Supplies SimpleDateParser objects to Dagger; the constructor takes no arguments, so a single
 * factory instance is shared.
 */
package alnolia.client.minenex.com.base.utils;

import dagger.internal.Factory;

public final class SimpleDateParser_Factory implements Factory<SimpleDateParser> {
  @Override
  public SimpleDateParser get() {
    // Returns a fresh parser on every call rather than a cached one.
    return newInstance();
  }

  public static SimpleDateParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateParser newInstance() {
    return new SimpleDateParser();
  }

  private static final class InstanceHolder {
    private static final SimpleDateParser_Factory INSTANCE = new SimpleDateParser_Factory();
  }
}
