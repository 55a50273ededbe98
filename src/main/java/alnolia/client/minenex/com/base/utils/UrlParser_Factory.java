/*
 * Supplies new UrlParser objects to Dagger; it has no constructor arguments, so one lazily created
 * factory serves all callers.
 */
package alnolia.client.minenex.com.base.utils;

import dagger.internal.Factory;

public final class UrlParser_Factory implements Factory<UrlParser> {
  @Override
  public UrlParser get() {
    return newInstance();
  }

  public static UrlParser_Factory create() {
    // Returns the same factory object every time.
    return InstanceHolder.INSTANCE;
  }

  public static UrlParser newInstance() {
    return new UrlParser();
  }

  private static final class InstanceHolder {
    private static final UrlParser_Factory INSTANCE = new UrlParser_Factory();
  }
}
