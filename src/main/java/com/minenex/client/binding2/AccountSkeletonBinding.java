/*
 * Inflates the fragment_account_skeleton layout and holds its toolbar, scrollable content, button
 * dock, buttons and loading indicator in one object, with a field for each view. The static
 * inflate method builds the view tree without attaching it and checks each required child by id in
 * a fixed order. It then either calls the private constructor with every view it found or throws
 * an exception naming the first absent id. The root is stored both as getRoot() and as container,
 * so both refer to the same ConstraintLayout.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.LockableNestedScrollView;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

/**
 * Binding for the fragment_account_skeleton layout.
 */
public final class AccountSkeletonBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the inflated tree and the same object as container; getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrowView;

  @NonNull
  public final ConstraintLayout buttonDock;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ProgressButton primaryButton;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from inflate, which has already checked that every argument is
   * present; the constructor only stores the references.
   */
  private AccountSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrowView, @NonNull ConstraintLayout buttonDock,
      @NonNull ConstraintLayout content, @NonNull Button helpButton,
      @NonNull ProgressBar loadingProgress, @NonNull Button logoutButton,
      @NonNull ProgressButton primaryButton, @NonNull LockableNestedScrollView scrollView,
      @NonNull Button secondaryButton, @NonNull ConstraintLayout container,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backArrowView = backArrowView;
    this.buttonDock = buttonDock;
    this.content = content;
    this.helpButton = helpButton;
    this.loadingProgress = loadingProgress;
    this.logoutButton = logoutButton;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because attachToRoot is false, parent (which may be null) only supplies layout parameters, and
   * the caller must add getRoot() to a container. If a view with a checked id exists but has
   * another class, the cast throws a ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public static AccountSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_account_skeleton, parent, false);
    int id;
    // The labeled block lets each failed lookup leave by break while id still holds the id that
    // failed, so the code after the block builds one message for whichever view was missing. For
    // example, if helpButton is absent, id holds R.id.helpButton when the break happens.
    missingId: {
      id = R.id.backArrowView;
      ImageButton backArrowView = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (backArrowView == null) {
        break missingId;
      }

      // The barrier must be present, but the binding does not keep it.
      id = R.id.barrier;
      Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonDock;
      ConstraintLayout buttonDock = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (buttonDock == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.helpButton;
      Button helpButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ProgressButton primaryButton = (ProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableNestedScrollView scrollView =
          (LockableNestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is used as container without a lookup, so this cast fails only if the layout's
      // root is not a ConstraintLayout, and it runs before title and toolbar are checked.
      ConstraintLayout container = (ConstraintLayout) root;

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

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // root is cast again here for rootView, so rootView and container refer to the same view.
      return new AccountSkeletonBinding((ConstraintLayout) root, backArrowView, buttonDock,
          content, helpButton, loadingProgress, logoutButton, primaryButton, scrollView,
          secondaryButton, container, title, toolbar, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
