/*
 * Handles a click on an offer item by passing the captured offer and progress button to the view
 * holder's openOfferAfterTransition.
 */
package com.minenex.client.offers3;

import android.view.View;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import com.minenex.client.offers2.Offer;

public final class ItemClickListener implements View.OnClickListener {
    public final OfferAdapter adapter;
    public final Offer offer;
    public final OfferAdapter.CoalitionOfferViewHolder viewHolder;
    public final ProgressButton button;

    /**
     * All four references are held for as long as the listener is, so the holder and button stay
     * reachable while it is attached.
     */
    public ItemClickListener(OfferAdapter adapter, Offer offer, OfferAdapter.CoalitionOfferViewHolder viewHolder, ProgressButton button) {
        this.adapter = adapter;
        this.offer = offer;
        this.viewHolder = viewHolder;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view argument is ignored, and the holder decides what opening the offer
        // involves.
        this.viewHolder.openOfferAfterTransition(this.offer, this.button);
    }
}
