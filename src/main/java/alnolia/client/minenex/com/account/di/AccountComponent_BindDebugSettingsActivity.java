package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_BindDebugSettingsActivity.DebugActivitySubcomponent.class)
public abstract class AccountComponent_BindDebugSettingsActivity {
  /**
   * Never instantiated; only the binding and subcomponent declarations are used.
   */
  private AccountComponent_BindDebugSettingsActivity() {}

  /**
   * Keyed by DebugActivity. The lookup uses the exact class, so a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebugActivitySubcomponent.Factory builder);

  /** Subcomponent for {@link DebugActivity}. */
  @ActivityScope
  @Subcomponent
  public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {

    /**
     * One subcomponent per create call; this one installs no modules, so only the parent graph's
     * bindings are available.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DebugActivity> {}
  }
}
