/*
 * Implements Dagger's MembersInjector for HowToUseVoucherBottomSheetFragment. It holds a provider
 * of SelectionHowToUseVoucherAdapter, and on each injectMembers call it takes an adapter from that
 * provider and writes it into the fragment's sectionAdapter field. The static injectSectionAdapter
 * does only the field write, so a caller that already holds an adapter can skip the provider.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.SelectionHowToUseVoucherAdapter;

public final class HowToUseVoucherBottomSheetFragment_MembersInjector implements MembersInjector<HowToUseVoucherBottomSheetFragment> {
  private final Provider<SelectionHowToUseVoucherAdapter> sectionAdapterProvider;

  public HowToUseVoucherBottomSheetFragment_MembersInjector(
      Provider<SelectionHowToUseVoucherAdapter> sectionAdapterProvider) {
    this.sectionAdapterProvider = sectionAdapterProvider;
  }

  public static MembersInjector<HowToUseVoucherBottomSheetFragment> create(
      Provider<SelectionHowToUseVoucherAdapter> sectionAdapterProvider) {
    return new HowToUseVoucherBottomSheetFragment_MembersInjector(sectionAdapterProvider);
  }

  @Override
  public void injectMembers(HowToUseVoucherBottomSheetFragment instance) {
    // The provider is asked again on every call; this injector keeps no adapter of its own.
    injectSectionAdapter(instance, sectionAdapterProvider.get());
  }

  public static void injectSectionAdapter(HowToUseVoucherBottomSheetFragment instance,
      SelectionHowToUseVoucherAdapter sectionAdapter) {
    // Assigns the field directly, so sectionAdapter cannot be private.
    instance.sectionAdapter = sectionAdapter;
  }
}
