/*
 * Creates dependency-free TransactionDisplayDataMapper objects; create() returns one shared
 * factory, while get() and newInstance build a new mapper on each call.
 */
package alnolia.client.minenex.com.transaction.presentation.mapper;

import dagger.internal.Factory;

public final class TransactionDisplayDataMapper_Factory implements Factory<TransactionDisplayDataMapper> {
  @Override
  public TransactionDisplayDataMapper get() {
    return newInstance();
  }

  public static TransactionDisplayDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionDisplayDataMapper newInstance() {
    return new TransactionDisplayDataMapper();
  }

  /**
   * The JVM initializes this holder class once, on first access, so INSTANCE is made lazily.
   */
  private static final class InstanceHolder {
    private static final TransactionDisplayDataMapper_Factory INSTANCE = new TransactionDisplayDataMapper_Factory();
  }
}
