/*
 * Binds the views of the item_offer_view card. inflate looks up each required child by id in a
 * fixed order and builds the binding only when all six are found. The first missing view stops the
 * lookup and raises a NullPointerException naming it. The inflated root is cast to CardView.
 */
package com.minenex.client.offerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * The saved list's card for barcode, refund voucher, points multiplier and trigger offers (item_offer_view).
 */
public final class OfferViewBinding implements ViewBinding {
  /**
   * The inflated card itself, returned by getRoot.
   */
  private final CardView rootView;
  public final ImageView offerImage;
  public final ImageView logoView;
  /**
   * Field names differ from their ids: points is pointsText, expires is expiresText and
   * description is descriptionText.
   */
  public final TextView points;
  public final TextView expires;
  public final TextView description;
  public final TextView appliedView;

  /**
   * Private, so inflate is the only way to get a binding.
   */
  private OfferViewBinding(CardView rootView, ImageView offerImage, ImageView logoView, TextView points,
      TextView expires, TextView description, TextView appliedView) {
    this.rootView = rootView;
    this.offerImage = offerImage;
    this.logoView = logoView;
    this.points = points;
    this.expires = expires;
    this.description = description;
    this.appliedView = appliedView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static OfferViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_view, parent, attachToParent);
    // id always holds the id looked up last, so the exception below names the first view that was
    // missing.
    int id = R.id.offerImage;
    ImageView offerImage = ViewBindings.findChildViewById(root, id);
    if (offerImage != null) {
      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(root, id);
      if (logoView != null) {
        id = R.id.pointsText;
        TextView points = ViewBindings.findChildViewById(root, id);
        if (points != null) {
          id = R.id.expiresText;
          TextView expires = ViewBindings.findChildViewById(root, id);
          if (expires != null) {
            id = R.id.descriptionText;
            TextView description = ViewBindings.findChildViewById(root, id);
            if (description != null) {
              id = R.id.appliedView;
              TextView appliedView = ViewBindings.findChildViewById(root, id);
              if (appliedView != null) {
                // Reached only when all six lookups returned a view.
                return new OfferViewBinding((CardView) root, offerImage, logoView, points, expires, description, appliedView);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failing id into its resource name for the message; for example, a
    // missing logo reports the logoView id.
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }
}
