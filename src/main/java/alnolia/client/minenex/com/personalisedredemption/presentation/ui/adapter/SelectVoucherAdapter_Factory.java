/*
 * Builds a SelectVoucherAdapter around a click listener taken from the stored provider. get
 * fetches a listener and forwards it to newInstance, which constructs the adapter, so each get
 * call produces a separate adapter.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter;

import javax.inject.Provider;

public final class SelectVoucherAdapter_Factory implements Provider<SelectVoucherAdapter> {
    private final Provider<SelectVoucherAdapter.SelectVoucherClickListener> listenerProvider;

    public SelectVoucherAdapter_Factory(Provider<SelectVoucherAdapter.SelectVoucherClickListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public static SelectVoucherAdapter_Factory create(Provider<SelectVoucherAdapter.SelectVoucherClickListener> listenerProvider) {
        return new SelectVoucherAdapter_Factory(listenerProvider);
    }

    public static SelectVoucherAdapter newInstance(SelectVoucherAdapter.SelectVoucherClickListener selectVoucherClickListener) {
        return new SelectVoucherAdapter(selectVoucherClickListener);
    }

    @Override
    public SelectVoucherAdapter get() {
        // The listener is not cached, so each adapter receives whatever listener the provider
        // returns at the time of the call.
        return newInstance(this.listenerProvider.get());
    }
}
