package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepOneFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindReplaceCardStepOne
            .ReplaceCardStepOneFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindReplaceCardStepOne {
  /**
   * Private; this class holds declarations only and is never instantiated.
   */
  private AccountComponent_AccountFragmentsModule_BindReplaceCardStepOne() {}

  /**
   * Keyed by ReplaceCardStepOneFragment. The key must be unique across the map, or Dagger rejects
   * the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ReplaceCardStepOneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReplaceCardStepOneFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link ReplaceCardStepOneFragment}. */
  @FragmentScope
  @Subcomponent
  public interface ReplaceCardStepOneFragmentSubcomponent
      extends AndroidInjector<ReplaceCardStepOneFragment> {

    /**
     * Dagger implements this; each injected fragment gets its own subcomponent and its own
     * FragmentScope instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReplaceCardStepOneFragment> {}
  }
}
