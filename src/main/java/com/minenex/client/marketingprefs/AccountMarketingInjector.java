package com.minenex.client.marketingprefs;

import alnolia.client.minenex.com.account.marketing.presentation.AccountMarketingFragment;

/**
 * Implemented by the object generatedComponent() returns; each onAttach overload casts it to this type and calls
 * inject.
 */
public interface AccountMarketingInjector {
    void inject(AccountMarketingFragment accountMarketingFragment);
}
