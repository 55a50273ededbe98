/*
 * Binds a layout that is just one TextView, with no children to look up. inflate builds
 * item_how_to_use_voucher_description and bind wraps its root, so description and getRoot return
 * the same object.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ItemHowToUseVoucherDescriptionBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView description;

    private ItemHowToUseVoucherDescriptionBinding(@NonNull TextView rootView,
                                                  @NonNull TextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHowToUseVoucherDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHowToUseVoucherDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the TextView itself comes back, which is what bind casts.
        View root = inflater.inflate(R.layout.item_how_to_use_voucher_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHowToUseVoucherDescriptionBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the description text.
        TextView description = (TextView) rootView;

        // The cast throws ClassCastException when the root is not a TextView.
        return new ItemHowToUseVoucherDescriptionBinding((TextView) rootView, description);
    }
}
