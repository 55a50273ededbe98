/*
 * Holds typed references to the three child views of the fragment_how_offers_work layout, under
 * its LinearLayout root. bind is the only way to build one: it finds each view by id once, so
 * callers read fields instead of calling findViewById each time.
 */
package com.ga.loyalty.android.nectar.activities.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_how_offers_work: the category tabs, the steps list and the loader of the "how offers work"
 * screens (BaseOffersStepsFragment).
 */
public final class FragmentHowOffersWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout navigationView;

  @NonNull
  public final RecyclerView stepsAdapter;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  private FragmentHowOffersWorkBinding(@NonNull LinearLayout rootView, @NonNull TabLayout navigationView,
      @NonNull RecyclerView stepsAdapter, @NonNull ContentLoadingProgressBar loadingView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.stepsAdapter = stepsAdapter;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowOffersWorkBinding bind(@NonNull View rootView) {
    TabLayout navigationView = rootView.findViewById(R.id.navigationView);
    RecyclerView stepsAdapter = rootView.findViewById(R.id.stepsAdapter);
    ContentLoadingProgressBar loadingView = rootView.findViewById(R.id.loadingView);
    // If any id is missing, bind fails here, before the root is cast.
    if (navigationView == null || stepsAdapter == null || loadingView == null) {
      throw new NullPointerException("fragment_how_offers_work lacks a view its binding needs");
    }
    // The root must be a LinearLayout; any other view type makes this cast throw
    // ClassCastException.
    return new FragmentHowOffersWorkBinding((LinearLayout) rootView, navigationView, stepsAdapter, loadingView);
  }
}
