/*
 * Has only a Context constructor, so it cannot be inflated from layout XML.
 */
package com.minenex.client.view;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }
}
