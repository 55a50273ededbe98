/*
 * Supplies a FingerprintAuthenticationDialogLegacy by delegating to
 * provideFingerprintAuthentication on a WelcomeBackOldNectarUserFragmentModule instance. On every
 * call, get() pulls the fragment, the LegacyAppRepository and the FingerprintAuthenticator from
 * their providers. It then passes them to the static helper, which invokes the module method and
 * rejects a null result. The constructor and create only wire the four inputs, and nothing is
 * cached.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.presentation.ui.oldnectar.WelcomeBackOldNectarUserFragment;
import alnolia.client.minenex.com.security.data.legacy.authentication.FingerprintAuthenticator;
import alnolia.client.minenex.com.security.data.legacy.migration.LegacyAppRepository;
import alnolia.client.minenex.com.security.presentation.FingerprintAuthenticationDialogLegacy;

public final class RegistrationComponent_WelcomeBackOldNectarUserFragmentModule_ProvideFingerprintAuthenticationFactory implements Factory<FingerprintAuthenticationDialogLegacy> {
  /**
   * Holds the module instance so the static helper can call its non-static provider method.
   */
  private final RegistrationComponent.WelcomeBackOldNectarUserFragmentModule module;

  private final Provider<WelcomeBackOldNectarUserFragment> fragmentProvider;

  private final Provider<LegacyAppRepository> repositoryProvider;

  private final Provider<FingerprintAuthenticator> authenticatorProvider;

  public RegistrationComponent_WelcomeBackOldNectarUserFragmentModule_ProvideFingerprintAuthenticationFactory(
      RegistrationComponent.WelcomeBackOldNectarUserFragmentModule module,
      Provider<WelcomeBackOldNectarUserFragment> fragmentProvider,
      Provider<LegacyAppRepository> repositoryProvider,
      Provider<FingerprintAuthenticator> authenticatorProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * No caching happens here: two calls to get() run the module method twice, with freshly resolved
   * fragment, repository and authenticator values.
   */
  @Override
  public FingerprintAuthenticationDialogLegacy get() {
    return provideFingerprintAuthentication(module, fragmentProvider.get(), repositoryProvider.get(), authenticatorProvider.get());
  }

  public static RegistrationComponent_WelcomeBackOldNectarUserFragmentModule_ProvideFingerprintAuthenticationFactory create(
      RegistrationComponent.WelcomeBackOldNectarUserFragmentModule module,
      Provider<WelcomeBackOldNectarUserFragment> fragmentProvider,
      Provider<LegacyAppRepository> repositoryProvider,
      Provider<FingerprintAuthenticator> authenticatorProvider) {
    return new RegistrationComponent_WelcomeBackOldNectarUserFragmentModule_ProvideFingerprintAuthenticationFactory(module, fragmentProvider, repositoryProvider, authenticatorProvider);
  }

  public static FingerprintAuthenticationDialogLegacy provideFingerprintAuthentication(
      RegistrationComponent.WelcomeBackOldNectarUserFragmentModule instance,
      WelcomeBackOldNectarUserFragment fragment, LegacyAppRepository repository,
      FingerprintAuthenticator authenticator) {
    // A null returned by the module method throws a NullPointerException with this message, rather
    // than injecting null into the fragment.
    return Preconditions.checkNotNull(instance.provideFingerprintAuthentication(fragment, repository, authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
