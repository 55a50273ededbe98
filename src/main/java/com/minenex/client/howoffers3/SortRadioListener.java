/*
 * Calls SavedFilterSheet's static sort handler with the owning sheet on every checked change.
 * Which button or group fired is not passed on.
 */
package com.minenex.client.howoffers3;

import android.widget.RadioGroup;

public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
  public final SavedFilterSheet owner;

  public SortRadioListener(SavedFilterSheet owner) {
    this.owner = owner;
  }

  @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
    SavedFilterSheet.onSortCheckedChanged(owner);
  }
}
