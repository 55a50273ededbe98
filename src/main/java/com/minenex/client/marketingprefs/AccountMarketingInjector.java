package com.minenex.client.marketingprefs;

import alnolia.client.minenex.com.account.marketing.presentation.AccountMarketingFragment;

/**
 * Implemented by the object j() returns; each onAttach overload casts j() to this type and calls
 * inject.
 */
public interface AccountMarketingInjector {
    void inject(AccountMarketingFragment accountMarketingFragment);
}
