/*
 * Inflates the explore-screen layout with no parent and wraps it in a binding that exposes the
 * back arrow, brand list, empty-list container and progress indicator. inflate checks eight child
 * ids in order and fails on the first one absent, naming it in a NullPointerException. The search
 * box, header and titles must exist for binding to succeed, but no field keeps them.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.base.presentation.ui.DotsProgressIndicator;

public final class ExploreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton backArrowView;

  public final RecyclerView brandsRecyclerView;

  /**
   * The empty-list container. Its title child is required at inflate time but is not exposed.
   */
  public final ConstraintLayout emptyListLayout;

  public final DotsProgressIndicator progressBar;

  private ExploreBinding(ConstraintLayout rootView, ImageButton backArrowView,
      RecyclerView brandsRecyclerView, ConstraintLayout emptyListLayout,
      DotsProgressIndicator progressBar) {
    this.rootView = rootView;
    this.backArrowView = backArrowView;
    this.brandsRecyclerView = brandsRecyclerView;
    this.emptyListLayout = emptyListLayout;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ExploreBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree whose root gets no layout
    // parameters from a container. The caller is responsible for attaching it.
    View root = inflater.inflate(R.layout.activity_explore, null, false);
    int id;
    missingId: {
      id = R.id.backArrowView;
      ImageButton backArrowView = ViewBindings.findChildViewById(root, id);
      if (backArrowView == null) {
        break missingId;
      }

      id = R.id.brandsRecyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(root, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      // The root cast happens midway. A root that is not a ConstraintLayout throws
      // ClassCastException once the first two lookups pass, before the remaining ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.emptyListLayout;
      ConstraintLayout emptyListLayout = ViewBindings.findChildViewById(root, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      // emptyListTitle, findBrandTitle, headerLayout and searchBox are checked only for presence,
      // yet a missing one still aborts the whole binding.
      id = R.id.emptyListTitle;
      TextView emptyListTitle = ViewBindings.findChildViewById(root, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = R.id.findBrandTitle;
      TextView findBrandTitle = ViewBindings.findChildViewById(root, id);
      if (findBrandTitle == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DotsProgressIndicator progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(root, id);
      if (searchBox == null) {
        break missingId;
      }

      return new ExploreBinding(rootLayout, backArrowView, brandsRecyclerView,
          emptyListLayout, progressBar);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, a layout
    // without progressBar produces a message naming that entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
