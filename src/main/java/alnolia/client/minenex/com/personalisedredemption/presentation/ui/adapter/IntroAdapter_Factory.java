/*
 * Builds an IntroAdapter around a click listener taken from the stored provider. get fetches a
 * listener on each call and passes it to newInstance, so every call yields a new adapter.
 * newInstance lets callers supply the listener directly.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter;

import javax.inject.Provider;

public final class IntroAdapter_Factory implements Provider<IntroAdapter> {
    private final Provider<IntroAdapter.IntroClickListener> listenerProvider;

    public IntroAdapter_Factory(Provider<IntroAdapter.IntroClickListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public static IntroAdapter_Factory create(Provider<IntroAdapter.IntroClickListener> listenerProvider) {
        return new IntroAdapter_Factory(listenerProvider);
    }

    public static IntroAdapter newInstance(IntroAdapter.IntroClickListener introClickListener) {
        return new IntroAdapter(introClickListener);
    }

    @Override
    public IntroAdapter get() {
        return newInstance(this.listenerProvider.get());
    }
}
