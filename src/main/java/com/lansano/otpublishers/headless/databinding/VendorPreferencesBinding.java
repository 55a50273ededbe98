/*
 * Holds fifteen views of the vendor preferences layout, which PreferencesContainerBinding reaches
 * through includedLayout. They are a title text, a SwitchCompat toggle, back and close ImageViews,
 * three AppCompatButtons and a plain Button, a RecyclerView with a SearchView, a CardView, a
 * description text, footer and container layouts, and a divider View. It stores no root view.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class VendorPreferencesBinding implements ViewBinding {

  public final AppCompatButton allowAllButton;

  public final Button buttonConfirmChoices;

  public final CardView cardView;

  public final ImageView closeButton;

  public final RelativeLayout container;

  public final TextView desc;

  public final View divider;

  public final RelativeLayout footer;

  public final AppCompatButton rejectAllButton;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final AppCompatButton usercentricsSave;

  public final ImageView vpcBackButton;

  public final SwitchCompat vpcToggle;

  public final TextView vpcTitleTxt;

  /**
   * The fifteen arguments run vpcTitleTxt, vpcToggle, vpcBackButton, allowAllButton,
   * rejectAllButton, usercentricsSave, closeButton, container, recyclerView, searchView, cardView,
   * desc, buttonConfirmChoices, footer, divider. This order differs from the field declarations,
   * so callers must pass by position, and no argument is checked for null.
   */
  public VendorPreferencesBinding(TextView vpcTitleTxt, SwitchCompat vpcToggle,
      ImageView vpcBackButton, AppCompatButton allowAllButton,
      AppCompatButton rejectAllButton, AppCompatButton usercentricsSave,
      ImageView closeButton, RelativeLayout container,
      RecyclerView recyclerView, SearchView searchView,
      CardView cardView, TextView desc, Button buttonConfirmChoices,
      RelativeLayout footer, View divider) {
    this.vpcTitleTxt = vpcTitleTxt;
    this.vpcToggle = vpcToggle;
    this.vpcBackButton = vpcBackButton;
    this.allowAllButton = allowAllButton;
    this.rejectAllButton = rejectAllButton;
    this.usercentricsSave = usercentricsSave;
    this.closeButton = closeButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.cardView = cardView;
    this.desc = desc;
    this.buttonConfirmChoices = buttonConfirmChoices;
    this.footer = footer;
    this.divider = divider;
  }
}
