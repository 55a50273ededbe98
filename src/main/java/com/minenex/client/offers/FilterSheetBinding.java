/*
 * View binding for the filter and sort sheet: bind takes a view that is already inflated, looks up
 * thirteen required children in a fixed order, and builds a binding from eleven of them plus the
 * root. The titleFilter and titleSort labels must exist but are not kept. Any missing child stops
 * the chain and throws NullPointerException naming that child's resource.
 */
package com.minenex.client.offers;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.base.presentation.ui.FontChangeRadioButton;

public final class FilterSheetBinding implements androidx.viewbinding.ViewBinding {
   /**
    * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
    */
   private final LinearLayout rootView;
   public final Button applyButton;
   public final Space buttonSpacing;
   public final RadioGroup filterGroup;
   /**
    * The six radio fields come from the IDs radio_all, radio_by_ending, radio_by_saved,
    * radio_coalition, radio_piano and radio_vouchers, in that order; the field names differ from
    * the IDs.
    */
   public final FontChangeRadioButton allRadio;
   public final FontChangeRadioButton endingRadio;
   public final FontChangeRadioButton savedRadio;
   public final FontChangeRadioButton coalitionRadio;
   public final FontChangeRadioButton pianoRadio;
   public final FontChangeRadioButton voucherRadio;
   public final Button resetButton;
   public final RadioGroup sortGroup;

   private FilterSheetBinding(LinearLayout rootView, Button applyButton, Space buttonSpacing, RadioGroup filterGroup, FontChangeRadioButton allRadio, FontChangeRadioButton endingRadio, FontChangeRadioButton savedRadio, FontChangeRadioButton coalitionRadio, FontChangeRadioButton pianoRadio, FontChangeRadioButton voucherRadio, Button resetButton, RadioGroup sortGroup) {
      this.rootView = rootView;
      this.applyButton = applyButton;
      this.buttonSpacing = buttonSpacing;
      this.filterGroup = filterGroup;
      this.allRadio = allRadio;
      this.endingRadio = endingRadio;
      this.savedRadio = savedRadio;
      this.coalitionRadio = coalitionRadio;
      this.pianoRadio = pianoRadio;
      this.voucherRadio = voucherRadio;
      this.resetButton = resetButton;
      this.sortGroup = sortGroup;
   }

   /**
    * rootView must already contain the sheet's views; bind only searches inside it and never
    * inflates.
    */
   public static FilterSheetBinding bind(View rootView) {
      // id is reassigned before each lookup, so on failure it holds the ID that returned null. For
      // example, if radio_piano is missing, the seven earlier lookups succeed, id equals
      // R.id.radio_piano, the message ends with its resource name, and later IDs are never
      // checked.
      int id = R.id.applyButton;
      Button applyButton = (Button)ViewBindings.findChildViewById(rootView, id);
      if (applyButton != null) {
         id = R.id.buttonSpacing;
         Space buttonSpacing = (Space)ViewBindings.findChildViewById(rootView, id);
         if (buttonSpacing != null) {
            id = R.id.filterGroup;
            RadioGroup filterGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, id);
            if (filterGroup != null) {
               id = R.id.radio_all;
               FontChangeRadioButton allRadio = (FontChangeRadioButton)ViewBindings.findChildViewById(rootView, id);
               if (allRadio != null) {
                  id = R.id.radio_by_ending;
                  FontChangeRadioButton endingRadio = (FontChangeRadioButton)ViewBindings.findChildViewById(rootView, id);
                  if (endingRadio != null) {
                     id = R.id.radio_by_saved;
                     FontChangeRadioButton savedRadio = (FontChangeRadioButton)ViewBindings.findChildViewById(rootView, id);
                     if (savedRadio != null) {
                        id = R.id.radio_coalition;
                        FontChangeRadioButton coalitionRadio = (FontChangeRadioButton)ViewBindings.findChildViewById(rootView, id);
                        if (coalitionRadio != null) {
                           id = R.id.radio_piano;
                           FontChangeRadioButton pianoRadio = (FontChangeRadioButton)ViewBindings.findChildViewById(rootView, id);
                           if (pianoRadio != null) {
                              id = R.id.radio_vouchers;
                              FontChangeRadioButton voucherRadio = (FontChangeRadioButton)ViewBindings.findChildViewById(rootView, id);
                              if (voucherRadio != null) {
                                 id = R.id.resetButton;
                                 Button resetButton = (Button)ViewBindings.findChildViewById(rootView, id);
                                 if (resetButton != null) {
                                    id = R.id.sortGroup;
                                    RadioGroup sortGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, id);
                                    if (sortGroup != null) {
                                       id = R.id.titleFilter;
                                       // titleFilter and titleSort are checked only so that a
                                       // layout without them fails here; they are not stored.
                                       TextView titleFilter = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (titleFilter != null) {
                                          id = R.id.titleSort;
                                          TextView titleSort = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (titleSort != null) {
                                             // The cast runs only after every child is found, so a
                                             // missing child is reported before a wrong root type
                                             // can throw ClassCastException.
                                             LinearLayout root = (LinearLayout)rootView;
                                             return new FilterSheetBinding(root, applyButton, buttonSpacing, filterGroup, allRadio, endingRadio, savedRadio, coalitionRadio, pianoRadio, voucherRadio, resetButton, sortGroup);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name is resolved through rootView's
      // resources.
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(rootView.getResources().getResourceName(id)).toString());
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }
}
