/*
 * Wraps a group of four filter options. bind takes an existing tree rooted at a RadioGroup and
 * finds its four FontChangeRadioButton children. The public constructor instead accepts any five
 * views and performs no lookups. Either way, getRoot returns whatever view ended up in rootView.
 */
package com.minenex.client.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.base.presentation.ui.FontChangeRadioButton;

/**
 * Holds either the filter radio group views (via {@link #bind(View)}) or a set of views
 * passed to the public constructor; the fields are typed loosely to serve both.
 */
public final class FilterRadioBinding implements ViewBinding {
  public final View radioAll;

  public final View radioInStore;

  public final View radioOnline;

  public final View radioOverPhone;

  public final View rootView;

  /**
   * Performs no id lookups or type checks. radioAll must be a ConstraintLayout, but the other four
   * parameters accept any View.
   */
  public FilterRadioBinding(ConstraintLayout radioAll, View radioInStore, View radioOnline,
      View radioOverPhone, View rootView) {
    this.radioAll = radioAll;
    this.radioInStore = radioInStore;
    this.radioOnline = radioOnline;
    this.radioOverPhone = radioOverPhone;
    this.rootView = rootView;
  }

  /**
   * Unlike the public constructor, the root comes second here. The distinct parameter types keep
   * the two overloads apart at compile time.
   */
  private FilterRadioBinding(FontChangeRadioButton radioAll, RadioGroup rootView,
      FontChangeRadioButton radioInStore, FontChangeRadioButton radioOnline,
      FontChangeRadioButton radioOverPhone) {
    this.radioAll = radioAll;
    this.rootView = rootView;
    this.radioInStore = radioInStore;
    this.radioOnline = radioOnline;
    this.radioOverPhone = radioOverPhone;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FilterRadioBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.radio_all;
      FontChangeRadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A root lacking radio_all reports that id, while a
      // root that has it but is not a RadioGroup throws ClassCastException.
      RadioGroup radioGroup = (RadioGroup) rootView;

      id = R.id.radio_in_store;
      FontChangeRadioButton radioInStore = ViewBindings.findChildViewById(rootView, id);
      if (radioInStore == null) {
        break missingId;
      }

      id = R.id.radio_online;
      FontChangeRadioButton radioOnline = ViewBindings.findChildViewById(rootView, id);
      if (radioOnline == null) {
        break missingId;
      }

      id = R.id.radio_over_phone;
      FontChangeRadioButton radioOverPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioOverPhone == null) {
        break missingId;
      }

      return new FilterRadioBinding(radioAll, radioGroup, radioInStore, radioOnline,
          radioOverPhone);
    }
    // id still holds whichever of the four radio ids failed; for example, radio_online when only
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
