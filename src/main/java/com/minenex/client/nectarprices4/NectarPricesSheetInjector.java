package com.minenex.client.nectarprices4;

/**
 * Fragment-level injection of the Your Nectar Prices sheets; the fragment component implements it.
 */
public interface NectarPricesSheetInjector {
    void injectErrorSheet(NectarPricesErrorBottomSheet sheet);

    void injectOverlaySheet(YourNectarPricesBottomSheet sheet);
}
