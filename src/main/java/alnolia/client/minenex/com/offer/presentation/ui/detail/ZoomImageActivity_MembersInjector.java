/*
 * Injects a ZoomImageActivity with three values taken from providers that are stored at
 * construction: the Android injector, the base screen navigator and an image loader. injectMembers
 * writes them in that order, so the inherited members are set before the activity's own
 * imageLoader field.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class ZoomImageActivity_MembersInjector implements MembersInjector<ZoomImageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public ZoomImageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ZoomImageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new ZoomImageActivity_MembersInjector(
        androidInjectorProvider, baseScreenNavigatorProvider, imageLoaderProvider);
  }

  /**
   * Reads each provider once per call. A null provider passed to the constructor only fails here,
   * with a NullPointerException.
   */
  @Override
  public void injectMembers(ZoomImageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct assignment with no check. A null imageLoader is stored as is, while a null instance
   * throws NullPointerException.
   */
  public static void injectImageLoader(ZoomImageActivity instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
