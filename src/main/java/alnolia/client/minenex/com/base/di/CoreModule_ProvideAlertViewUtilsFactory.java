/*
 * Supplies PianoAlertViewUtils straight from CoreModule.provideAlertViewUtils. That method takes
 * no arguments, so the module is this factory's only dependency.
 */
package alnolia.client.minenex.com.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils;

public final class CoreModule_ProvideAlertViewUtilsFactory implements Factory<PianoAlertViewUtils> {
  private final CoreModule module;

  public CoreModule_ProvideAlertViewUtilsFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PianoAlertViewUtils get() {
    return provideAlertViewUtils(module);
  }

  public static CoreModule_ProvideAlertViewUtilsFactory create(CoreModule module) {
    return new CoreModule_ProvideAlertViewUtilsFactory(module);
  }

  public static PianoAlertViewUtils provideAlertViewUtils(CoreModule instance) {
    // Each call reaches the module again. A null return raises a NullPointerException with this
    // message instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideAlertViewUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
