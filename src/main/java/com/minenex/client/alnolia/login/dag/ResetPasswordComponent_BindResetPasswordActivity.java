/*
 * Adds an entry, keyed by ResetPasswordActivity, to Dagger's map of AndroidInjector factories; its
 * value is the factory of an ActivityScope subcomponent, which a DispatchingAndroidInjector looks
 * up by that class key to inject the activity.
 */
package com.minenex.client.alnolia.login.dag;

import com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * This module exposes the ResetPasswordActivity as an entry point into Dagger,
 * and declares its subcomponent.
 */
@dagger.Module(
    subcomponents = {
        ResetPasswordComponent_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.class,
    }
)
public abstract class ResetPasswordComponent_BindResetPasswordActivity {

  private ResetPasswordComponent_BindResetPasswordActivity() { }

  // Dagger uses the subcomponent factory parameter as the bound value; without ClassKey and
  // IntoMap the activity would have no map entry to be found by.
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> { }
  }
}
