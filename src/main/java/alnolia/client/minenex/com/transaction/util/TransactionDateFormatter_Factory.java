/*
 * Dagger factory that builds TransactionDateFormatter through its no-argument constructor.
 * create() returns one shared factory, and get() returns a new formatter on each call.
 */
package alnolia.client.minenex.com.transaction.util;

import dagger.internal.Factory;

public final class TransactionDateFormatter_Factory implements Factory<TransactionDateFormatter> {
  @Override
  public TransactionDateFormatter get() {
    return newInstance();
  }

  public static TransactionDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionDateFormatter newInstance() {
    return new TransactionDateFormatter();
  }

  /**
   * The holder class creates the shared factory the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final TransactionDateFormatter_Factory INSTANCE = new TransactionDateFormatter_Factory();
  }
}
