/*
 * Registers ConfirmVoucherStepTwoFragment with Dagger: the @Binds method adds the fragment's
 * subcomponent factory to the map of AndroidInjector factories keyed by class, and every injection
 * creates a fresh fragment-scoped subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.ConfirmVoucherStepTwoFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherStepTwoFragment.ConfirmVoucherStepTwoFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherStepTwoFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherStepTwoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmVoucherStepTwoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmVoucherStepTwoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ConfirmVoucherStepTwoFragmentSubcomponent extends AndroidInjector<ConfirmVoucherStepTwoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmVoucherStepTwoFragment> {}
  }
}
