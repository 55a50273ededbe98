/*
 * View binding for the activity_personalised_redemptions_cta layout, holding its CoordinatorLayout
 * root, an included app bar, a progress bar and a recycler view. Both inflate overloads inflate
 * the layout without attaching and route it through bind. bind looks up each required child by id.
 * It either returns a complete binding or throws naming the first absent view.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ActivityPersonalisedRedemptionsCtaBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final LayoutAppBarBinding includedAppBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPersonalisedRedemptionsCtaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentLayout,
      @NonNull LayoutAppBarBinding includedAppBarLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.includedAppBarLayout = includedAppBarLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalisedRedemptionsCtaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalisedRedemptionsCtaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so when attachToParent is true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_personalised_redemptions_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalisedRedemptionsCtaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root doubles as contentLayout, so it must itself be a CoordinatorLayout or this cast
      // throws ClassCastException before any lookup runs.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.includedAppBarLayout;
      View includedAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedAppBarLayout == null) {
        break missingId;
      }
      // The found include view is handed to LayoutAppBarBinding.bind, and that nested binding, not
      // the raw view, is what gets stored.
      LayoutAppBarBinding binding_includedAppBarLayout = LayoutAppBarBinding.bind(includedAppBarLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityPersonalisedRedemptionsCtaBinding((CoordinatorLayout) rootView,
          contentLayout, binding_includedAppBarLayout, progressBar, recyclerView);
    }
    // Only a break reaches this line, and id still names the missing view. For example, if the app
    // bar is found but the progress bar is absent, the break happens with id equal to
    // R.id.progressBar. getResourceName then turns that id into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
