package com.minenex.client.injection;

import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity;

/**
 * Activity-level injection for CategoryActivity. AbstractComponent implements it.
 */
public interface CategoryActivityInjector {
    void injectCategoryActivity(CategoryActivity activity);
}
