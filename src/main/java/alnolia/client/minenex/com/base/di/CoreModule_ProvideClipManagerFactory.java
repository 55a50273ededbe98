/*
 * Supplies the ClipboardManager by passing the Application from its Provider to
 * CoreModule.provideClipManager and rejecting a null result. No instance is stored, so each get()
 * fetches the Application and calls the module again.
 */
package alnolia.client.minenex.com.base.di;

import android.app.Application;
import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideClipManagerFactory implements Factory<ClipboardManager> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideClipManagerFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipManager(module, applicationProvider.get());
  }

  public static CoreModule_ProvideClipManagerFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideClipManagerFactory(module, applicationProvider);
  }

  public static ClipboardManager provideClipManager(CoreModule instance, Application application) {
    // Preconditions.checkNotNull throws a NullPointerException with this text if the module
    // returns null, so an injection site never receives a null ClipboardManager.
    return Preconditions.checkNotNull(instance.provideClipManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
