package com.minenex.client.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class has no bind method. Its fields hold whatever the caller passes, with no lookup and no
 * null check.
 */
public final class ContainerLayoutBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ViewGroup group;

    public final View leftView;

    public final ConstraintLayout container;

    public final View rightView;

    public final TextView label;

    public final Object payload;

    /**
     * The argument order differs from the field declaration order: payload comes second and group
     * last.
     */
    public ContainerLayoutBinding(ConstraintLayout root, Object payload, View leftView, ConstraintLayout container, View rightView, TextView label, ViewGroup group) {
        this.root = root;
        this.payload = payload;
        this.leftView = leftView;
        this.container = container;
        this.rightView = rightView;
        this.label = label;
        this.group = group;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
