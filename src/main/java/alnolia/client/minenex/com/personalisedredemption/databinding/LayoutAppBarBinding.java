/*
 * Binds the layout_app_bar layout, an AppBarLayout root holding an ImageButton backBtn and a
 * Toolbar toolbar. inflate creates the tree and optionally attaches it, then bind casts the root
 * and looks up both children. If either child is missing, bind throws a NullPointerException
 * naming the first missing id.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class LayoutAppBarBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind fills it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Toolbar toolbar;

  private LayoutAppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException even when the children are present.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // backBtn is checked before toolbar. If both are missing, the message names backBtn, since
      // id is reassigned just before each search.
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both AppBarLayout arguments are the same cast root. This line is reached only when both
      // lookups found their views.
      return new LayoutAppBarBinding((AppBarLayout) rootView, appBarLayout, backBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
