/*
 * Supplies CustomerModelFactory objects to Dagger through the Factory interface, drawing on six
 * use-case providers. create or the constructor captures the providers once. Every get() resolves
 * all six and calls newInstance, which builds the CustomerModelFactory with them. Code that
 * already has the use cases can skip the providers and call newInstance directly.
 */
package alnolia.client.minenex.com.customer.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.RequestCardUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.Send2faCodeUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.UpdateEmailWith2faCodeUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.Verify2FaUseCase;

public final class CustomerModelFactory_Factory implements Factory<CustomerModelFactory> {
  /**
   * Providers are held for the factory's lifetime and never replaced. get() reads them in
   * declaration order.
   */
  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  private final Provider<RequestCardUseCase> requestCardUseCaseProvider;

  private final Provider<Send2faCodeUseCase> send2faCodeUseCaseProvider;

  private final Provider<Verify2FaUseCase> verify2FaUseCaseProvider;

  private final Provider<UpdateEmailWith2faCodeUseCase> updateEmailWith2faCodeUseCaseProvider;

  public CustomerModelFactory_Factory(
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<RequestCardUseCase> requestCardUseCaseProvider,
      Provider<Send2faCodeUseCase> send2faCodeUseCaseProvider,
      Provider<Verify2FaUseCase> verify2FaUseCaseProvider,
      Provider<UpdateEmailWith2faCodeUseCase> updateEmailWith2faCodeUseCaseProvider) {
    // The providers are stored without validation. A null one only fails, with a
    // NullPointerException, once get() dereferences it.
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
    this.requestCardUseCaseProvider = requestCardUseCaseProvider;
    this.send2faCodeUseCaseProvider = send2faCodeUseCaseProvider;
    this.verify2FaUseCaseProvider = verify2FaUseCaseProvider;
    this.updateEmailWith2faCodeUseCaseProvider = updateEmailWith2faCodeUseCaseProvider;
  }

  @Override
  public CustomerModelFactory get() {
    // Arguments are evaluated left to right, so customerUseCaseProvider is asked first and
    // updateEmailWith2faCodeUseCaseProvider last. If one throws, no CustomerModelFactory is made.
    // Each successful call creates a new one.
    return newInstance(
        customerUseCaseProvider.get(),
        sendPushTokenUseCaseProvider.get(),
        requestCardUseCaseProvider.get(),
        send2faCodeUseCaseProvider.get(),
        verify2FaUseCaseProvider.get(),
        updateEmailWith2faCodeUseCaseProvider.get());
  }

  public static CustomerModelFactory_Factory create(
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<RequestCardUseCase> requestCardUseCaseProvider,
      Provider<Send2faCodeUseCase> send2faCodeUseCaseProvider,
      Provider<Verify2FaUseCase> verify2FaUseCaseProvider,
      Provider<UpdateEmailWith2faCodeUseCase> updateEmailWith2faCodeUseCaseProvider) {
    // create adds no logic or caching beyond the constructor; two calls give two distinct
    // factories.
    return new CustomerModelFactory_Factory(
        customerUseCaseProvider,
        sendPushTokenUseCaseProvider,
        requestCardUseCaseProvider,
        send2faCodeUseCaseProvider,
        verify2FaUseCaseProvider,
        updateEmailWith2faCodeUseCaseProvider);
  }

  public static CustomerModelFactory newInstance(
      CustomerUseCase customerUseCase,
      SendPushTokenUseCase sendPushTokenUseCase,
      RequestCardUseCase requestCardUseCase,
      Send2faCodeUseCase send2faCodeUseCase,
      Verify2FaUseCase verify2FaUseCase,
      UpdateEmailWith2faCodeUseCase updateEmailWith2faCodeUseCase) {
    // The six values are forwarded by position, so this list must stay in step with the
    // CustomerModelFactory constructor's parameter order.
    return new CustomerModelFactory(customerUseCase, sendPushTokenUseCase, requestCardUseCase, send2faCodeUseCase, verify2FaUseCase, updateEmailWith2faCodeUseCase);
  }
}
