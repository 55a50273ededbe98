/*
 * Sets the two injected fields of a RequestCardBottomSheetFragment. injectMembers fetches the
 * Android injector and passes it to the rounded bottom-sheet base injector's setter. It then sets
 * analytics through this class's own setter, because that field is declared on the fragment itself
 * rather than on a base class.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;

public final class RequestCardBottomSheetFragment_MembersInjector implements MembersInjector<RequestCardBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public RequestCardBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RequestCardBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new RequestCardBottomSheetFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RequestCardBottomSheetFragment instance) {
    // The Android injector is set first, through the base class's setter; a get() that throws here
    // leaves analytics unset too.
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The value is stored as passed, with no null check.
   */
  public static void injectAnalytics(RequestCardBottomSheetFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
