/*
 * One binding type serves two layouts: bind checks discoverOffersBtn, noOfferSubText and title,
 * while bindGotIt checks description1, description2 and gotIt. Each keeps only its button, in
 * discoverOffersButton, plus the root. A missing child throws NullPointerException naming the
 * first absent ID.
 */
package com.minenex.client.offers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;

public final class NoOfferBinding implements androidx.viewbinding.ViewBinding {
   private final ConstraintLayout rootView;
   /**
    * Holds the discoverOffersBtn button after bind but the gotIt button after bindGotIt.
    */
   public final Button discoverOffersButton;

   // Used by bindGotIt; the extra argument is not read.
   private NoOfferBinding(ConstraintLayout rootView, Button discoverOffersBtn, int variant) {
      this.rootView = rootView;
      this.discoverOffersButton = discoverOffersBtn;
   }

   /**
    * Used by bind.
    */
   private NoOfferBinding(ConstraintLayout rootView, Button discoverOffersBtn) {
      this.rootView = rootView;
      this.discoverOffersButton = discoverOffersBtn;
   }

   public static NoOfferBinding bind(View view) {
      int id = R.id.discoverOffersBtn;
      Button button = (Button)ViewBindings.findChildViewById(view, id);
      if (button != null) {
         id = R.id.noOfferSubText;
         // Both text views are required but not kept.
         if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.title;
            if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
               // The root must be a ConstraintLayout, or the cast throws ClassCastException.
               return new NoOfferBinding((ConstraintLayout)view, button);
            }
         }
      }

      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(view.getResources().getResourceName(id)).toString());
   }

   public static NoOfferBinding bindGotIt(View view) {
      int id = R.id.description1;
      // id tracks the current lookup, so if description2 is missing the message names
      // R.id.description2.
      if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
         id = R.id.description2;
         if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.gotIt;
            Button button = (Button)ViewBindings.findChildViewById(view, id);
            if (button != null) {
               return new NoOfferBinding((ConstraintLayout)view, button, 0);
            }
         }
      }

      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(view.getResources().getResourceName(id)).toString());
   }

   public final ConstraintLayout getRoot() {
      return this.rootView;
   }
}
