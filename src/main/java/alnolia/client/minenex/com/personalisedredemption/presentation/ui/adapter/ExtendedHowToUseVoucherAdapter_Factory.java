/*
 * Supplies ExtendedHowToUseVoucherAdapter instances, which take no dependencies, through one
 * shared factory object. create returns that lazily built factory, while get and newInstance
 * construct a new adapter on every call.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter;

import javax.inject.Provider;

public final class ExtendedHowToUseVoucherAdapter_Factory implements Provider<ExtendedHowToUseVoucherAdapter> {

    /**
     * The factory is not built until create first touches this holder, and class initialisation
     * guarantees it is built once even across threads.
     */
    private static final class InstanceHolder {
        private static final ExtendedHowToUseVoucherAdapter_Factory INSTANCE = new ExtendedHowToUseVoucherAdapter_Factory();

        private InstanceHolder() {
        }
    }

    public static ExtendedHowToUseVoucherAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ExtendedHowToUseVoucherAdapter newInstance() {
        return new ExtendedHowToUseVoucherAdapter();
    }

    @Override
    public ExtendedHowToUseVoucherAdapter get() {
        return newInstance();
    }
}
