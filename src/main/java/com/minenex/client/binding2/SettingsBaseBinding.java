/*
 * Declares the view references of a data-bound account screen: nine setting items, a device-token
 * text, a root ConstraintLayout and a nested toolbar binding, all filled once through the
 * protected constructor. Subclasses supply the values, and bind obtains the binding for the
 * account_fragment layout through the default binding component.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  public final NectarSettingItem collectorRules;

  public final NectarSettingItem debugSettings;

  public final TextView deviceToken;

  public final NectarSettingItem feedback;

  public final NectarSettingItem invalidateSession;

  public final NectarSettingItem linkedPartners;

  /**
   * This is separate from the _root view handed to the superclass; the subclass decides which view
   * fills it.
   */
  public final ConstraintLayout root;

  public final NectarSettingItem personalDetails;

  public final NectarSettingItem privacy;

  public final NectarSettingItem settings;

  public final NectarSettingItem support;

  /**
   * A separate binding object for the toolbar, supplied by the subclass.
   */
  public final AccountToolbarBinding toolbarBinding;

  protected SettingsBaseBinding(Object _bindingComponent, View _root,
      NectarSettingItem collectorRules, NectarSettingItem debugSettings, TextView deviceToken,
      NectarSettingItem feedback, NectarSettingItem invalidateSession,
      NectarSettingItem linkedPartners, ConstraintLayout root, NectarSettingItem personalDetails,
      NectarSettingItem privacy, NectarSettingItem settings, NectarSettingItem support,
      AccountToolbarBinding toolbarBinding) {
    // Zero is passed as the count of local observable fields, so this binding itself tracks no
    // observable objects.
    super(_bindingComponent, _root, 0);
    this.collectorRules = collectorRules;
    this.debugSettings = debugSettings;
    this.deviceToken = deviceToken;
    this.feedback = feedback;
    this.invalidateSession = invalidateSession;
    this.linkedPartners = linkedPartners;
    this.root = root;
    this.personalDetails = personalDetails;
    this.privacy = privacy;
    this.settings = settings;
    this.support = support;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Whatever the account_fragment layout's mapper returns is cast. Any binding type other than
   * SettingsBaseBinding throws ClassCastException.
   */
  public static SettingsBaseBinding bind(View view) {
    return (SettingsBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_fragment);
  }
}
