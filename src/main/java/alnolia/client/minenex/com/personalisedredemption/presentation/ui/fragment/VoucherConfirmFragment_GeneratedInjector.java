/*
 * Declares the one method a dependency component implements to fill the injected fields of a
 * VoucherConfirmFragment.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment;

public interface VoucherConfirmFragment_GeneratedInjector {
    void injectVoucherConfirmFragment(VoucherConfirmFragment voucherConfirmFragment);
}
