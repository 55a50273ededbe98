/*
 * Creates CustomerViewModel instances for Dagger's Factory interface from six use-case providers.
 * The constructor or create stores the providers. get() asks each provider for a value and hands
 * all six to newInstance, which runs the CustomerViewModel constructor. newInstance can also be
 * called directly with ready use cases. Nothing is mutated after construction, so repeated get()
 * calls are independent.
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

public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  /**
   * The CustomerUseCase provider is held here under the name useCaseProvider. Like the other five,
   * it is final and used only by get().
   */
  private final Provider<CustomerUseCase> useCaseProvider;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  private final Provider<RequestCardUseCase> requestCardUseCaseProvider;

  private final Provider<Send2faCodeUseCase> send2faViaSmsUseCaseProvider;

  private final Provider<Verify2FaUseCase> verify2faUseCaseProvider;

  private final Provider<UpdateEmailWith2faCodeUseCase> updateEmailWith2faCodeUseCaseProvider;

  public CustomerViewModel_Factory(
      Provider<CustomerUseCase> useCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<RequestCardUseCase> requestCardUseCaseProvider,
      Provider<Send2faCodeUseCase> send2faViaSmsUseCaseProvider,
      Provider<Verify2FaUseCase> verify2faUseCaseProvider,
      Provider<UpdateEmailWith2faCodeUseCase> updateEmailWith2faCodeUseCaseProvider) {
    // Assignment only: a null provider is accepted here and fails with a NullPointerException on
    // the first get().
    this.useCaseProvider = useCaseProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
    this.requestCardUseCaseProvider = requestCardUseCaseProvider;
    this.send2faViaSmsUseCaseProvider = send2faViaSmsUseCaseProvider;
    this.verify2faUseCaseProvider = verify2faUseCaseProvider;
    this.updateEmailWith2faCodeUseCaseProvider = updateEmailWith2faCodeUseCaseProvider;
  }

  @Override
  public CustomerViewModel get() {
    // The providers are resolved left to right in argument order. A throwing provider prevents the
    // later ones from running and no view model is returned. Each successful call returns a new
    // CustomerViewModel built around whatever the providers yield.
    return newInstance(
        useCaseProvider.get(),
        sendPushTokenUseCaseProvider.get(),
        requestCardUseCaseProvider.get(),
        send2faViaSmsUseCaseProvider.get(),
        verify2faUseCaseProvider.get(),
        updateEmailWith2faCodeUseCaseProvider.get());
  }

  public static CustomerViewModel_Factory create(
      Provider<CustomerUseCase> useCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<RequestCardUseCase> requestCardUseCaseProvider,
      Provider<Send2faCodeUseCase> send2faViaSmsUseCaseProvider,
      Provider<Verify2FaUseCase> verify2faUseCaseProvider,
      Provider<UpdateEmailWith2faCodeUseCase> updateEmailWith2faCodeUseCaseProvider) {
    // A new factory per call; nothing is shared between factories apart from the providers passed
    // in.
    return new CustomerViewModel_Factory(
        useCaseProvider,
        sendPushTokenUseCaseProvider,
        requestCardUseCaseProvider,
        send2faViaSmsUseCaseProvider,
        verify2faUseCaseProvider,
        updateEmailWith2faCodeUseCaseProvider);
  }

  public static CustomerViewModel newInstance(
      CustomerUseCase useCase,
      SendPushTokenUseCase sendPushTokenUseCase,
      RequestCardUseCase requestCardUseCase,
      Send2faCodeUseCase send2faViaSmsUseCase,
      Verify2FaUseCase verify2faUseCase,
      UpdateEmailWith2faCodeUseCase updateEmailWith2faCodeUseCase) {
    // The use cases go to the CustomerViewModel constructor by position, in the order of the
    // parameters above.
    return new CustomerViewModel(useCase, sendPushTokenUseCase, requestCardUseCase, send2faViaSmsUseCase, verify2faUseCase, updateEmailWith2faCodeUseCase);
  }
}
