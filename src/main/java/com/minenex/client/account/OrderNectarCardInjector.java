package com.minenex.client.account;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.OrderNectarCardFragment;

/**
 * BaseAccountFragment casts its generated component to this type to inject itself.
 */
public interface OrderNectarCardInjector {
    void injectOrderNectarCard(OrderNectarCardFragment fragment);
}
