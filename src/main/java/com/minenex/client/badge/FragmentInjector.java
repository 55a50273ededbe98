package com.minenex.client.badge;

import alnolia.client.minenex.com.campaign.presentation.ui.CampaignFragment;

/**
 * HiltCampaignFragment casts its component to this; a component lacking it throws
 * ClassCastException.
 */
public interface FragmentInjector {
    void injectFragment(CampaignFragment fragment);
}
