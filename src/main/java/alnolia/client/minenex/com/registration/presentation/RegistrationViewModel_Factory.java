/*
 * Supplies RegistrationViewModel instances to Dagger from sixteen stored providers, one per
 * constructor argument. It takes exactly the same dependency types, in the same order, as
 * RegistrationViewModelFactory_Factory, so the two lists line up one for one. Construction only
 * stores the providers. Each get() resolves all sixteen and builds a new view model through
 * newInstance, whose positional call to the RegistrationViewModel constructor depends on every
 * list here sharing one order.
 */
package alnolia.client.minenex.com.registration.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionLegacyUseCase;
import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase;
import alnolia.client.minenex.com.auth.domain.usecase.SecurityMigrationUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateNectarUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateOldNectarUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.BusinessUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.CardCheckUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.EmailCheckUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.GetAddressUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.SignUpAndReadyUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.Validate2faTokenUserUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.VerifyAnalogueUserUseCase;
import alnolia.client.minenex.com.registration.presentation.events.mapper.ActionMapper;
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayDataMapper;
import alnolia.client.minenex.com.registration.presentation.tracking.RegistrationTracker;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  /**
   * Provider fields are final and set once. Their order matches the argument order in get(),
   * create() and newInstance().
   */
  private final Provider<RegistrationDisplayDataMapper> displayDataMapperProvider;

  private final Provider<GetAddressUseCase> addressUseCaseProvider;

  private final Provider<EmailCheckUseCase> emailCheckUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<CardCheckUseCase> cardCheckUseCaseProvider;

  private final Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider;

  private final Provider<SignUpAndReadyUseCase> signUpAndReadyUseCaseProvider;

  private final Provider<VerifyAnalogueUserUseCase> verifyAnalogueUseCaseProvider;

  /**
   * Holds the BusinessUseCase provider under the name businessLookupUseCaseProvider; its value is
   * the tenth argument, buc.
   */
  private final Provider<BusinessUseCase> businessLookupUseCaseProvider;

  private final Provider<AuthenticateOldNectarUseCase> authenticateOldNectarUseCaseProvider;

  /**
   * Both the legacy and the current session-creation use cases reach the view model; this class
   * does not choose between them.
   */
  private final Provider<CreateSessionLegacyUseCase> createSessionLegacyUseCaseProvider;

  private final Provider<CreateSessionsUseCase> createSessionsUseCaseProvider;

  private final Provider<RegistrationTracker> registrationTrackerProvider;

  private final Provider<SecurityMigrationUseCase> securityMigrationUseCaseProvider;

  /**
   * Sixteenth and last provider, feeding vtuuc.
   */
  private final Provider<Validate2faTokenUserUseCase> validate2faTokenUserUseCaseProvider;

  /**
   * Stores without resolving, so no dependency is created or checked until get() runs.
   */
  public RegistrationViewModel_Factory(Provider<RegistrationDisplayDataMapper> displayDataMapperProvider,
      Provider<GetAddressUseCase> addressUseCaseProvider,
      Provider<EmailCheckUseCase> emailCheckUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<CardCheckUseCase> cardCheckUseCaseProvider,
      Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider,
      Provider<SignUpAndReadyUseCase> signUpAndReadyUseCaseProvider,
      Provider<VerifyAnalogueUserUseCase> verifyAnalogueUseCaseProvider,
      Provider<BusinessUseCase> businessLookupUseCaseProvider,
      Provider<AuthenticateOldNectarUseCase> authenticateOldNectarUseCaseProvider,
      Provider<CreateSessionLegacyUseCase> createSessionLegacyUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider,
      Provider<RegistrationTracker> registrationTrackerProvider,
      Provider<SecurityMigrationUseCase> securityMigrationUseCaseProvider,
      Provider<Validate2faTokenUserUseCase> validate2faTokenUserUseCaseProvider) {
    this.displayDataMapperProvider = displayDataMapperProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.emailCheckUseCaseProvider = emailCheckUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.cardCheckUseCaseProvider = cardCheckUseCaseProvider;
    this.authenticateNectarUseCaseProvider = authenticateNectarUseCaseProvider;
    this.signUpAndReadyUseCaseProvider = signUpAndReadyUseCaseProvider;
    this.verifyAnalogueUseCaseProvider = verifyAnalogueUseCaseProvider;
    this.businessLookupUseCaseProvider = businessLookupUseCaseProvider;
    this.authenticateOldNectarUseCaseProvider = authenticateOldNectarUseCaseProvider;
    this.createSessionLegacyUseCaseProvider = createSessionLegacyUseCaseProvider;
    this.createSessionsUseCaseProvider = createSessionsUseCaseProvider;
    this.registrationTrackerProvider = registrationTrackerProvider;
    this.securityMigrationUseCaseProvider = securityMigrationUseCaseProvider;
    this.validate2faTokenUserUseCaseProvider = validate2faTokenUserUseCaseProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Arguments are evaluated left to right. For instance, if registrationTrackerProvider, the
    // fourteenth, throws, thirteen values have already been obtained, and
    // securityMigrationUseCaseProvider and validate2faTokenUserUseCaseProvider are never called. A
    // successful call always builds a new RegistrationViewModel. Whether its dependencies are
    // shared with earlier view models depends on how each provider is scoped.
    return newInstance(displayDataMapperProvider.get(), addressUseCaseProvider.get(), emailCheckUseCaseProvider.get(), customerUseCaseProvider.get(), actionMapperProvider.get(), cardCheckUseCaseProvider.get(), authenticateNectarUseCaseProvider.get(), signUpAndReadyUseCaseProvider.get(), verifyAnalogueUseCaseProvider.get(), businessLookupUseCaseProvider.get(), authenticateOldNectarUseCaseProvider.get(), createSessionLegacyUseCaseProvider.get(), createSessionsUseCaseProvider.get(), registrationTrackerProvider.get(), securityMigrationUseCaseProvider.get(), validate2faTokenUserUseCaseProvider.get());
  }

  /**
   * Static way to obtain this factory; like the constructor, it only keeps the providers.
   */
  public static RegistrationViewModel_Factory create(
      Provider<RegistrationDisplayDataMapper> displayDataMapperProvider,
      Provider<GetAddressUseCase> addressUseCaseProvider,
      Provider<EmailCheckUseCase> emailCheckUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<CardCheckUseCase> cardCheckUseCaseProvider,
      Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider,
      Provider<SignUpAndReadyUseCase> signUpAndReadyUseCaseProvider,
      Provider<VerifyAnalogueUserUseCase> verifyAnalogueUseCaseProvider,
      Provider<BusinessUseCase> businessLookupUseCaseProvider,
      Provider<AuthenticateOldNectarUseCase> authenticateOldNectarUseCaseProvider,
      Provider<CreateSessionLegacyUseCase> createSessionLegacyUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider,
      Provider<RegistrationTracker> registrationTrackerProvider,
      Provider<SecurityMigrationUseCase> securityMigrationUseCaseProvider,
      Provider<Validate2faTokenUserUseCase> validate2faTokenUserUseCaseProvider) {
    return new RegistrationViewModel_Factory(displayDataMapperProvider, addressUseCaseProvider, emailCheckUseCaseProvider, customerUseCaseProvider, actionMapperProvider, cardCheckUseCaseProvider, authenticateNectarUseCaseProvider, signUpAndReadyUseCaseProvider, verifyAnalogueUseCaseProvider, businessLookupUseCaseProvider, authenticateOldNectarUseCaseProvider, createSessionLegacyUseCaseProvider, createSessionsUseCaseProvider, registrationTrackerProvider, securityMigrationUseCaseProvider, validate2faTokenUserUseCaseProvider);
  }

  /**
   * Builds a view model straight from instances with no providers involved. get() relies on it, so
   * its parameter order must stay identical to the constructor's, with smuc fifteenth, for
   * example.
   */
  public static RegistrationViewModel newInstance(RegistrationDisplayDataMapper displayDataMapper,
      GetAddressUseCase gauc, EmailCheckUseCase ecuc, CustomerUseCase cuc,
      ActionMapper actionMapper, CardCheckUseCase ccuc, AuthenticateNectarUseCase anuc,
      SignUpAndReadyUseCase suaruc, VerifyAnalogueUserUseCase vauuc, BusinessUseCase buc,
      AuthenticateOldNectarUseCase aonuc, CreateSessionLegacyUseCase csluc,
      CreateSessionsUseCase csuc, RegistrationTracker tracker,
      SecurityMigrationUseCase smuc, Validate2faTokenUserUseCase vtuuc) {
    // Values are forwarded as given, with no null checks in this class.
    return new RegistrationViewModel(displayDataMapper, gauc, ecuc, cuc, actionMapper, ccuc, anuc, suaruc, vauuc, buc, aonuc, csluc, csuc, tracker, smuc, vtuuc);
  }
}
