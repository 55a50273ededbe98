package com.minenex.client.offers3;

import android.view.View;

import com.minenex.client.countries.ProgressButton2;
import com.minenex.client.offers2.Offer;

/**
 * Keeps the offer, its view holder and button so a click opens that offer through the adapter's
 * transition helper.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final OfferAdapter owner;
    public final Offer item;
    public final OfferAdapter.CoalitionOfferViewHolder handler;
    public final ProgressButton2 model;

    public ItemClickListener(OfferAdapter offerAdapter, Offer offer, OfferAdapter.CoalitionOfferViewHolder coalitionOfferViewHolder, ProgressButton2 progressButton2) {
        this.owner = offerAdapter;
        this.item = offer;
        this.handler = coalitionOfferViewHolder;
        this.model = progressButton2;
    }

    @Override
    public final void onClick(View view) {
        OfferAdapter.CoalitionOfferViewHolder.openOfferAfterTransition(this.owner, this.item, this.handler, this.model);
    }
}
