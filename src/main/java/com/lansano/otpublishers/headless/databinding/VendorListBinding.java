/*
 * Holds the views of the vendor list screen: back and filter ImageViews, a RecyclerView, the
 * emptyText view, a SwitchCompat toggle, a title, a RelativeLayout container, a save text view and
 * a SearchView. It stores no root view, because CoordinatorBinding holds the CoordinatorLayout
 * around it.
 */
package com.lansano.otpublishers.headless.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class VendorListBinding implements ViewBinding {

  public final ImageView backButton;

  public final RelativeLayout container;

  public final TextView emptyText;

  public final ImageView filterButton;

  public final RecyclerView recyclerView;

  public final TextView saveButton;

  public final SearchView searchView;

  public final SwitchCompat toggle;

  public final TextView title;

  /**
   * The positional order is backButton, filterButton, recyclerView, emptyText, toggle, title,
   * container, saveButton, searchView, which differs from the field declarations.
   */
  public VendorListBinding(ImageView backButton, ImageView filterButton,
      RecyclerView recyclerView, TextView emptyText,
      SwitchCompat toggle, TextView title, RelativeLayout container,
      TextView saveButton, SearchView searchView) {
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toggle = toggle;
    this.title = title;
    this.container = container;
    this.saveButton = saveButton;
    this.searchView = searchView;
  }
}
