/*
 * Binds a bullet-point row with two text views, one for the bullet and one for the text, under a
 * ConstraintLayout root. inflate builds item_how_to_use_voucher_section_bullet_point and hands it
 * to bind. bind looks up bulletView and then textView and throws at the first one missing, so a
 * binding always holds both.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ItemHowToUseVoucherSectionBulletPointBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bulletView;

    /**
     * bulletView and textView have the same type, so only their ids tell them apart.
     */
    @NonNull
    public final TextView textView;

    private ItemHowToUseVoucherSectionBulletPointBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull TextView bulletView,
                                                         @NonNull TextView textView) {
        this.rootView = rootView;
        this.bulletView = bulletView;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHowToUseVoucherSectionBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHowToUseVoucherSectionBulletPointBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The item root, not the parent, is returned because attachToRoot is false, and bind
        // relies on that.
        View root = inflater.inflate(R.layout.item_how_to_use_voucher_section_bullet_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHowToUseVoucherSectionBulletPointBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // Lookups run in this order and search only below rootView. If both views are missing,
            // the loop breaks at the first, so only bulletView is reported; if only textView is
            // missing, id holds R.id.textView at the break.
            id = R.id.bulletView;
            TextView bulletView = ViewBindings.findChildViewById(rootView, id);
            if (bulletView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast needs a ConstraintLayout root and
            // throws ClassCastException otherwise.
            return new ItemHowToUseVoucherSectionBulletPointBinding((ConstraintLayout) rootView,
                    bulletView, textView);
        }
        // Only a break reaches here, with id still naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
