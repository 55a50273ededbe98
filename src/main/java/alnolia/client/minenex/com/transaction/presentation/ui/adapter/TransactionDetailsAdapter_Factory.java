/*
 * Dagger factory that builds TransactionDetailsAdapter through its no-argument constructor.
 * create() returns one shared factory, and get() and newInstance() each return a new adapter.
 */
package alnolia.client.minenex.com.transaction.presentation.ui.adapter;

import dagger.internal.Factory;

public final class TransactionDetailsAdapter_Factory implements Factory<TransactionDetailsAdapter> {
  @Override
  public TransactionDetailsAdapter get() {
    return newInstance();
  }

  public static TransactionDetailsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionDetailsAdapter newInstance() {
    return new TransactionDetailsAdapter();
  }

  /**
   * The holder class creates the shared factory the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final TransactionDetailsAdapter_Factory INSTANCE = new TransactionDetailsAdapter_Factory();
  }
}
