/*
 * View binding for a piano saved-offer card, built from fragment_saved_offer_piano_item: inflate
 * creates the view without attaching it to parent, checks six children in order, and keeps five of
 * them plus the CardView root. Otherwise it throws NullPointerException naming the first missing
 * ID.
 */
package com.minenex.client.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;

public final class PianoOfferItemBinding implements androidx.viewbinding.ViewBinding {
   private final CardView rootView;
   public final TextView descriptionText;
   public final TextView expiresText;
   public final ImageView logoView;
   public final ImageView offerImage;
   public final TextView pointsText;

   private PianoOfferItemBinding(CardView rootView, TextView descriptionText, TextView expiresText, ImageView logoView, ImageView offerImage, TextView pointsText) {
      this.rootView = rootView;
      this.descriptionText = descriptionText;
      this.expiresText = expiresText;
      this.logoView = logoView;
      this.offerImage = offerImage;
      this.pointsText = pointsText;
   }

   public static PianoOfferItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      // With false, the inflater uses parent only for layout parameters, and the RecyclerView
      // attaches the view.
      View rootView = inflater.inflate(R.layout.fragment_saved_offer_piano_item, parent, false);
      // Each step overwrites id before its lookup; for example, if logoView is missing,
      // descriptionText, expiresText and imageLayout succeed, id equals R.id.logoView, and the
      // message names it.
      int id = R.id.descriptionText;
      TextView descriptionText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (descriptionText != null) {
         id = R.id.expiresText;
         TextView expiresText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (expiresText != null) {
            id = R.id.imageLayout;
            // imageLayout has to be present, but no field keeps it.
            if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id) != null) {
               // This cast happens mid-chain, so a root that is not a CardView throws
               // ClassCastException before logoView, offerImage or pointsText are checked.
               CardView card = (CardView)rootView;
               id = R.id.logoView;
               ImageView logoView = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (logoView != null) {
                  id = R.id.offerImage;
                  ImageView offerImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (offerImage != null) {
                     id = R.id.pointsText;
                     TextView pointsText = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (pointsText != null) {
                        return new PianoOfferItemBinding(card, descriptionText, expiresText, logoView, offerImage, pointsText);
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(rootView.getResources().getResourceName(id)).toString());
   }

   public final CardView getRoot() {
      return this.rootView;
   }
}
