/*
 * Declares the one method a dependency component implements to fill the injected fields of a
 * VoucherCreatedFragment.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment;

public interface VoucherCreatedFragment_GeneratedInjector {
    void injectVoucherCreatedFragment(VoucherCreatedFragment voucherCreatedFragment);
}
