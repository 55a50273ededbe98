/*
 * Registers ConfirmVoucherStepOneFragment for injection: its subcomponent factory is bound into
 * Dagger's map of AndroidInjector factories under the fragment's class, and injecting a fragment
 * creates a new fragment-scoped subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.ConfirmVoucherStepOneFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherCreationFragment.ConfirmVoucherStepOneFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherCreationFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherCreationFragment() {}

  /**
   * Lookup is by exact class, so only ConfirmVoucherStepOneFragment itself, not a subclass,
   * resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmVoucherStepOneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmVoucherStepOneFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment's dependencies resolve from its parent components.
   */
  @Subcomponent
  @FragmentScope
  public interface ConfirmVoucherStepOneFragmentSubcomponent extends AndroidInjector<ConfirmVoucherStepOneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmVoucherStepOneFragment> {}
  }
}
