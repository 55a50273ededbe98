/*
 * Supplies a CategoryFiltersAdapter.OnItemClickListener by passing the CategoryActivity from its
 * provider to CategoryModule.bindCategoryFiltersAdapter. The module and provider are fixed at
 * construction; get() resolves the activity each time and goes through the static method, which
 * requires a non-null result.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity;
import alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryFiltersAdapter;

public final class BrandComponent_CategoryModule_BindCategoryFiltersAdapterFactory implements Factory<CategoryFiltersAdapter.OnItemClickListener> {
  private final BrandComponent.CategoryModule module;

  private final Provider<CategoryActivity> activityProvider;

  public BrandComponent_CategoryModule_BindCategoryFiltersAdapterFactory(BrandComponent.CategoryModule module,
      Provider<CategoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CategoryFiltersAdapter.OnItemClickListener get() {
    return bindCategoryFiltersAdapter(module, activityProvider.get());
  }

  /**
   * The provider is stored here but not queried, so the activity need not exist yet when the
   * factory is created.
   */
  public static BrandComponent_CategoryModule_BindCategoryFiltersAdapterFactory create(
      BrandComponent.CategoryModule module, Provider<CategoryActivity> activityProvider) {
    return new BrandComponent_CategoryModule_BindCategoryFiltersAdapterFactory(module, activityProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, because the binding is not marked
   * nullable.
   */
  public static CategoryFiltersAdapter.OnItemClickListener bindCategoryFiltersAdapter(
      BrandComponent.CategoryModule module, CategoryActivity activity) {
    return Preconditions.checkNotNull(module.bindCategoryFiltersAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
