/*
 * Sends every checked change of a radio group to SavedFilterSheet's static filter handler with the
 * owning sheet. The button id and group are not passed on.
 */
package com.minenex.client.howoffers3;

import android.widget.RadioGroup;

public final class CategoryRadioListener implements RadioGroup.OnCheckedChangeListener {
  public final SavedFilterSheet owner;

  public CategoryRadioListener(SavedFilterSheet owner) {
    this.owner = owner;
  }

  @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
    SavedFilterSheet.onFilterCheckedChanged(owner);
  }
}
