/*
 * Inflates the nectar prices savings screen and exposes six of its views plus the ConstraintLayout
 * root. inflate checks ten IDs in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming it. Otherwise it passes the views it keeps to the private
 * constructor, which stores them in final fields.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the activity_nectar_prices_savings layout.
 */
public final class NectarPricesSavingsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; the cast in inflate throws
   * ClassCastException if the layout's top element is another type.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyFooterTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backArrowView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView transactionRecycleView;

  /**
   * Takes views in a different order from the field declarations. rootView and emptyLayout are
   * both ConstraintLayouts, so a swapped call would still compile, and only the argument order in
   * inflate decides which view lands in which field.
   */
  private NectarPricesSavingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backArrowView,
      @NonNull TextView emptyFooterTextView, @NonNull ConstraintLayout emptyLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView transactionRecycleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrowView = backArrowView;
    this.emptyFooterTextView = emptyFooterTextView;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.transactionRecycleView = transactionRecycleView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot().
   * emptyBodyTextView, emptyTitleTextView, toolbar and toolbarTitle are required but not kept.
   */
  @NonNull
  public static NectarPricesSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no layout params until the
    // root is added to a container.
    View root = inflater.inflate(R.layout.activity_nectar_prices_savings, null, false);
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // came back null; lookup order, not layout order, decides which ID is reported when several
    // are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backArrowView;
      ImageButton backArrowView = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (backArrowView == null) {
        break missingId;
      }

      id = R.id.emptyBodyTextView;
      TextView emptyBodyTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (emptyBodyTextView == null) {
        break missingId;
      }

      id = R.id.emptyFooterTextView;
      TextView emptyFooterTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (emptyFooterTextView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transactionRecycleView;
      RecyclerView transactionRecycleView =
          (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (transactionRecycleView == null) {
        break missingId;
      }

      // The cast of root runs only after all ten lookups succeed, so a missing view is reported
      // even if the root type would also fail.
      return new NectarPricesSavingsBinding((ConstraintLayout) root, appBarLayout, backArrowView,
          emptyFooterTextView, emptyLayout, progressBar, transactionRecycleView);
    }
    // getResourceName turns the int ID into its full name, such as package:id/progressBar, and
    // runs only on this failure path.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
