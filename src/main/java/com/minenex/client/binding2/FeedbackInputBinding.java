/*
 * Binds the feedback input layout by finding four required views in turn and storing them under
 * the screen's field names.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

/**
 * Binding for the account_feedback_input_fragment_new layout: the title, the feedback text, the info line shown
 * while the text is not accepted, and the submit button. The field names are the ones the feedback input screen uses.
 */
public final class FeedbackInputBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView addressTextView;

    public final EditText addNewAddressButton;

    public final TextView bodyTextView;

    public final ProgressButton subtitleTextView;

    /**
     * Maps each view to a differently named field: title to addressTextView, input to
     * addNewAddressButton, info to bodyTextView and submit to subtitleTextView.
     */
    private FeedbackInputBinding(ConstraintLayout root, TextView title, EditText input, TextView info, ProgressButton submit) {
        this.root = root;
        this.addressTextView = title;
        this.addNewAddressButton = input;
        this.bodyTextView = info;
        this.subtitleTextView = submit;
    }

    @NonNull
    public static FeedbackInputBinding bind(@NonNull View rootView) {
        // id always holds the view currently sought, so when a lookup returns null, the exception
        // after the nested checks names that view. For example, with feedbackInfo absent, id is
        // feedbackInfo when the throw runs.
        int id = R.id.feedbackTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.feedbackInput;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input != null) {
                id = R.id.feedbackInfo;
                TextView info = ViewBindings.findChildViewById(rootView, id);
                if (info != null) {
                    id = R.id.feedbackSubmit;
                    ProgressButton submit = ViewBindings.findChildViewById(rootView, id);
                    if (submit != null) {
                        // Reached only when all four lookups succeed; the found views are passed
                        // on directly, with no second lookup.
                        return new FeedbackInputBinding((ConstraintLayout) rootView, title, input, info, submit);
                    }
                }
            }
        }
        // Any missing view falls through to here, and the exception reports the resource name of
        // the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
