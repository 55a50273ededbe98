/*
 * Binds a completion screen: bind requires a done button, an image, a subtitle and a title under a
 * ConstraintLayout root, but keeps only the done button and the root. The first absent view stops
 * bind with a NullPointerException naming that view.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoneScreenBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final Button doneButton;

    private DoneScreenBinding(ConstraintLayout root, Button doneButton) {
        this.root = root;
        this.doneButton = doneButton;
    }

    public static DoneScreenBinding bind(View rootView) {
        int id = R.id.doneButton;
        Button doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
        if (doneButton != null) {
            // The image, subtitle and title must be present for bind to succeed, though none of
            // them is stored.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                if (subtitle != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        // Throws ClassCastException when the root is not a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        return new DoneScreenBinding(constraintLayout, doneButton);
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
