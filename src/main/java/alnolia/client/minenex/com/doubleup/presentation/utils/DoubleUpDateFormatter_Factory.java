/*
 * Creates DoubleUpDateFormatter objects for Dagger: get and newInstance build a new formatter on
 * every call, while create always returns the single factory kept in the lazily initialized holder
 * class.
 */
package alnolia.client.minenex.com.doubleup.presentation.utils;

import dagger.internal.Factory;

public final class DoubleUpDateFormatter_Factory implements Factory<DoubleUpDateFormatter> {
  @Override
  public DoubleUpDateFormatter get() {
    return newInstance();
  }

  public static DoubleUpDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoubleUpDateFormatter newInstance() {
    return new DoubleUpDateFormatter();
  }

  private static final class InstanceHolder {
    private static final DoubleUpDateFormatter_Factory INSTANCE = new DoubleUpDateFormatter_Factory();
  }
}
