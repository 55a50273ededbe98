/*
 * Binds a layout whose only required child is a button, under a ConstraintLayout root; inflate
 * builds item_cta and passes it to bind, which throws with the button's resource name if the
 * button is missing.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ItemCtaBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ctaView;

    private ItemCtaBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaView) {
        this.rootView = rootView;
        this.ctaView = ctaView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ItemCtaBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root, which bind needs.
        View root = inflater.inflate(R.layout.item_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCtaBinding bind(@NonNull View rootView) {
        // With a single view to check there is no labelled block; the one null test throws
        // directly. The lookup searches only below rootView.
        int id = R.id.ctaView;
        Button ctaView = ViewBindings.findChildViewById(rootView, id);
        if (ctaView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ItemCtaBinding((ConstraintLayout) rootView, ctaView);
    }
}
