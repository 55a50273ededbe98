/*
 * Binds bottom_sheet_unlink: bind casts the given root to LinearLayout and fills the four fields
 * with findViewById lookups in one step.
 */
package com.minenex.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of bottom_sheet_unlink: the description, the error line and the two buttons.
 */
public final class UnlinkBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView description;
    public final TextView errorText;
    public final Button acceptButton;
    public final Button cancelButton;

    private UnlinkBinding(LinearLayout rootView, TextView description, TextView errorText, Button acceptButton,
            Button cancelButton) {
        this.rootView = rootView;
        this.description = description;
        this.errorText = errorText;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UnlinkBinding bind(View view) {
        // findViewById searches the root and its descendants and returns null for an absent id;
        // each result is passed straight to the constructor, so a field is null when its view is
        // absent.
        return new UnlinkBinding((LinearLayout) view, view.findViewById(R.id.description), view.findViewById(R.id.errorText),
                view.findViewById(R.id.acceptButton), view.findViewById(R.id.cancelButton));
    }
}
