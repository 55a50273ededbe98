/*
 * Declares the one method a component implementing this interface uses to inject a
 * HowToUseVoucherBottomSheetFragment instance.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal;

public interface HowToUseVoucherBottomSheetFragment_GeneratedInjector {
  void injectHowToUseVoucherBottomSheetFragment(
      HowToUseVoucherBottomSheetFragment howToUseVoucherBottomSheetFragment);
}
