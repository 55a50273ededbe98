/*
 * Supplies CategoriesDetailAdapter objects for Dagger. The factory has no dependencies, so create
 * always returns one shared factory instance, while each get still constructs a fresh adapter.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.adapter;

import dagger.internal.Factory;

public final class CategoriesDetailAdapter_Factory implements Factory<CategoriesDetailAdapter> {
    private static final CategoriesDetailAdapter_Factory INSTANCE = new CategoriesDetailAdapter_Factory();

    @Override
    public CategoriesDetailAdapter get() {
        return newInstance();
    }

    public static CategoriesDetailAdapter_Factory create() {
        return INSTANCE;
    }

    public static CategoriesDetailAdapter newInstance() {
        return new CategoriesDetailAdapter();
    }
}
