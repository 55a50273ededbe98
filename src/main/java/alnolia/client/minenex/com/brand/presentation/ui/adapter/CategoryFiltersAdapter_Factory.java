/*
 * Produces CategoryFiltersAdapter objects from one click-listener provider. Unlike the two other
 * adapter factories in this package, it injects no fields after construction, so the listener
 * given to the constructor is the only dependency it supplies.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFiltersAdapter_Factory implements Factory<CategoryFiltersAdapter> {
  private final Provider<CategoryFiltersAdapter.OnItemClickListener> listenerProvider;

  public CategoryFiltersAdapter_Factory(
      Provider<CategoryFiltersAdapter.OnItemClickListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CategoryFiltersAdapter get() {
    // Each call reads the provider once and builds a new adapter. Whatever the provider returns,
    // null included, goes to the constructor unchanged.
    return newInstance(listenerProvider.get());
  }

  public static CategoryFiltersAdapter_Factory create(
      Provider<CategoryFiltersAdapter.OnItemClickListener> listenerProvider) {
    return new CategoryFiltersAdapter_Factory(listenerProvider);
  }

  /**
   * Proxies {@link alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryFiltersAdapter#CategoryFiltersAdapter(alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryFiltersAdapter.OnItemClickListener)}
   */
  public static CategoryFiltersAdapter newInstance(
      CategoryFiltersAdapter.OnItemClickListener listener) {
    return new CategoryFiltersAdapter(listener);
  }
}
