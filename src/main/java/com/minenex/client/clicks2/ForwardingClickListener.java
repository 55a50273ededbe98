/*
 * Click listener that, on every click, passes the view holder, clicked item and enabled flag
 * captured at construction to BaseViewHolder's static card-click helper; the clicked View is not
 * passed.
 */
package com.minenex.client.clicks2;

import android.view.View;

import com.minenex.client.display2.ClickedItemModel;

public final class ForwardingClickListener implements View.OnClickListener {
    public final BaseViewHolder host;
    public final ClickedItemModel model;
    public final boolean enabled;

    public ForwardingClickListener(BaseViewHolder host, ClickedItemModel model, boolean enabled) {
        this.host = host;
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        BaseViewHolder.onCardClick$lambda$2$lambda$1(this.host, this.model, this.enabled);
    }
}
