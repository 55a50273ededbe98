/*
 * Binds the receipt screen layout. bind looks up every required child view under a FrameLayout
 * root and stops at the first one missing. On success it builds a binding that exposes the views
 * callers need, such as the barcode, totals, list, search field and the download and share
 * buttons. Several views are only checked for presence and are not kept. Lookups run in a fixed
 * order, and the first missing id is named in a NullPointerException.
 */
package com.minenex.client.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButtonBorderless;

/**
 * Binds the views of the receipt layout.
 */

public final class ReceiptBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView barcodeNumber;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Bound from the view with id download.
   */
  @NonNull
  public final ProgressButton downloadButton;

  /**
   * Bound from the view with id empty.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView paymentMethodValue;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightToReturn;

  /**
   * Bound from the view with id search.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * Bound from the view with id share.
   */
  @NonNull
  public final ProgressButtonBorderless shareButton;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView transactionDate;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * present.
   */
  private ReceiptBinding(@NonNull FrameLayout rootView, 
      @NonNull ImageView barcode,
      @NonNull TextView barcodeNumber,
      @NonNull ConstraintLayout content,
      @NonNull ProgressButton downloadButton,
      @NonNull LinearLayout emptyView,
      @NonNull TextView help,
      @NonNull TextView location,
      @NonNull ImageView logo,
      @NonNull TextView paymentMethodValue,
      @NonNull TextView pointsValue,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView rightToReturn,
      @NonNull EditText searchInput,
      @NonNull ProgressButtonBorderless shareButton,
      @NonNull TextView totalValue,
      @NonNull TextView transactionDate) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeNumber = barcodeNumber;
    this.content = content;
    this.downloadButton = downloadButton;
    this.emptyView = emptyView;
    this.help = help;
    this.location = location;
    this.logo = logo;
    this.paymentMethodValue = paymentMethodValue;
    this.pointsValue = pointsValue;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rightToReturn = rightToReturn;
    this.searchInput = searchInput;
    this.shareButton = shareButton;
    this.totalValue = totalValue;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the id before its lookup, so when a lookup returns null the break leaves id
   * naming that view. Example: if content is absent, barcode, barcodeNumber and barrier pass, id
   * is set to content, and the exception names content. A root that is not a FrameLayout, or a
   * view of the wrong type under an id, fails with ClassCastException instead.
   */
  @NonNull
  public static ReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means every view was found; any break skips straight to the
    // error path below.
    missingId: {
      id = R.id.barcode;
      ImageView barcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcodeNumber;
      TextView barcodeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumber == null) {
        break missingId;
      }

      // The barrier must be present for bind to succeed, but the binding does not keep it.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, so any view type under this id is accepted.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Same presence-only check as divider2.
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The field name differs from the id, and the view must be the custom ProgressButton.
      id = R.id.download;
      ProgressButton downloadButton = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // Label views such as this one must exist for bind to succeed, but they are not stored in
      // the binding.
      id = R.id.locationLabel;
      TextView locationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodValue;
      TextView paymentMethodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodValue == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      TextView pointsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.pointsValue;
      TextView pointsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightToReturn;
      TextView rightToReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightToReturn == null) {
        break missingId;
      }

      // Cast to EditText, so the view under this id must be an editable text field.
      id = R.id.search;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Required but not kept, like the label views.
      id = R.id.searchInfo;
      TextView searchInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchInfo == null) {
        break missingId;
      }

      // Cast to ProgressButtonBorderless, a different button type from the download view.
      id = R.id.share;
      ProgressButtonBorderless shareButton = (ProgressButtonBorderless) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shopSummary;
      TextView shopSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopSummary == null) {
        break missingId;
      }

      // The shop summary section must be a ConstraintLayout; only its presence is checked.
      id = R.id.shopSummarySection;
      ConstraintLayout shopSummarySection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopSummarySection == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionDateLabel;
      TextView transactionDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDateLabel == null) {
        break missingId;
      }

      // trolleySummary and yourReceipt, the last two lookups, are also presence-only checks.
      id = R.id.trolleySummary;
      TextView trolleySummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trolleySummary == null) {
        break missingId;
      }

      id = R.id.yourReceipt;
      TextView yourReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourReceipt == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;
      // Arguments follow the constructor's parameter order. Two TextViews swapped here would still
      // compile, so the order must be checked by hand.
      return new ReceiptBinding((FrameLayout) rootView, barcode, barcodeNumber, content, downloadButton,
          emptyView, help, location, logo, paymentMethodValue, pointsValue, progressBar,
          recyclerView, rightToReturn, searchInput, shareButton, totalValue, transactionDate);
    }
    // getResourceName throws if the id has no resource entry; otherwise the message carries the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
