/*
 * Produces CredentialsModelFactory objects under Dagger's Factory contract from six use-case
 * providers. The constructor, or the static create method, keeps the providers. get() asks each
 * one for an instance and passes the six results to newInstance, which calls the
 * CredentialsModelFactory constructor. Callers that already hold the use cases can call
 * newInstance directly. No field changes after construction, so get() can be called any number of
 * times.
 */
package alnolia.client.minenex.com.customer.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.domain.usecase.ChangePasswordUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.ResetPasswordUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.Send2faCodeUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.TwoFaDeliveryOptionsUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.Verify2FaUseCase;

public final class CredentialsModelFactory_Factory implements Factory<CredentialsModelFactory> {
  /**
   * Each provider field is assigned once in the constructor and read only by get(). All six follow
   * one argument order, shared by the constructor, create and newInstance.
   */
  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<TwoFaDeliveryOptionsUseCase> twoFaDeliveryOptionsUseCaseProvider;

  private final Provider<Send2faCodeUseCase> send2FaViaSmsUseCaseProvider;

  private final Provider<Verify2FaUseCase> verify2FaUseCaseProvider;

  public CredentialsModelFactory_Factory(
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<TwoFaDeliveryOptionsUseCase> twoFaDeliveryOptionsUseCaseProvider,
      Provider<Send2faCodeUseCase> send2FaViaSmsUseCaseProvider,
      Provider<Verify2FaUseCase> verify2FaUseCaseProvider) {
    // Providers are kept exactly as passed, with no null check. A null provider fails with a
    // NullPointerException only when get() calls it.
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.twoFaDeliveryOptionsUseCaseProvider = twoFaDeliveryOptionsUseCaseProvider;
    this.send2FaViaSmsUseCaseProvider = send2FaViaSmsUseCaseProvider;
    this.verify2FaUseCaseProvider = verify2FaUseCaseProvider;
  }

  @Override
  public CredentialsModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never asked and nothing is built. Each call yields a new
    // CredentialsModelFactory. Whether the use cases inside it are shared depends on what each
    // provider returns.
    return newInstance(
        customerUseCaseProvider.get(),
        resetPasswordUseCaseProvider.get(),
        changePasswordUseCaseProvider.get(),
        twoFaDeliveryOptionsUseCaseProvider.get(),
        send2FaViaSmsUseCaseProvider.get(),
        verify2FaUseCaseProvider.get());
  }

  public static CredentialsModelFactory_Factory create(
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<TwoFaDeliveryOptionsUseCase> twoFaDeliveryOptionsUseCaseProvider,
      Provider<Send2faCodeUseCase> send2FaViaSmsUseCaseProvider,
      Provider<Verify2FaUseCase> verify2FaUseCaseProvider) {
    // Nothing is cached: every call returns a separate factory that wraps the given providers.
    return new CredentialsModelFactory_Factory(
        customerUseCaseProvider,
        resetPasswordUseCaseProvider,
        changePasswordUseCaseProvider,
        twoFaDeliveryOptionsUseCaseProvider,
        send2FaViaSmsUseCaseProvider,
        verify2FaUseCaseProvider);
  }

  public static CredentialsModelFactory newInstance(
      CustomerUseCase customerUseCase,
      ResetPasswordUseCase resetPasswordUseCase,
      ChangePasswordUseCase changePasswordUseCase,
      TwoFaDeliveryOptionsUseCase twoFaDeliveryOptionsUseCase,
      Send2faCodeUseCase send2FaViaSmsUseCase,
      Verify2FaUseCase verify2FaUseCase) {
    // The use cases go to the constructor by position, in parameter order.
    return new CredentialsModelFactory(customerUseCase, resetPasswordUseCase, changePasswordUseCase, twoFaDeliveryOptionsUseCase, send2FaViaSmsUseCase, verify2FaUseCase);
  }
}
