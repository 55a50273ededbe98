/*
 * View binding for the fragment_campaign_intro layout: a CoordinatorLayout root, also exposed as
 * introScreen, containing an included app bar, a progress bar and a recycler view. inflate
 * inflates without attaching and passes the view to bind. bind finds the children in a fixed order
 * and wraps the app bar include in its own binding. It throws with the id name of the first child
 * it cannot find.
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

public final class FragmentCampaignIntroBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding includedAppBarLayout;

  @NonNull
  public final CoordinatorLayout introScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCampaignIntroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding includedAppBarLayout, @NonNull CoordinatorLayout introScreen,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedAppBarLayout = includedAppBarLayout;
    this.introScreen = introScreen;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below, so it needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.fragment_campaign_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignIntroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.includedAppBarLayout;
      View includedAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedAppBarLayout == null) {
        break missingId;
      }
      // The include is bound through LayoutAppBarBinding before the remaining lookups, so the
      // field holds that nested binding rather than the raw view.
      LayoutAppBarBinding binding_includedAppBarLayout = LayoutAppBarBinding.bind(includedAppBarLayout);

      // Unlike the children, introScreen is the root itself. This cast runs after the app bar
      // lookup, so a missing app bar is reported before a wrong root type.
      CoordinatorLayout introScreen = (CoordinatorLayout) rootView;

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

      return new FragmentCampaignIntroBinding((CoordinatorLayout) rootView,
          binding_includedAppBarLayout, introScreen, progressBar, recyclerView);
    }
    // For example, with the app bar and progress bar present but no recycler view, id is
    // R.id.recyclerView at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
