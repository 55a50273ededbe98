/*
 * Click listener that captures a BrandExploreFragment, a HowToUseDetailsType, a string and a
 * BrandDetail when constructed and, on each click, passes all four unchanged to the fragment's
 * static openDetails$lambda$35 helper. The clicked view is ignored.
 */
package com.minenex.client.brandexplore;

import android.view.View;

import com.minenex.client.brand.BrandDetail;
import com.minenex.client.howtouse3.DetailNavigator.HowToUseDetailsType;

public final class SettingClickListener implements View.OnClickListener {
    public final BrandExploreFragment owner;
    public final HowToUseDetailsType source;
    public final String key;
    public final BrandDetail handler;

    public SettingClickListener(BrandExploreFragment brandExploreFragment, HowToUseDetailsType howToUseDetailsType, String str, BrandDetail brandDetail) {
        this.owner = brandExploreFragment;
        this.source = howToUseDetailsType;
        this.key = str;
        this.handler = brandDetail;
    }

    @Override
    public final void onClick(View view) {
        BrandExploreFragment.openDetails$lambda$35(this.owner, this.source, this.key, this.handler);
    }
}
