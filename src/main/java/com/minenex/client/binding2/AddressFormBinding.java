/*
 * Binds an address form: bind requires an add-address button, an address text view and a subtitle
 * text view under a ConstraintLayout root, and keeps all three plus the root. A missing view ends
 * bind with a NullPointerException naming it. The public constructor lets callers assemble a
 * binding from views they already hold, without any lookup.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressFormBinding implements ViewBinding {
    public final ViewGroup root;

        public final TextView addNewAddressButton;

        public final TextView addressTextView;

        public final View subtitleTextView;


    /**
     * Stores what it is given with no lookup or null check. The address view comes first and the
     * add button second, the reverse of the private constructor's order.
     */
    public AddressFormBinding(TextView addressTextView, TextView addNewAddressButton, ViewGroup root, View subtitleTextView) {
this.addNewAddressButton = addNewAddressButton;
this.addressTextView = addressTextView;
        this.root = root;
        this.subtitleTextView = subtitleTextView;
    }

    public static AddressFormBinding bind(View rootView) {
        int id = R.id.addNewAddressBtn;
        Button addNewAddressBtn = ViewBindings.findChildViewById(rootView, R.id.addNewAddressBtn);
        if (addNewAddressBtn != null) {
            id = R.id.addressTextView;
            TextView addressTextView = ViewBindings.findChildViewById(rootView, R.id.addressTextView);
            if (addressTextView != null) {
                // The cast runs before the subtitle lookup, so a root that is not a
                // ConstraintLayout throws ClassCastException even when the subtitle is missing.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.subtitleTextView;
                TextView subtitleTextView = ViewBindings.findChildViewById(rootView, R.id.subtitleTextView);
                if (subtitleTextView != null) {
                    // Overload resolution picks the private constructor here, because a Button,
                    // TextView, ConstraintLayout, TextView call matches its parameters more
                    // specifically than the public one's.
                    return new AddressFormBinding(addNewAddressBtn, addressTextView, constraintLayout, subtitleTextView);
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    private AddressFormBinding(Button addNewAddressButton, TextView addressTextView, ConstraintLayout root, TextView subtitleTextView) {
        this.addNewAddressButton = addNewAddressButton;
        this.addressTextView = addressTextView;
        this.root = root;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
