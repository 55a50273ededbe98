/*
 * HiltCampaignFragment casts its component to this type and injects a CampaignOptInFragment on the
 * first attach.
 */
package com.minenex.client.badge;


public interface FragmentInjector {
    void injectFragment(CampaignOptInFragment fragment);
}
