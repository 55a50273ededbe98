package com.minenex.client.hilt2;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails its cast.
 */
public interface FragmentInjector {
    void inject(NectarPricesIntroductionSheet nectarPricesIntroductionSheet);
}
