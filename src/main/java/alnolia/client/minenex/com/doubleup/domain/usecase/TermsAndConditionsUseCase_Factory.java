/*
 * Turns a DoubleUpData provider into TermsAndConditionsUseCase objects. get() resolves the
 * repository and hands it to newInstance(), which calls the constructor.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.data.DoubleUpData;

public final class TermsAndConditionsUseCase_Factory implements Factory<TermsAndConditionsUseCase> {
  private final Provider<DoubleUpData> repositoryProvider;

  public TermsAndConditionsUseCase_Factory(Provider<DoubleUpData> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsAndConditionsUseCase get() {
    // Each call resolves the repository again and constructs a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static TermsAndConditionsUseCase_Factory create(
      Provider<DoubleUpData> repositoryProvider) {
    return new TermsAndConditionsUseCase_Factory(repositoryProvider);
  }

  public static TermsAndConditionsUseCase newInstance(DoubleUpData repository) {
    return new TermsAndConditionsUseCase(repository);
  }
}
