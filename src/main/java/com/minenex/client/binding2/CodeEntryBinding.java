/*
 * Binds a code-entry layout: bind requires a code edit text, a description, an expiry line and a
 * title under a ConstraintLayout root, and stores each of them as a plain View alongside the root.
 * The two five-argument constructors fill the same four fields from views of other types. A
 * field's runtime type therefore depends on which constructor built the binding, and callers must
 * cast accordingly.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class CodeEntryBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Typed as View because the constructors place different widgets here: a NectarEditText from
     * bind or the first five-view constructor, and an ImageView from the second.
     */
    public final View codeEditText;

    public final View description;

    public final View expiryText;

    public final View title;

    public CodeEntryBinding(ConstraintLayout root, View codeEditText, View description, View expiryText, View title, int i) {
        this.root = root;
        this.codeEditText = codeEditText;
        this.description = description;
        this.expiryText = expiryText;
        this.title = title;
    }

    public static CodeEntryBinding bind(View rootView) {
        int id = R.id.codeEditText;
        // The checks run in the order code, description, expiry, title; whichever is missing first
        // is the one named in the exception.
        NectarEditText codeEditText = ViewBindings.findChildViewById(rootView, R.id.codeEditText);
        if (codeEditText != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description != null) {
                id = R.id.expiryText;
                TextView expiryText = ViewBindings.findChildViewById(rootView, R.id.expiryText);
                if (expiryText != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        // Throws ClassCastException when the root is not a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        return new CodeEntryBinding(constraintLayout, codeEditText, description, expiryText, title, 2);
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

    /**
     * Parameters do not follow field order: description comes second and is a ConstraintLayout,
     * and title receives a ProgressButton.
     */
    public CodeEntryBinding(ConstraintLayout root, ConstraintLayout description, NectarEditText codeEditText, NectarEditText expiryText, ProgressButton title) {
        this.root = root;
        this.description = description;
        this.codeEditText = codeEditText;
        this.expiryText = expiryText;
        this.title = title;
    }

    /**
     * codeEditText and expiryText receive ImageViews and description a ConstraintLayout, so
     * casting those fields to TextView throws ClassCastException for a binding built this way.
     */
    public CodeEntryBinding(ConstraintLayout root, ImageView codeEditText, ImageView expiryText, ConstraintLayout description, TextView title) {
        this.root = root;
        this.codeEditText = codeEditText;
        this.expiryText = expiryText;
        this.description = description;
        this.title = title;
    }
}
