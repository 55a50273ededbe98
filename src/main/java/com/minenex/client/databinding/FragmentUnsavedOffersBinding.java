/*
 * Inflates fragment_unsaved_offers_list and checks its two children, the list and the dots
 * indicator, and builds the binding only if both are found. The parent only supplies layout
 * params, and the view is never attached here. A missing child ends in a NullPointerException that
 * names its id.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.DotsProgressIndicator;

/**
 * The list of unsaved offers (or brands) with its loading dots, fragment_unsaved_offers_list.
 */
public final class FragmentUnsavedOffersBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final DotsProgressIndicator progressIndicator;

  private FragmentUnsavedOffersBinding(FrameLayout rootView, RecyclerView recyclerView,
      DotsProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentUnsavedOffersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_unsaved_offers_list, parent, false);
    // If recyclerView is found but progressIndicator is not, id has already moved to
    // R.id.progressIndicator, so the message names that view.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
    if (recyclerView != null) {
      id = R.id.progressIndicator;
      DotsProgressIndicator progressIndicator = ViewBindings.findChildViewById(root, id);
      if (progressIndicator != null) {
        // The root must be a FrameLayout for this cast to succeed.
        return new FragmentUnsavedOffersBinding((FrameLayout) root, recyclerView, progressIndicator);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }
}
