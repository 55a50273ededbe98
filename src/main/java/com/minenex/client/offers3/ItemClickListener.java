package com.minenex.client.offers3;

import android.view.View;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import com.minenex.client.offers2.Offer;

/**
 * Keeps the offer, its view holder and button so a click opens that offer through the adapter's
 * transition helper.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final OfferAdapter owner;
    public final Offer item;
    public final OfferAdapter.CoalitionOfferViewHolder handler;
    public final ProgressButton model;

    public ItemClickListener(OfferAdapter offerAdapter, Offer offer, OfferAdapter.CoalitionOfferViewHolder coalitionOfferViewHolder, ProgressButton progressButton2) {
        this.owner = offerAdapter;
        this.item = offer;
        this.handler = coalitionOfferViewHolder;
        this.model = progressButton2;
    }

    @Override
    public final void onClick(View view) {
        this.handler.openOfferAfterTransition(this.item, this.model);
    }
}
