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
 * This binding has two sources: bind attaches to an existing bullet-list view, and inflate builds
 * the prices-savings layout. Both need a ConstraintLayout root.
 */
public final class NectarPricesSavingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  // When created by bind, these fields hold the bullet views instead.
  @NonNull
  public final TextView emptyFooterTextView;

  /**
   * These fields are declared as View so they can hold either the TextViews from bind or the
   * AppBarLayout, ImageButton, ConstraintLayout, ProgressBar and RecyclerView from inflate.
   */
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final View backArrowView;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View transactionRecycleView;

  /**
   * Overload resolution picks this constructor because all six views are TextViews, which the
   * typed constructor below cannot accept.
   */
  private NectarPricesSavingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bullet2, @NonNull TextView bullet5, @NonNull TextView bulletText1,
      @NonNull TextView bulletText2, @NonNull TextView bulletText3,
      @NonNull TextView bulletText5) {
    this.rootView = rootView;
    this.emptyFooterTextView = bullet2;
    this.appBarLayout = bullet5;
    this.backArrowView = bulletText1;
    this.emptyLayout = bulletText2;
    this.progressBar = bulletText3;
    this.transactionRecycleView = bulletText5;
  }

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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ten views are required. bullet1, bullet3, bullet4 and bulletText4 are only checked for
   * presence and are not kept. If the root is not a ConstraintLayout, ClassCastException is
   * thrown.
   */
  @NonNull
  public static NectarPricesSavingsBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.bullet1;
      TextView bullet1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      TextView bullet2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      TextView bullet3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet4;
      TextView bullet4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bullet5;
      TextView bullet5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bullet5 == null) {
        break missingId;
      }

      id = R.id.bulletText1;
      TextView bulletText1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bulletText1 == null) {
        break missingId;
      }

      id = R.id.bulletText2;
      TextView bulletText2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bulletText2 == null) {
        break missingId;
      }

      id = R.id.bulletText3;
      TextView bulletText3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bulletText3 == null) {
        break missingId;
      }

      id = R.id.bulletText4;
      TextView bulletText4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bulletText4 == null) {
        break missingId;
      }

      id = R.id.bulletText5;
      TextView bulletText5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (bulletText5 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing id is reported before a wrong root
      // type.
      return new NectarPricesSavingsBinding((ConstraintLayout) root, bullet2, bullet5,
          bulletText1, bulletText2, bulletText3, bulletText5);
    }
    // `id` still holds the failed lookup's id, because each lookup sets it before its null check.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot().
   * emptyBodyTextView, emptyTitleTextView, toolbar and toolbarTitle are required but not kept.
   */
  @NonNull
  public static NectarPricesSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_nectar_prices_savings, null, false);
    int id;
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

      return new NectarPricesSavingsBinding((ConstraintLayout) root, appBarLayout, backArrowView,
          emptyFooterTextView, emptyLayout, progressBar, transactionRecycleView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
