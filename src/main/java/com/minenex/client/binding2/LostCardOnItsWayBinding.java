/*
 * Binds two different lost-card layouts into the same three fields. bind checks an existing root
 * for three decorative views, then for a hint, an input field and a submit button, which it keeps.
 * inflate creates the on-its-way layout itself and instead stores its first subtitle, its title
 * and its next button in hint, input and submitButton. Both throw a NullPointerException naming
 * the first required view they cannot find, so what the fields hold depends on the entry point
 * used.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class LostCardOnItsWayBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Holds the hint text from bind or the first subtitle from inflate.
     */
    public final TextView hint;

    /**
     * Typed as TextView so it can hold either the EditText from bind or the title from inflate;
     * only a bind-built instance holds an editable field.
     */
    public final TextView input;

    /**
     * View-typed: it holds a ProgressButton from bind or the whats-next Button from inflate.
     */
    public final View submitButton;

    private LostCardOnItsWayBinding(ConstraintLayout root, TextView hint, EditText input, ProgressButton submitButton) {
        this.root = root;
        this.hint = hint;
        this.input = input;
        this.submitButton = submitButton;
    }

    public static LostCardOnItsWayBinding bind(View rootView) {
        // The first three lookups only test presence and discard their views, so the id set before
        // each is what a failure reports.
        int id = R.id.buttonBackground;
        if (ViewBindings.findChildViewById(rootView, R.id.buttonBackground) != null) {
            id = R.id.dividerButton;
            if (ViewBindings.findChildViewById(rootView, R.id.dividerButton) != null) {
                id = R.id.dividerTop;
                if (ViewBindings.findChildViewById(rootView, R.id.dividerTop) != null) {
                    id = R.id.hint;
                    TextView hint = ViewBindings.findChildViewById(rootView, R.id.hint);
                    if (hint != null) {
                        id = R.id.input;
                        EditText input = ViewBindings.findChildViewById(rootView, R.id.input);
                        if (input != null) {
                            id = R.id.submitButton;
                            ProgressButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
                            if (submitButton != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                return new LostCardOnItsWayBinding(constraintLayout, hint, input, submitButton);
                            }
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    public static LostCardOnItsWayBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root and is not attached anywhere; attaching it is left to the caller.
        View view = inflater.inflate(R.layout.account_replace_lost_card_on_its_way, null, false);
        // Cast right after inflation and before any lookup, so a root that is not a
        // ConstraintLayout fails with ClassCastException rather than a missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.subTitle;
        TextView subTitle = ViewBindings.findChildViewById(view, R.id.subTitle);
        if (subTitle != null) {
            id = R.id.subTitle2;
            TextView subTitle2 = ViewBindings.findChildViewById(view, R.id.subTitle2);
            if (subTitle2 != null) {
                // subTitle2 and subTitle3 must exist but are not stored.
                id = R.id.subTitle3;
                TextView subTitle3 = ViewBindings.findChildViewById(view, R.id.subTitle3);
                if (subTitle3 != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        id = R.id.whatsNextBtn;
                        Button whatsNextBtn = ViewBindings.findChildViewById(view, R.id.whatsNextBtn);
                        if (whatsNextBtn != null) {
                            ConstraintLayout constraintLayout2 = constraintLayout;
                            // Resolves to the TextView/Button constructor: subTitle goes to hint,
                            // title to input, and the whats-next button to submitButton.
                            return new LostCardOnItsWayBinding(constraintLayout2, subTitle, title, whatsNextBtn);
                        }
                    }
                }
            }
        }
        // Names the missing id through the inflated view's resources, since this path has no
        // rootView parameter.
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Used by inflate; it takes a plain TextView and Button, so none of the fields needs an edit
     * text or a progress button.
     */
    private LostCardOnItsWayBinding(ConstraintLayout root, TextView hint, TextView input, Button submitButton) {
        this.root = root;
        this.hint = hint;
        this.input = input;
        this.submitButton = submitButton;
    }
}
