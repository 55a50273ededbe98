/*
 * Fills a VoucherValueFragment's dependencies from an analytics provider and a
 * SelectVoucherAdapter provider. injectMembers sets analytics through the shared base-fragment
 * injector first and the adapter second. Both providers are queried again on each call. The static
 * injectAdapter assigns only the adapter field.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.SelectVoucherAdapter;

public final class VoucherValueFragment_MembersInjector implements MembersInjector<VoucherValueFragment> {
    /**
     * The fields are declared in alphabetical order, but the constructor takes analytics first and
     * the adapter second.
     */
    private final Provider<SelectVoucherAdapter> adapterProvider;
    private final Provider<Analytics> analyticsProvider;

    public VoucherValueFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<SelectVoucherAdapter> adapterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<VoucherValueFragment> create(Provider<Analytics> analyticsProvider, Provider<SelectVoucherAdapter> adapterProvider) {
        return new VoucherValueFragment_MembersInjector(analyticsProvider, adapterProvider);
    }

    /**
     * Assigns the fragment's adapter field directly, so that field must be visible from this
     * package; whatever value is passed, null included, replaces the current adapter.
     */
    public static void injectAdapter(VoucherValueFragment voucherValueFragment, SelectVoucherAdapter selectVoucherAdapter) {
        voucherValueFragment.adapter = selectVoucherAdapter;
    }

    @Override
    public void injectMembers(VoucherValueFragment voucherValueFragment) {
        // The base-class field is set before the subclass field; a failure in the analytics
        // provider leaves the adapter unset.
        BaseFragment_MembersInjector.injectAnalytics(voucherValueFragment, this.analyticsProvider.get());
        injectAdapter(voucherValueFragment, this.adapterProvider.get());
    }
}
