/*
 * Builds CustomerDatabase for Dagger by passing the Application from its provider to
 * CustomerModule.providesDatabase and rejecting a null result.
 */
package alnolia.client.minenex.com.customer.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase;

public final class CustomerModule_ProvidesDatabaseFactory implements Factory<CustomerDatabase> {
  private final CustomerModule module;

  private final Provider<Application> applicationProvider;

  public CustomerModule_ProvidesDatabaseFactory(CustomerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so each call asks the module for a database again; keeping a single
   * database depends on scoping applied where this factory is used.
   */
  @Override
  public CustomerDatabase get() {
    return providesDatabase(module, applicationProvider.get());
  }

  public static CustomerModule_ProvidesDatabaseFactory create(CustomerModule module,
      Provider<Application> applicationProvider) {
    return new CustomerModule_ProvidesDatabaseFactory(module, applicationProvider);
  }

  /**
   * Static entry used by get(); a null database throws a NullPointerException with this message.
   */
  public static CustomerDatabase providesDatabase(CustomerModule instance, Application app) {
    return Preconditions.checkNotNull(instance.providesDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
