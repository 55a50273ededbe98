package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepOneFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindKeyTagStepOneFragment
            .KeyTagStepOneFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindKeyTagStepOneFragment {
  /**
   * Private so the module is never instantiated; Dagger only reads its abstract declarations.
   */
  private AccountComponent_AccountFragmentsModule_BindKeyTagStepOneFragment() {}

  /**
   * Puts this factory into the injector map under KeyTagStepOneFragment. A second entry with the
   * same key makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(KeyTagStepOneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeyTagStepOneFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link KeyTagStepOneFragment}. */
  @FragmentScope
  @Subcomponent
  public interface KeyTagStepOneFragmentSubcomponent
      extends AndroidInjector<KeyTagStepOneFragment> {

    /**
     * Dagger implements this. Each create call yields a new subcomponent, so FragmentScope
     * bindings live once per fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<KeyTagStepOneFragment> {}
  }
}
