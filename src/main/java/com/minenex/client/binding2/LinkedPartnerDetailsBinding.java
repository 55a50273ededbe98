/*
 * Holds the views of a bottom sheet whose root is a ConstraintLayout: a button, a text, an image
 * and a list. bind first checks that all four ids are found below the root and stops at the first
 * missing one, naming its resource. Only then does it look each view up again and build the
 * binding.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for bottom_sheet_linked_partners_details: the partner's image, its manage button, the
 * close link and the list of its details (the names AddressFormBinding gives the first three).
 */
public final class LinkedPartnerDetailsBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final Button addNewAddressButton;

    public final TextView addressTextView;

    public final ImageView subtitleTextView;

    public final RecyclerView detailsList;

    private LinkedPartnerDetailsBinding(ConstraintLayout root, Button addNewAddressButton, TextView addressTextView,
            ImageView subtitleTextView, RecyclerView detailsList) {
        this.root = root;
        this.addNewAddressButton = addNewAddressButton;
        this.addressTextView = addressTextView;
        this.subtitleTextView = subtitleTextView;
        this.detailsList = detailsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LinkedPartnerDetailsBinding bind(View rootView) {
        // The order of this array decides which view an error names: the first id in it that is
        // absent.
        int[] ids = {R.id.addNewAddressBtn, R.id.addressTextView, R.id.subtitleTextView, R.id.detailsList};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The cast throws if the root is not a ConstraintLayout. Each generic findViewById takes
        // its type from the constructor parameter, so a view of another class fails here with
        // ClassCastException.
        return new LinkedPartnerDetailsBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.addNewAddressBtn),
                rootView.findViewById(R.id.addressTextView), rootView.findViewById(R.id.subtitleTextView),
                rootView.findViewById(R.id.detailsList));
    }
}
