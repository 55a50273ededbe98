/*
 * Fills a RedeemZeroPointsActivity's injected fields for Dagger. The four providers held since
 * construction are each asked for one value on every injectMembers call. Those values go first to
 * the Dagger activity base, then to the base activity, and last to this activity's own view model
 * and clipboard fields.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.content.ClipboardManager;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class RedeemZeroPointsActivity_MembersInjector implements MembersInjector<RedeemZeroPointsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public RedeemZeroPointsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  /**
   * This only wraps the constructor and keeps the providers exactly as given. A provider is not
   * queried until injectMembers calls get() on it.
   */
  public static MembersInjector<RedeemZeroPointsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new RedeemZeroPointsActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(RedeemZeroPointsActivity instance) {
    // Fields are assigned from the Dagger base downward, so supertype fields are set before this
    // class's own. Each provider is asked once per call, so whether two activities share an object
    // depends on that provider's binding.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  /**
   * The field is written directly, so viewModel must be visible within this package. Because the
   * method is static, a caller that already holds a RewardViewModel can inject it without a
   * provider.
   */
  public static void injectViewModel(RedeemZeroPointsActivity instance, RewardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectClipboardManager(RedeemZeroPointsActivity instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
