package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepTwoFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindReplaceCardStepTwo
            .ReplaceCardStepTwoFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindReplaceCardStepTwo {
  /**
   * Never instantiated; only the annotated abstract members are used.
   */
  private AccountComponent_AccountFragmentsModule_BindReplaceCardStepTwo() {}

  /**
   * Entry for ReplaceCardStepTwoFragment. Without it, injecting that fragment finds no matching
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ReplaceCardStepTwoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReplaceCardStepTwoFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link ReplaceCardStepTwoFragment}. */
  @FragmentScope
  @Subcomponent
  public interface ReplaceCardStepTwoFragmentSubcomponent
      extends AndroidInjector<ReplaceCardStepTwoFragment> {

    /**
     * Each create call makes a new subcomponent, so scoped objects last only as long as that
     * fragment's subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReplaceCardStepTwoFragment> {}
  }
}
