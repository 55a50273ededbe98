/*
 * Assembles NewRegistrationViewModelFactory objects from thirteen dependencies: a
 * RegistrationTracker plus twelve use-case objects. The constructor only stores one provider per
 * dependency, and nothing is resolved until get() runs. get() then asks each provider for a value
 * and forwards the results to newInstance, which calls the target constructor, so each get()
 * yields a new object. Callers that already hold resolved dependencies can call newInstance
 * directly and skip the providers.
 */
package alnolia.client.minenex.com.registration.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.domain.usecase.BusinessUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityAutoLoginUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityBusinessOffersOptInUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityCardCheckUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityEmailCheckUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityGetAddressUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityMobileNumberUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityPasswordValidationUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityPrivacyPolicyUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentitySignUpUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityVerifyAnalogueUserUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityVerifyEmailUseCase;
import alnolia.client.minenex.com.registration.presentation.tracking.RegistrationTracker;

/**
 * dagger's Factory extends javax.inject.Provider, so an instance can be handed to any code that
 * expects a Provider of NewRegistrationViewModelFactory.
 */
public final class NewRegistrationViewModelFactory_Factory implements Factory<NewRegistrationViewModelFactory> {
  /**
   * The tracker is the first constructor argument of the target. Like every other field here, its
   * provider is consulted afresh on each get().
   */
  private final Provider<RegistrationTracker> registrationTrackerProvider;

  private final Provider<IdentityCardCheckUseCase> cardCheckUseCaseProvider;

  private final Provider<IdentityEmailCheckUseCase> identityEmailCheckUseCaseProvider;

  private final Provider<IdentityVerifyEmailUseCase> identityVerifyEmailUseCaseProvider;

  /**
   * Declared before businessUseCaseProvider here, which is the reverse of the order
   * NewRegistrationViewModel_Factory uses. Each class follows its own target's constructor
   * signature. Because every parameter type is distinct, swapping two arguments is rejected by the
   * compiler rather than silently wiring the wrong use case.
   */
  private final Provider<IdentityVerifyAnalogueUserUseCase> verifyAnalogueUserUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<IdentityGetAddressUseCase> addressUseCaseProvider;

  private final Provider<IdentityPasswordValidationUseCase> identityValidatePasswordUseCaseProvider;

  private final Provider<IdentitySignUpUseCase> identitySignUpUseCaseProvider;

  private final Provider<IdentityAutoLoginUseCase> identityAutoLoginUseCaseProvider;

  private final Provider<IdentityPrivacyPolicyUseCase> identityPrivacyPolicyUseCaseProvider;

  private final Provider<IdentityBusinessOffersOptInUseCase> identityBusinessOffersOptInUseCaseProvider;

  private final Provider<IdentityMobileNumberUseCase> identityMobileNumberUseCaseProvider;

  /**
   * No provider is invoked and no argument is checked here. Construction is cheap and does not
   * depend on any dependency being ready, but a null provider goes unnoticed until get()
   * dereferences it.
   */
  public NewRegistrationViewModelFactory_Factory(
      Provider<RegistrationTracker> registrationTrackerProvider,
      Provider<IdentityCardCheckUseCase> cardCheckUseCaseProvider,
      Provider<IdentityEmailCheckUseCase> identityEmailCheckUseCaseProvider,
      Provider<IdentityVerifyEmailUseCase> identityVerifyEmailUseCaseProvider,
      Provider<IdentityVerifyAnalogueUserUseCase> verifyAnalogueUserUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<IdentityGetAddressUseCase> addressUseCaseProvider,
      Provider<IdentityPasswordValidationUseCase> identityValidatePasswordUseCaseProvider,
      Provider<IdentitySignUpUseCase> identitySignUpUseCaseProvider,
      Provider<IdentityAutoLoginUseCase> identityAutoLoginUseCaseProvider,
      Provider<IdentityPrivacyPolicyUseCase> identityPrivacyPolicyUseCaseProvider,
      Provider<IdentityBusinessOffersOptInUseCase> identityBusinessOffersOptInUseCaseProvider,
      Provider<IdentityMobileNumberUseCase> identityMobileNumberUseCaseProvider) {
    // Plain reference copies. The order of these assignments has no effect, because no provider
    // runs before get().
    this.registrationTrackerProvider = registrationTrackerProvider;
    this.cardCheckUseCaseProvider = cardCheckUseCaseProvider;
    this.identityEmailCheckUseCaseProvider = identityEmailCheckUseCaseProvider;
    this.identityVerifyEmailUseCaseProvider = identityVerifyEmailUseCaseProvider;
    this.verifyAnalogueUserUseCaseProvider = verifyAnalogueUserUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.identityValidatePasswordUseCaseProvider = identityValidatePasswordUseCaseProvider;
    this.identitySignUpUseCaseProvider = identitySignUpUseCaseProvider;
    this.identityAutoLoginUseCaseProvider = identityAutoLoginUseCaseProvider;
    this.identityPrivacyPolicyUseCaseProvider = identityPrivacyPolicyUseCaseProvider;
    this.identityBusinessOffersOptInUseCaseProvider = identityBusinessOffersOptInUseCaseProvider;
    this.identityMobileNumberUseCaseProvider = identityMobileNumberUseCaseProvider;
  }

  @Override
  public NewRegistrationViewModelFactory get() {
    // Java evaluates these thirteen arguments left to right, so the tracker provider runs first
    // and the mobile-number provider last. If any provider throws, the ones after it are not
    // called and no object is built. Every call fetches new values, so sharing between instances
    // depends only on how each provider is scoped.
    return newInstance(
        registrationTrackerProvider.get(),
        cardCheckUseCaseProvider.get(),
        identityEmailCheckUseCaseProvider.get(),
        identityVerifyEmailUseCaseProvider.get(),
        verifyAnalogueUserUseCaseProvider.get(),
        businessUseCaseProvider.get(),
        addressUseCaseProvider.get(),
        identityValidatePasswordUseCaseProvider.get(),
        identitySignUpUseCaseProvider.get(),
        identityAutoLoginUseCaseProvider.get(),
        identityPrivacyPolicyUseCaseProvider.get(),
        identityBusinessOffersOptInUseCaseProvider.get(),
        identityMobileNumberUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It takes the providers in the same
   * thirteen-slot order used by the fields and by get().
   */
  public static NewRegistrationViewModelFactory_Factory create(
      Provider<RegistrationTracker> registrationTrackerProvider,
      Provider<IdentityCardCheckUseCase> cardCheckUseCaseProvider,
      Provider<IdentityEmailCheckUseCase> identityEmailCheckUseCaseProvider,
      Provider<IdentityVerifyEmailUseCase> identityVerifyEmailUseCaseProvider,
      Provider<IdentityVerifyAnalogueUserUseCase> verifyAnalogueUserUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<IdentityGetAddressUseCase> addressUseCaseProvider,
      Provider<IdentityPasswordValidationUseCase> identityValidatePasswordUseCaseProvider,
      Provider<IdentitySignUpUseCase> identitySignUpUseCaseProvider,
      Provider<IdentityAutoLoginUseCase> identityAutoLoginUseCaseProvider,
      Provider<IdentityPrivacyPolicyUseCase> identityPrivacyPolicyUseCaseProvider,
      Provider<IdentityBusinessOffersOptInUseCase> identityBusinessOffersOptInUseCaseProvider,
      Provider<IdentityMobileNumberUseCase> identityMobileNumberUseCaseProvider) {
    return new NewRegistrationViewModelFactory_Factory(
        registrationTrackerProvider,
        cardCheckUseCaseProvider,
        identityEmailCheckUseCaseProvider,
        identityVerifyEmailUseCaseProvider,
        verifyAnalogueUserUseCaseProvider,
        businessUseCaseProvider,
        addressUseCaseProvider,
        identityValidatePasswordUseCaseProvider,
        identitySignUpUseCaseProvider,
        identityAutoLoginUseCaseProvider,
        identityPrivacyPolicyUseCaseProvider,
        identityBusinessOffersOptInUseCaseProvider,
        identityMobileNumberUseCaseProvider);
  }

  /**
   * Builds the target from already-resolved objects and passes every argument straight through
   * without inspecting it. get() also funnels through here, so the construction step lives in one
   * place.
   */
  public static NewRegistrationViewModelFactory newInstance(
      RegistrationTracker registrationTracker,
      IdentityCardCheckUseCase cardCheckUseCase,
      IdentityEmailCheckUseCase identityEmailCheckUseCase,
      IdentityVerifyEmailUseCase identityVerifyEmailUseCase,
      IdentityVerifyAnalogueUserUseCase verifyAnalogueUserUseCase,
      BusinessUseCase businessUseCase,
      IdentityGetAddressUseCase addressUseCase,
      IdentityPasswordValidationUseCase identityValidatePasswordUseCase,
      IdentitySignUpUseCase identitySignUpUseCase,
      IdentityAutoLoginUseCase identityAutoLoginUseCase,
      IdentityPrivacyPolicyUseCase identityPrivacyPolicyUseCase,
      IdentityBusinessOffersOptInUseCase identityBusinessOffersOptInUseCase,
      IdentityMobileNumberUseCase identityMobileNumberUseCase) {
    // The argument order must match NewRegistrationViewModelFactory's constructor, which takes
    // verifyAnalogueUserUseCase before businessUseCase.
    return new NewRegistrationViewModelFactory(
        registrationTracker,
        cardCheckUseCase,
        identityEmailCheckUseCase,
        identityVerifyEmailUseCase,
        verifyAnalogueUserUseCase,
        businessUseCase,
        addressUseCase,
        identityValidatePasswordUseCase,
        identitySignUpUseCase,
        identityAutoLoginUseCase,
        identityPrivacyPolicyUseCase,
        identityBusinessOffersOptInUseCase,
        identityMobileNumberUseCase);
  }
}
