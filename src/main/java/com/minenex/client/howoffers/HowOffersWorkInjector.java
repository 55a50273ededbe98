/*
 * Declares a single method through which a component injects a HowOffersWorkActivity.
 */
package com.minenex.client.howoffers;

import alnolia.client.minenex.com.nectarprices.presentation.ui.HowOffersWorkActivity;

public interface HowOffersWorkInjector {
    void injectHowOffersWork(HowOffersWorkActivity howOffersWorkActivity);
}
