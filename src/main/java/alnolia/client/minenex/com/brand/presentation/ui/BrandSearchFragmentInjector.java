package alnolia.client.minenex.com.brand.presentation.ui;

/**
 * Fragment-level injection of BrandSearchFragment; the fragment component implements it.
 */
public interface BrandSearchFragmentInjector {
    void injectBrandSearchFragment(BrandSearchFragment fragment);
}
