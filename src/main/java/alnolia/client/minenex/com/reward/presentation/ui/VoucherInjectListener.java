/*
 * Bridges the context-available callback to the voucher base by calling injectActivity, whose flag
 * makes repeat calls do nothing.
 */
package alnolia.client.minenex.com.reward.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class VoucherInjectListener implements OnContextAvailableListener {
  final VoucherActivityBase activity;

  VoucherInjectListener(VoucherActivityBase voucherActivityBase) {
    this.activity = voucherActivityBase;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.injectActivity();
  }
}
