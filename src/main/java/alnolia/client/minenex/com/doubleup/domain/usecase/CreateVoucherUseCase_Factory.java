/*
 * Produces CreateVoucherUseCase objects that need only a DoubleUpData repository, which is
 * resolved through a Provider on each get() call and handed to newInstance().
 */
package alnolia.client.minenex.com.doubleup.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.data.DoubleUpData;

public final class CreateVoucherUseCase_Factory implements Factory<CreateVoucherUseCase> {
  private final Provider<DoubleUpData> provideRepositoryProvider;

  public CreateVoucherUseCase_Factory(Provider<DoubleUpData> provideRepositoryProvider) {
    this.provideRepositoryProvider = provideRepositoryProvider;
  }

  @Override
  public CreateVoucherUseCase get() {
    // No instance is cached, so two get() calls build two use cases; if the provider throws,
    // nothing is constructed.
    return newInstance(provideRepositoryProvider.get());
  }

  public static CreateVoucherUseCase_Factory create(
      Provider<DoubleUpData> provideRepositoryProvider) {
    return new CreateVoucherUseCase_Factory(provideRepositoryProvider);
  }

  public static CreateVoucherUseCase newInstance(DoubleUpData repository) {
    return new CreateVoucherUseCase(repository);
  }
}
