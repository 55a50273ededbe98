/*
 * Registers RateAppDialog for dagger.android injection by binding the factory of a fragment scoped
 * RateAppDialogSubcomponent into the injector map under RateAppDialog.class. The subcomponent adds
 * no modules, so the dialog's dependencies are resolved from the parent graph that installs this
 * module.
 */
package com.minenex.client.alnolia.home.dag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.rateapp.presentation.RateAppDialog;

@dagger.Module(
  subcomponents = HomeFragmentBinding_BindRateAppDialog.RateAppDialogSubcomponent.class
)
public abstract class HomeFragmentBinding_BindRateAppDialog {
  private HomeFragmentBinding_BindRateAppDialog() {}

  @Binds
  @IntoMap
  @ClassKey(RateAppDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateAppDialogSubcomponent.Factory builder);

  /**
   * The injector's factory creates a new subcomponent for each injected dialog, so FragmentScope
   * bindings live only as long as that one injection graph.
   */
  @Subcomponent
  @FragmentScope
  public interface RateAppDialogSubcomponent extends AndroidInjector<RateAppDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateAppDialog> {}
  }
}
