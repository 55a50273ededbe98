/*
 * Fills the injected fields of a RecoveryRewardActivity after the activity object already exists,
 * because the activity is not built by Dagger. injectMembers reads one value from each of three
 * providers and sets them from the top of the class hierarchy down. The Android injector for
 * DaggerAppCompatActivity goes first, then the BaseActivity screen navigator, and last this
 * activity's own image loader.
 */
package alnolia.client.minenex.com.reward.presentation.ui;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class RecoveryRewardActivity_MembersInjector implements MembersInjector<RecoveryRewardActivity> {
  /**
   * Kept as providers rather than values, so each injectMembers call resolves them at injection
   * time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public RecoveryRewardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RecoveryRewardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new RecoveryRewardActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(RecoveryRewardActivity instance) {
    // Supertype fields are set first, each through its own injector, before the subclass field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader must not be private and must be reachable from this
   * package. It is public and static, so other injectors can reuse it.
   */
  public static void injectImageLoader(RecoveryRewardActivity instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
