package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepTwoFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindKeyTagStepTwoFragment
            .KeyTagStepTwoFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindKeyTagStepTwoFragment {
  /**
   * Never instantiated; the module exists only for its abstract binding and subcomponent
   * declaration.
   */
  private AccountComponent_AccountFragmentsModule_BindKeyTagStepTwoFragment() {}

  /**
   * Keyed by KeyTagStepTwoFragment. Without this entry, injecting that fragment finds no factory
   * and fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(KeyTagStepTwoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeyTagStepTwoFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link KeyTagStepTwoFragment}. */
  @FragmentScope
  @Subcomponent
  public interface KeyTagStepTwoFragmentSubcomponent
      extends AndroidInjector<KeyTagStepTwoFragment> {

    /**
     * Each create call builds a separate subcomponent, so FragmentScope objects are not shared
     * between two KeyTagStepTwoFragment instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<KeyTagStepTwoFragment> {}
  }
}
