/*
 * Inflates the flash screen layout and exposes its root ConstraintLayout and its single
 * FrameLayout container. It throws a NullPointerException naming the container's ID if the layout
 * lacks that container.
 */
package com.minenex.client.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FlashActivityBinding implements ViewBinding {
    public final FrameLayout flashContainer;
    private final ConstraintLayout rootView;

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FlashActivityBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.flashContainer = frameLayout;
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the caller must attach getRoot
     * itself, for example through setContentView. The root must be a ConstraintLayout, or the cast
     * at construction throws ClassCastException.
     */
    public static FlashActivityBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.flash_activity, null, false);
        int i = R.id.flash_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flash_container);
        if (frameLayout != null) {
            return new FlashActivityBinding((ConstraintLayout) inflate, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
