/*
 * Click listener that captures an adapter, a position and a BusinessType when it is built. On each
 * click it passes all three to the static BusinessTypeAdapter.onItemClicked. The clicked view is
 * ignored, so the position reported is always the one given to the constructor.
 */
package com.minenex.client.registration3;

import android.view.View;

import com.minenex.client.business.BusinessType;

public final class BusinessTypeClickListener implements View.OnClickListener {
    public final BusinessTypeAdapter adapter;
    public final int position;
    public final BusinessType businessType;

    public BusinessTypeClickListener(BusinessTypeAdapter businessTypeAdapter, int i, BusinessType businessType) {
        this.adapter = businessTypeAdapter;
        this.position = i;
        this.businessType = businessType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BusinessType businessType = this.businessType;
        BusinessTypeAdapter.onItemClicked(this.adapter, this.position, businessType);
    }
}
