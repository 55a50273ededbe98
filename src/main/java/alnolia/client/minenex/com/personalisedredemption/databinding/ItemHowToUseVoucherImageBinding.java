/*
 * Binds a layout holding one ImageView under a ConstraintLayout root. inflate builds
 * item_how_to_use_voucher_image and passes it to bind, which looks up the image and throws with
 * its resource name if it is missing. FragmentVoucherCreatedBinding.bind also calls this bind on
 * its included image section.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ItemHowToUseVoucherImageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found only among the root's descendants, never as the root itself.
     */
    @NonNull
    public final ImageView imageView;

    private ItemHowToUseVoucherImageBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHowToUseVoucherImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHowToUseVoucherImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the item root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.item_how_to_use_voucher_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHowToUseVoucherImageBinding bind(@NonNull View rootView) {
        // A single lookup, so there is no labelled block; a null result throws at once, with the
        // message ending in id/imageView.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast needs a ConstraintLayout root; any other root type throws ClassCastException,
        // including when this is bound as an include.
        return new ItemHowToUseVoucherImageBinding((ConstraintLayout) rootView, imageView);
    }
}
