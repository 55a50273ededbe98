package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.debug.FingerprintCryptoActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_BindFingerprintCryptoActivity
            .FingerprintCryptoActivitySubcomponent.class)
public abstract class AccountComponent_BindFingerprintCryptoActivity {
  /**
   * Private constructor; this declaration-only module has no instances.
   */
  private AccountComponent_BindFingerprintCryptoActivity() {}

  /**
   * Entry for FingerprintCryptoActivity. Without it, injecting that activity finds no factory and
   * fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(FingerprintCryptoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FingerprintCryptoActivitySubcomponent.Factory builder);

  /** Subcomponent for {@link FingerprintCryptoActivity}. */
  @ActivityScope
  @Subcomponent
  public interface FingerprintCryptoActivitySubcomponent
      extends AndroidInjector<FingerprintCryptoActivity> {

    /**
     * Dagger implements this. Each activity instance gets a new subcomponent, so ActivityScope
     * objects are not shared between instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FingerprintCryptoActivity> {}
  }
}
