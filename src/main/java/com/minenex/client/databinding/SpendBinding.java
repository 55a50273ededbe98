/*
 * Inflates the spend screen layout, a CoordinatorLayout with an app bar, toolbar, filter controls,
 * points text and a RecyclerView, and wraps nine of its views plus the root. inflate checks eleven
 * ids in order, storing each in id before its lookup so the first missing one can be named in a
 * NullPointerException. The anchor space and imageView2 are required but not stored.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpendBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageButton backArrowView;

  public final Button filterButton;

  public final TextView filterDescriptionTextView;

  public final TextView pointsTextView;

  public final RecyclerView recyclerView;

  /**
   * Holds the view with id title, which is a different view from titleView below. The names differ
   * only slightly, so check which one a caller means.
   */
  public final TextView titleText;

  public final TextView titleView;

  /**
   * This is the androidx appcompat Toolbar. The lookup cast fails if the layout places the
   * platform android.widget.Toolbar under this id.
   */
  public final Toolbar toolbar;

  private SpendBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      ImageButton backArrowView, Button filterButton, TextView filterDescriptionTextView,
      TextView pointsTextView, RecyclerView recyclerView, TextView titleText, TextView titleView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrowView = backArrowView;
    this.filterButton = filterButton;
    this.filterDescriptionTextView = filterDescriptionTextView;
    this.pointsTextView = pointsTextView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static SpendBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    View root = inflater.inflate(R.layout.activity_spend, null, false);
    int id;
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(root, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backArrowView;
      ImageButton backArrowView = ViewBindings.findChildViewById(root, id);
      if (backArrowView == null) {
        break missingId;
      }

      // Cast after three lookups succeed. A non-CoordinatorLayout root throws ClassCastException
      // here, before filterButton and the rest are checked.
      CoordinatorLayout mainLayout = (CoordinatorLayout) root;

      id = R.id.filterButton;
      Button filterButton = ViewBindings.findChildViewById(root, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterDescriptionTextView;
      TextView filterDescriptionTextView = ViewBindings.findChildViewById(root, id);
      if (filterDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(root, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The local is named after the id, then passed into the titleText field through the
      // constructor.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SpendBinding(mainLayout, appBarLayout, backArrowView, filterButton,
          filterDescriptionTextView, pointsTextView, recyclerView, title, titleView, toolbar);
    }
    // For example, a layout missing imageView2 stops at that lookup, leaves id at R.id.imageView2,
    // and the message carries that entry's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
