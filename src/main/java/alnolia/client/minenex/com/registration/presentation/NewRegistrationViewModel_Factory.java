/*
 * Creates NewRegistrationViewModel instances from a RegistrationTracker and twelve use-case
 * objects. The constructor captures one provider per dependency. get() resolves all thirteen in
 * sequence and passes the results to newInstance, which invokes the view model constructor, so
 * each get() yields a separate view model. The parameter list matches the one in
 * NewRegistrationViewModelFactory_Factory, except that businessUseCase comes before
 * verifyAnalogueUserUseCase, following this target's own constructor.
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
 * Instances hold only providers and never resolved dependencies, so one instance can be reused to
 * build any number of view models.
 */
public final class NewRegistrationViewModel_Factory implements Factory<NewRegistrationViewModel> {
  private final Provider<RegistrationTracker> registrationTrackerProvider;

  private final Provider<IdentityCardCheckUseCase> cardCheckUseCaseProvider;

  private final Provider<IdentityEmailCheckUseCase> identityEmailCheckUseCaseProvider;

  private final Provider<IdentityVerifyEmailUseCase> identityVerifyEmailUseCaseProvider;

  /**
   * Occupies the fifth slot, ahead of verifyAnalogueUserUseCaseProvider. This slot order is
   * repeated in the constructor, create, get and newInstance, and must stay consistent across all
   * four.
   */
  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<IdentityVerifyAnalogueUserUseCase> verifyAnalogueUserUseCaseProvider;

  private final Provider<IdentityGetAddressUseCase> addressUseCaseProvider;

  private final Provider<IdentityPasswordValidationUseCase> identityValidatePasswordUseCaseProvider;

  private final Provider<IdentitySignUpUseCase> identitySignUpUseCaseProvider;

  private final Provider<IdentityAutoLoginUseCase> identityAutoLoginUseCaseProvider;

  private final Provider<IdentityPrivacyPolicyUseCase> identityPrivacyPolicyUseCaseProvider;

  private final Provider<IdentityBusinessOffersOptInUseCase> identityBusinessOffersOptInUseCaseProvider;

  private final Provider<IdentityMobileNumberUseCase> identityMobileNumberUseCaseProvider;

  /**
   * Nothing is resolved or null-checked here; each argument is simply stored. A missing provider
   * only shows up later, as a NullPointerException inside get().
   */
  public NewRegistrationViewModel_Factory(
      Provider<RegistrationTracker> registrationTrackerProvider,
      Provider<IdentityCardCheckUseCase> cardCheckUseCaseProvider,
      Provider<IdentityEmailCheckUseCase> identityEmailCheckUseCaseProvider,
      Provider<IdentityVerifyEmailUseCase> identityVerifyEmailUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<IdentityVerifyAnalogueUserUseCase> verifyAnalogueUserUseCaseProvider,
      Provider<IdentityGetAddressUseCase> addressUseCaseProvider,
      Provider<IdentityPasswordValidationUseCase> identityValidatePasswordUseCaseProvider,
      Provider<IdentitySignUpUseCase> identitySignUpUseCaseProvider,
      Provider<IdentityAutoLoginUseCase> identityAutoLoginUseCaseProvider,
      Provider<IdentityPrivacyPolicyUseCase> identityPrivacyPolicyUseCaseProvider,
      Provider<IdentityBusinessOffersOptInUseCase> identityBusinessOffersOptInUseCaseProvider,
      Provider<IdentityMobileNumberUseCase> identityMobileNumberUseCaseProvider) {
    this.registrationTrackerProvider = registrationTrackerProvider;
    this.cardCheckUseCaseProvider = cardCheckUseCaseProvider;
    this.identityEmailCheckUseCaseProvider = identityEmailCheckUseCaseProvider;
    this.identityVerifyEmailUseCaseProvider = identityVerifyEmailUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.verifyAnalogueUserUseCaseProvider = verifyAnalogueUserUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.identityValidatePasswordUseCaseProvider = identityValidatePasswordUseCaseProvider;
    this.identitySignUpUseCaseProvider = identitySignUpUseCaseProvider;
    this.identityAutoLoginUseCaseProvider = identityAutoLoginUseCaseProvider;
    this.identityPrivacyPolicyUseCaseProvider = identityPrivacyPolicyUseCaseProvider;
    this.identityBusinessOffersOptInUseCaseProvider = identityBusinessOffersOptInUseCaseProvider;
    this.identityMobileNumberUseCaseProvider = identityMobileNumberUseCaseProvider;
  }

  @Override
  public NewRegistrationViewModel get() {
    // Arguments are evaluated left to right, from the tracker provider to the mobile-number
    // provider. An exception from any provider aborts the call before the view model constructor
    // runs. This class keeps no cache, so whether two view models share a use case depends on what
    // each provider returns.
    return newInstance(
        registrationTrackerProvider.get(),
        cardCheckUseCaseProvider.get(),
        identityEmailCheckUseCaseProvider.get(),
        identityVerifyEmailUseCaseProvider.get(),
        businessUseCaseProvider.get(),
        verifyAnalogueUserUseCaseProvider.get(),
        addressUseCaseProvider.get(),
        identityValidatePasswordUseCaseProvider.get(),
        identitySignUpUseCaseProvider.get(),
        identityAutoLoginUseCaseProvider.get(),
        identityPrivacyPolicyUseCaseProvider.get(),
        identityBusinessOffersOptInUseCaseProvider.get(),
        identityMobileNumberUseCaseProvider.get());
  }

  /**
   * Static way to obtain an instance, behaving exactly like the public constructor and using the
   * same parameter order.
   */
  public static NewRegistrationViewModel_Factory create(
      Provider<RegistrationTracker> registrationTrackerProvider,
      Provider<IdentityCardCheckUseCase> cardCheckUseCaseProvider,
      Provider<IdentityEmailCheckUseCase> identityEmailCheckUseCaseProvider,
      Provider<IdentityVerifyEmailUseCase> identityVerifyEmailUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<IdentityVerifyAnalogueUserUseCase> verifyAnalogueUserUseCaseProvider,
      Provider<IdentityGetAddressUseCase> addressUseCaseProvider,
      Provider<IdentityPasswordValidationUseCase> identityValidatePasswordUseCaseProvider,
      Provider<IdentitySignUpUseCase> identitySignUpUseCaseProvider,
      Provider<IdentityAutoLoginUseCase> identityAutoLoginUseCaseProvider,
      Provider<IdentityPrivacyPolicyUseCase> identityPrivacyPolicyUseCaseProvider,
      Provider<IdentityBusinessOffersOptInUseCase> identityBusinessOffersOptInUseCaseProvider,
      Provider<IdentityMobileNumberUseCase> identityMobileNumberUseCaseProvider) {
    return new NewRegistrationViewModel_Factory(
        registrationTrackerProvider,
        cardCheckUseCaseProvider,
        identityEmailCheckUseCaseProvider,
        identityVerifyEmailUseCaseProvider,
        businessUseCaseProvider,
        verifyAnalogueUserUseCaseProvider,
        addressUseCaseProvider,
        identityValidatePasswordUseCaseProvider,
        identitySignUpUseCaseProvider,
        identityAutoLoginUseCaseProvider,
        identityPrivacyPolicyUseCaseProvider,
        identityBusinessOffersOptInUseCaseProvider,
        identityMobileNumberUseCaseProvider);
  }

  /**
   * Constructs the view model from objects the caller has already resolved, bypassing providers.
   * get() delegates here, so the view model is created in only one place.
   */
  public static NewRegistrationViewModel newInstance(
      RegistrationTracker registrationTracker,
      IdentityCardCheckUseCase cardCheckUseCase,
      IdentityEmailCheckUseCase identityEmailCheckUseCase,
      IdentityVerifyEmailUseCase identityVerifyEmailUseCase,
      BusinessUseCase businessUseCase,
      IdentityVerifyAnalogueUserUseCase verifyAnalogueUserUseCase,
      IdentityGetAddressUseCase addressUseCase,
      IdentityPasswordValidationUseCase identityValidatePasswordUseCase,
      IdentitySignUpUseCase identitySignUpUseCase,
      IdentityAutoLoginUseCase identityAutoLoginUseCase,
      IdentityPrivacyPolicyUseCase identityPrivacyPolicyUseCase,
      IdentityBusinessOffersOptInUseCase identityBusinessOffersOptInUseCase,
      IdentityMobileNumberUseCase identityMobileNumberUseCase) {
    // The thirteen arguments are forwarded unchanged. Since every parameter type is distinct,
    // putting them in the wrong order fails compilation rather than passing one use case where
    // another is expected.
    return new NewRegistrationViewModel(
        registrationTracker,
        cardCheckUseCase,
        identityEmailCheckUseCase,
        identityVerifyEmailUseCase,
        businessUseCase,
        verifyAnalogueUserUseCase,
        addressUseCase,
        identityValidatePasswordUseCase,
        identitySignUpUseCase,
        identityAutoLoginUseCase,
        identityPrivacyPolicyUseCase,
        identityBusinessOffersOptInUseCase,
        identityMobileNumberUseCase);
  }
}
