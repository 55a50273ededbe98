/*
 * Adds an entry, keyed by LandingActivity, to Dagger's map of AndroidInjector factories; the value
 * is the factory of a subcomponent marked ActivityScope, so ActivityScope bindings are shared
 * within one subcomponent instance.
 */
package com.minenex.client.alnolia.landing.dag;

import com.minenex.client.alnolia.landing.ui.LandingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * This module exposes the LandingActivity as an entry point into Dagger,
 * and declares its subcomponent.
 */
@dagger.Module(
    subcomponents = {
        LandingComponentModule_BindLandingActivity.LandingActivitySubcomponent.class,
    }
)
public abstract class LandingComponentModule_BindLandingActivity {

  // The private constructor blocks instances and outside subclasses; Dagger only reads the
  // annotations.
  private LandingComponentModule_BindLandingActivity() { }

  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingActivity> { }
  }
}
