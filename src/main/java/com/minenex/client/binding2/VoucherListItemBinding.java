/*
 * Holds references to the views of one of two voucher layouts behind a shared set of fields.
 * inflate builds the saved-voucher list item under a CardView root and needs an expiry text, a
 * sponsor image, a sponsor layout, a top layout and a title. bind takes an existing
 * ConstraintLayout-rooted view and needs a description, a feedback slider, an instruction text, a
 * next-step button and a value text. Both stop at the first child whose lookup returns null and
 * throw a NullPointerException naming it, and the fields hold different views depending on which
 * factory ran.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.FeedbackSlider;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class VoucherListItemBinding implements androidx.viewbinding.ViewBinding {
    private final ViewGroup rootView;

    /**
     * The expiry text from inflate, or the description from bind.
     */
    public final TextView description;

    /**
     * The sponsor ImageView from inflate, or the FeedbackSlider from bind.
     */
    public final View feedbackSlider;

    /**
     * The voucher title text from inflate, or the instruction text from bind.
     */
    public final TextView instructionText;

    /**
     * The top layout from inflate, or the ProgressButton from bind.
     */
    public final ConstraintLayout nextStepButton;

    /**
     * The root CardView itself from inflate, or the value text from bind.
     */
    public final View valueText;

    // Used by inflate: the fields hold the card, expiry text, sponsor image, top layout and title.
    private VoucherListItemBinding(CardView rootView, TextView expiryText, CardView cardView,
            ImageView sponsorImg, ConstraintLayout topLayout, TextView voucherTitleText) {
        this.rootView = rootView;
        this.description = expiryText;
        this.valueText = cardView;
        this.feedbackSlider = sponsorImg;
        this.nextStepButton = topLayout;
        this.instructionText = voucherTitleText;
    }

    private VoucherListItemBinding(ConstraintLayout rootView, TextView description,
            FeedbackSlider feedbackSlider, TextView instructionText,
            ProgressButton nextStepButton, TextView valueText) {
        this.rootView = rootView;
        this.description = description;
        this.feedbackSlider = feedbackSlider;
        this.instructionText = instructionText;
        this.nextStepButton = nextStepButton;
        this.valueText = valueText;
    }

    /**
     * The CardView from inflate, or the ConstraintLayout from bind.
     */
    public final ViewGroup getRoot() {
        return rootView;
    }

    public static VoucherListItemBinding bind(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.feedbackSlider;
            FeedbackSlider feedbackSlider = (FeedbackSlider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (feedbackSlider == null) {
                break missingId;
            }

            id = R.id.instructionTextView;
            TextView instructionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (instructionTextView == null) {
                break missingId;
            }

            id = R.id.nextStepButton;
            ProgressButton nextStepButton = (ProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextStepButton == null) {
                break missingId;
            }

            // The cast comes before the valueTextView lookup, so once the first four children
            // resolve, a root of another type throws ClassCastException even if valueTextView is
            // missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.valueTextView;
            TextView valueTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            return new VoucherListItemBinding(rootLayout, description, feedbackSlider,
                    instructionTextView, nextStepButton, valueTextView);
        }
        // Example: if description and feedbackSlider resolve but instructionTextView does not, id
        // holds R.id.instructionTextView and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VoucherListItemBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        // attachToRoot is false because the RecyclerView adds item views itself; here parent only
        // supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_saved_voucher_list_item, parent, false);
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.expiryText;
            TextView expiryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (expiryText == null) {
                break missingId;
            }

            // The root is cast right after expiryText resolves, so a wrong root type throws
            // ClassCastException before the sponsor and layout lookups run.
            CardView cardView = (CardView) root;

            id = R.id.sponsorImg;
            ImageView sponsorImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (sponsorImg == null) {
                break missingId;
            }

            // sponsorLayout is looked up only to require it; it is not passed to the constructor.
            id = R.id.sponsorLayout;
            ConstraintLayout sponsorLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (sponsorLayout == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.voucherTitleText;
            TextView voucherTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (voucherTitleText == null) {
                break missingId;
            }

            // cardView is passed twice, so rootView and valueText refer to the same CardView.
            return new VoucherListItemBinding(cardView, expiryText, cardView, sponsorImg, topLayout,
                    voucherTitleText);
        }
        // Example: if expiryText, sponsorImg and sponsorLayout resolve but topLayout does not, id
        // holds R.id.topLayout and the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
