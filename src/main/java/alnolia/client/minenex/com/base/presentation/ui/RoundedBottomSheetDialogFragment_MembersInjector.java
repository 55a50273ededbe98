/*
 * Fills the androidInjector field of an existing RoundedBottomSheetDialogFragment. injectMembers
 * pulls a DispatchingAndroidInjector from the stored provider and passes it to the static setter.
 */
package alnolia.client.minenex.com.base.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RoundedBottomSheetDialogFragment_MembersInjector implements MembersInjector<RoundedBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RoundedBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RoundedBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RoundedBottomSheetDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RoundedBottomSheetDialogFragment instance) {
    // The provider is queried on every call, so each injected fragment gets whatever that provider
    // returns at that moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(RoundedBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a plain field write, so the field must not be private and must be visible from this
    // package.
    instance.androidInjector = androidInjector;
  }
}
