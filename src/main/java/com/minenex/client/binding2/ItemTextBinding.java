/*
 * Holds a root view, two TextViews and a separator view, all supplied by the caller; no lookup or
 * validation happens here.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {

    public final TextView primaryText;
    public final TextView secondaryText;

    public final View separatorView;
    public final View rootView;

    /**
     * The separator comes first and the root last; getRoot returns the last argument.
     */
    public ItemTextBinding(View view, TextView textView, TextView textView2, View view2) {
        this.separatorView = view;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.rootView = view2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
