/*
 * Builds CredentialsViewModel instances for Dagger's Factory interface out of six use-case
 * providers. A factory is made through the constructor or create and then holds the providers
 * unchanged. Each get() pulls one value from every provider and forwards them to newInstance,
 * which calls the CredentialsViewModel constructor. newInstance also serves callers that supply
 * the use cases themselves instead of providers.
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

public final class CredentialsViewModel_Factory implements Factory<CredentialsViewModel> {
  /**
   * The six provider fields are final, set only in the constructor, and read in the same order by
   * get().
   */
  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<TwoFaDeliveryOptionsUseCase> twoFaDeliveryOptionsUseCaseProvider;

  private final Provider<Send2faCodeUseCase> send2faCodeUseCaseProvider;

  private final Provider<Verify2FaUseCase> verify2FaUseCaseProvider;

  public CredentialsViewModel_Factory(
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<TwoFaDeliveryOptionsUseCase> twoFaDeliveryOptionsUseCaseProvider,
      Provider<Send2faCodeUseCase> send2faCodeUseCaseProvider,
      Provider<Verify2FaUseCase> verify2FaUseCaseProvider) {
    // No provider is checked for null here. A null one shows up as a NullPointerException on the
    // first get().
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.twoFaDeliveryOptionsUseCaseProvider = twoFaDeliveryOptionsUseCaseProvider;
    this.send2faCodeUseCaseProvider = send2faCodeUseCaseProvider;
    this.verify2FaUseCaseProvider = verify2FaUseCaseProvider;
  }

  @Override
  public CredentialsViewModel get() {
    // Providers are queried left to right in argument order. An exception from any of them stops
    // the build before later providers run. A fresh CredentialsViewModel results from every call,
    // even when the providers hand back shared use cases.
    return newInstance(
        customerUseCaseProvider.get(),
        resetPasswordUseCaseProvider.get(),
        changePasswordUseCaseProvider.get(),
        twoFaDeliveryOptionsUseCaseProvider.get(),
        send2faCodeUseCaseProvider.get(),
        verify2FaUseCaseProvider.get());
  }

  public static CredentialsViewModel_Factory create(
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<TwoFaDeliveryOptionsUseCase> twoFaDeliveryOptionsUseCaseProvider,
      Provider<Send2faCodeUseCase> send2faCodeUseCaseProvider,
      Provider<Verify2FaUseCase> verify2FaUseCaseProvider) {
    // Each call makes a new factory. Two factories built from the same providers behave alike,
    // because neither keeps any state of its own.
    return new CredentialsViewModel_Factory(
        customerUseCaseProvider,
        resetPasswordUseCaseProvider,
        changePasswordUseCaseProvider,
        twoFaDeliveryOptionsUseCaseProvider,
        send2faCodeUseCaseProvider,
        verify2FaUseCaseProvider);
  }

  public static CredentialsViewModel newInstance(
      CustomerUseCase customerUseCase,
      ResetPasswordUseCase resetPasswordUseCase,
      ChangePasswordUseCase changePasswordUseCase,
      TwoFaDeliveryOptionsUseCase twoFaDeliveryOptionsUseCase,
      Send2faCodeUseCase send2faCodeUseCase,
      Verify2FaUseCase verify2FaUseCase) {
    // The six use cases reach the view model constructor positionally, matching the parameter list
    // above.
    return new CredentialsViewModel(customerUseCase, resetPasswordUseCase, changePasswordUseCase, twoFaDeliveryOptionsUseCase, send2faCodeUseCase, verify2FaUseCase);
  }
}
