/*
 * Supplies the TransactionDatabase to the Dagger graph by asking TransactionModule to build it
 * from the Application. get() pulls the Application from its provider on every call and passes
 * both to the static providesDatabase, which rejects a null result.
 */
package alnolia.client.minenex.com.transaction.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDatabase;

public final class TransactionModule_ProvidesDatabaseFactory implements Factory<TransactionDatabase> {
  private final TransactionModule module;

  private final Provider<Application> applicationProvider;

  public TransactionModule_ProvidesDatabaseFactory(
      TransactionModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionDatabase get() {
    return providesDatabase(module, applicationProvider.get());
  }

  public static TransactionModule_ProvidesDatabaseFactory create(
      TransactionModule module, Provider<Application> applicationProvider) {
    return new TransactionModule_ProvidesDatabaseFactory(module, applicationProvider);
  }

  public static TransactionDatabase providesDatabase(TransactionModule instance,
      Application application) {
    // A null return from the module throws NullPointerException with this message instead of
    // handing null to the code being injected.
    return Preconditions.checkNotNull(
        instance.providesDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
