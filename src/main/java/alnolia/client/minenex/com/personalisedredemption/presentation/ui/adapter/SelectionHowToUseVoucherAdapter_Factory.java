/*
 * Builds a SelectionHowToUseVoucherAdapter around an item click listener taken from the stored
 * provider. get fetches a listener and hands it to newInstance, which constructs the adapter. Each
 * get call therefore yields a new adapter, while newInstance serves callers that already hold a
 * listener.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter;

import javax.inject.Provider;

public final class SelectionHowToUseVoucherAdapter_Factory implements Provider<SelectionHowToUseVoucherAdapter> {
    private final Provider<SelectionHowToUseVoucherAdapter.ItemClickListener> onItemClickListenerProvider;

    public SelectionHowToUseVoucherAdapter_Factory(Provider<SelectionHowToUseVoucherAdapter.ItemClickListener> onItemClickListenerProvider) {
        this.onItemClickListenerProvider = onItemClickListenerProvider;
    }

    public static SelectionHowToUseVoucherAdapter_Factory create(Provider<SelectionHowToUseVoucherAdapter.ItemClickListener> onItemClickListenerProvider) {
        return new SelectionHowToUseVoucherAdapter_Factory(onItemClickListenerProvider);
    }

    public static SelectionHowToUseVoucherAdapter newInstance(SelectionHowToUseVoucherAdapter.ItemClickListener itemClickListener) {
        return new SelectionHowToUseVoucherAdapter(itemClickListener);
    }

    @Override
    public SelectionHowToUseVoucherAdapter get() {
        // The listener is looked up on every call, so adapters built at different times may hold
        // different listeners if the provider returns new ones.
        return newInstance(this.onItemClickListenerProvider.get());
    }
}
