/*
 * Supplies TradeDrivingOfferSorter objects through one shared factory, since the sorter needs no
 * dependencies.
 */
package alnolia.client.minenex.com.offer.domain.sort;

import dagger.internal.Factory;

public final class TradeDrivingOfferSorter_Factory implements Factory<TradeDrivingOfferSorter> {
    @Override
    public TradeDrivingOfferSorter get() {
        // Only the factory is shared; every get builds a new sorter.
        return newInstance();
    }

    public static TradeDrivingOfferSorter_Factory create() {
        // Returns the single factory held by the nested class. The JVM initialises that class on
        // first access, so the instance is created once, even across threads.
        return InstanceHolder.INSTANCE;
    }

    public static TradeDrivingOfferSorter newInstance() {
        return new TradeDrivingOfferSorter();
    }

    private static final class InstanceHolder {
        private static final TradeDrivingOfferSorter_Factory INSTANCE = new TradeDrivingOfferSorter_Factory();
    }
}
