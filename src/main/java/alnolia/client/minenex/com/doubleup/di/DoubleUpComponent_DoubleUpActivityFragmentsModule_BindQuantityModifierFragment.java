/*
 * Registers the quantity-modifier fragment with Android injection. It declares a subcomponent for
 * that fragment type and binds the subcomponent's factory into a map keyed by the fragment's
 * class, so an injector can be looked up from the fragment's class when the fragment is injected.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.DoubleUpQuantityModifierFragment;

@dagger.Module(subcomponents = DoubleUpComponent_DoubleUpActivityFragmentsModule_BindQuantityModifierFragment.DoubleUpQuantityModifierFragmentSubcomponent.class)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindQuantityModifierFragment {
  /**
   * The private constructor keeps the class from being instantiated, since it only carries binding
   * declarations.
   */
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindQuantityModifierFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DoubleUpQuantityModifierFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoubleUpQuantityModifierFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface DoubleUpQuantityModifierFragmentSubcomponent
      extends AndroidInjector<DoubleUpQuantityModifierFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoubleUpQuantityModifierFragment> {}
  }
}
