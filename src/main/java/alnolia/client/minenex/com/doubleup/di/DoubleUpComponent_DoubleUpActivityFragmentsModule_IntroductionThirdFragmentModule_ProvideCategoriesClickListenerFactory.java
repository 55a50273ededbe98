/*
 * Supplies the categories click listener for the introduction categories fragment by asking the
 * nested introduction module for it. The fragment is drawn from a provider only when a listener is
 * requested. Instances hold the module and the fragment provider, and the static method makes the
 * module call and rejects a null result. Both the instance path and direct callers therefore go
 * through the same check.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.presentation.ui.adapter.CategoriesAdapter;
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionCategoriesFragment;

public final class DoubleUpComponent_DoubleUpActivityFragmentsModule_IntroductionThirdFragmentModule_ProvideCategoriesClickListenerFactory
    implements Factory<CategoriesAdapter.OnItemClickListener> {
  private final DoubleUpComponent.DoubleUpActivityFragmentsModule.IntroductionThirdFragmentModule module;

  /**
   * The fragment is read on every get() rather than at construction, so it only has to be
   * available when a listener is requested.
   */
  private final Provider<IntroductionCategoriesFragment> fragmentProvider;

  public DoubleUpComponent_DoubleUpActivityFragmentsModule_IntroductionThirdFragmentModule_ProvideCategoriesClickListenerFactory(
      DoubleUpComponent.DoubleUpActivityFragmentsModule.IntroductionThirdFragmentModule module,
      Provider<IntroductionCategoriesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CategoriesAdapter.OnItemClickListener get() {
    return provideCategoriesClickListener(module, fragmentProvider.get());
  }

  public static DoubleUpComponent_DoubleUpActivityFragmentsModule_IntroductionThirdFragmentModule_ProvideCategoriesClickListenerFactory create(
      DoubleUpComponent.DoubleUpActivityFragmentsModule.IntroductionThirdFragmentModule module,
      Provider<IntroductionCategoriesFragment> fragmentProvider) {
    return new DoubleUpComponent_DoubleUpActivityFragmentsModule_IntroductionThirdFragmentModule_ProvideCategoriesClickListenerFactory(
        module, fragmentProvider);
  }

  public static CategoriesAdapter.OnItemClickListener provideCategoriesClickListener(
      DoubleUpComponent.DoubleUpActivityFragmentsModule.IntroductionThirdFragmentModule module,
      IntroductionCategoriesFragment fragment) {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of handing null to the listener's user.
    return Preconditions.checkNotNull(
        module.provideCategoriesClickListener(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
