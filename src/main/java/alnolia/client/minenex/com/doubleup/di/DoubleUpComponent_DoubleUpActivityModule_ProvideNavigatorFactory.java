/*
 * Supplies the fragment navigator for the double-up activity by passing the activity to the
 * activity module's provideNavigator. The activity is taken from a provider at request time. The
 * static create and provideNavigator let callers either build the factory or call the module
 * directly, with the same null rejection.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpActivity;

public final class DoubleUpComponent_DoubleUpActivityModule_ProvideNavigatorFactory
    implements Factory<FragmentNavigator> {
  private final DoubleUpComponent.DoubleUpActivityModule module;

  private final Provider<DoubleUpActivity> activityProvider;

  public DoubleUpComponent_DoubleUpActivityModule_ProvideNavigatorFactory(
      DoubleUpComponent.DoubleUpActivityModule module, Provider<DoubleUpActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentNavigator get() {
    // Each call fetches the activity again and asks the module anew, because no navigator is kept
    // here.
    return provideNavigator(module, activityProvider.get());
  }

  public static DoubleUpComponent_DoubleUpActivityModule_ProvideNavigatorFactory create(
      DoubleUpComponent.DoubleUpActivityModule module, Provider<DoubleUpActivity> activityProvider) {
    return new DoubleUpComponent_DoubleUpActivityModule_ProvideNavigatorFactory(
        module, activityProvider);
  }

  public static FragmentNavigator provideNavigator(
      DoubleUpComponent.DoubleUpActivityModule module, DoubleUpActivity activity) {
    // A null navigator from the module ends in a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
