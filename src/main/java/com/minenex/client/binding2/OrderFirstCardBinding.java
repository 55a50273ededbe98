/*
 * Inflates the fragment_order_first_card layout and keeps only the back arrow, the cancel order
 * button and the order card button, with a ConstraintLayout root. inflate builds the tree without
 * attaching it and then checks seventeen children by id in a fixed order. They include four
 * bullets, four bullet texts, the header, footer, button dock, scroll view, title and toolbar, so
 * the layout must contain all of them even though most are not stored. The first absent id ends
 * the checks with a NullPointerException naming it.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.LockableNestedScrollView;

/**
 * Binding for the fragment_order_first_card layout.
 */
public final class OrderFirstCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrowView;

  @NonNull
  public final Button cancelOrderButton;

  @NonNull
  public final Button orderCardButton;

  /**
   * Private, so only inflate can build an instance, after every check has passed.
   */
  private OrderFirstCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrowView, @NonNull Button cancelOrderButton,
      @NonNull Button orderCardButton) {
    this.rootView = rootView;
    this.backArrowView = backArrowView;
    this.cancelOrderButton = cancelOrderButton;
    this.orderCardButton = orderCardButton;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null. When given, it only supplies layout parameters because attachToRoot is
   * false, so the caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static OrderFirstCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_order_first_card, parent, false);
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view. For
    // example, with bullet3 absent, the checks for backArrowView, bullet1 and bullet2 pass and the
    // message names bullet3.
    missingId: {
      id = R.id.backArrowView;
      ImageButton backArrowView = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (backArrowView == null) {
        break missingId;
      }

      // The bullet and bullet text views are checked but not kept, like the header, footer, dock,
      // scroll view, title and toolbar.
      id = R.id.bullet1;
      TextView bullet1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      TextView bullet2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      TextView bullet3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet4;
      TextView bullet4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bulletText1;
      TextView bulletText1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bulletText1 == null) {
        break missingId;
      }

      id = R.id.bulletText2;
      TextView bulletText2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bulletText2 == null) {
        break missingId;
      }

      id = R.id.bulletText3;
      TextView bulletText3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bulletText3 == null) {
        break missingId;
      }

      id = R.id.bulletText4;
      TextView bulletText4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bulletText4 == null) {
        break missingId;
      }

      id = R.id.buttonDock;
      ConstraintLayout buttonDock = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (buttonDock == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      Button cancelOrderButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.orderCardButton;
      Button orderCardButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (orderCardButton == null) {
        break missingId;
      }

      // The scroll view is looked up as a LockableNestedScrollView, so a view of another class
      // with this id fails the cast with a ClassCastException.
      id = R.id.scrollView;
      LockableNestedScrollView scrollView =
          (LockableNestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast sits between the scroll view check and the title check, so a
      // non-ConstraintLayout root fails here before title and toolbar are examined.
      ConstraintLayout rootView = (ConstraintLayout) root;

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OrderFirstCardBinding(rootView, backArrowView, cancelOrderButton, orderCardButton);
    }
    // getResourceName converts the integer id into its resource name for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
