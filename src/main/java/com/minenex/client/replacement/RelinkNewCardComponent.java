package com.minenex.client.replacement;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.RelinkNewCardActivity;

/**
 * Activity-level injection for RelinkNewCardActivity. AbstractComponent implements it.
 */
public interface RelinkNewCardComponent {
    void inject(RelinkNewCardActivity activity);
}
