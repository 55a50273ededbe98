/*
 * Sets the injected fields of a LiveWellActivity. injectMembers draws one value from each of three
 * providers and assigns the android injector through the DaggerAppCompatActivity helper, then the
 * view model and the image loader through this class's own static methods. Those static setters
 * can also be called on their own to set a single field without touching the providers.
 */
package alnolia.client.minenex.com.livewell.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModel;

public final class LiveWellActivity_MembersInjector implements MembersInjector<LiveWellActivity> {
  /**
   * Supplies the DispatchingAndroidInjector handed to the DaggerAppCompatActivity helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LiveWellViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public LiveWellActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LiveWellViewModel> viewModelProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LiveWellActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LiveWellViewModel> viewModelProvider, Provider<NectarImageLoader> imageLoaderProvider) {
    return new LiveWellActivity_MembersInjector(androidInjectorProvider, viewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(LiveWellActivity instance) {
    // Providers are consulted on every call, so re-injecting an activity overwrites all three
    // fields, and whether instances are shared depends on the providers' bindings.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain field write with no null check; the viewModel field must be accessible from this
   * package.
   */
  public static void injectViewModel(LiveWellActivity instance, LiveWellViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same as injectViewModel but for imageLoader: a provider's null would be stored unchanged.
   */
  public static void injectImageLoader(LiveWellActivity instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
