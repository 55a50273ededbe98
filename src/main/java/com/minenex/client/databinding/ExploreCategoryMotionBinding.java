/*
 * Inflates the category explore layout, whose root is a CoordinatorLayout containing a
 * MotionLayout, and returns a binding that exposes six of its views. inflate walks thirteen
 * required ids in a fixed order. It stops at the first absent one, whose resource name goes into
 * the thrown NullPointerException. The barrier, header views, fragment container, edit text view
 * and search box must be present but are not kept.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExploreCategoryMotionBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Button categorySpinner;

  public final ConstraintLayout emptyListLayout;

  public final MotionLayout motionLayout;

  /**
   * Typed as plain View, so any widget class under the searchView id satisfies the lookup.
   */
  public final View searchView;

  public final TextView titleTextView;

  public final ImageButton upButton;

  private ExploreCategoryMotionBinding(CoordinatorLayout rootView, Button categorySpinner,
      ConstraintLayout emptyListLayout, MotionLayout motionLayout, View searchView,
      TextView titleTextView, ImageButton upButton) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.emptyListLayout = emptyListLayout;
    this.motionLayout = motionLayout;
    this.searchView = searchView;
    this.titleTextView = titleTextView;
    this.upButton = upButton;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ExploreCategoryMotionBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_explore_category_motion, null, false);
    int id;
    missingId: {
      id = R.id.categorySpinner;
      // findChildViewById is generic, so this assignment casts the result. A view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      Button categorySpinner = ViewBindings.findChildViewById(root, id);
      if (categorySpinner == null) {
        break missingId;
      }

      // Looked up only to require its presence; removing the barrier from the layout makes inflate
      // throw even though no field holds it.
      id = R.id.collapsedBarrier;
      Barrier collapsedBarrier = ViewBindings.findChildViewById(root, id);
      if (collapsedBarrier == null) {
        break missingId;
      }

      id = R.id.editImg;
      TextView editImg = ViewBindings.findChildViewById(root, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      ConstraintLayout emptyListLayout = ViewBindings.findChildViewById(root, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.emptyListTitle;
      TextView emptyListTitle = ViewBindings.findChildViewById(root, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerAnchor;
      View headerAnchor = ViewBindings.findChildViewById(root, id);
      if (headerAnchor == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(root, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(root, id);
      if (motionLayout == null) {
        break missingId;
      }

      // Here searchBox must be a ConstraintLayout, while ExploreBinding expects an EditText under
      // the same id name. Each layout's own widget type decides whether the cast succeeds.
      id = R.id.searchBox;
      ConstraintLayout searchBox = ViewBindings.findChildViewById(root, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(root, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.upButton;
      ImageButton upButton = ViewBindings.findChildViewById(root, id);
      if (upButton == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a wrong root type surfaces
      // only once every id has been confirmed.
      return new ExploreCategoryMotionBinding((CoordinatorLayout) root, categorySpinner,
          emptyListLayout, motionLayout, searchView, titleTextView, upButton);
    }
    // For example, if collapsedBarrier is absent, the break leaves id at R.id.collapsedBarrier and
    // the message names its id/collapsedBarrier entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
