/*
 * Bridges the context-available callback to the voucher-list base. It calls injectActivity, which
 * guards itself against repeat injection.
 */
package alnolia.client.minenex.com.reward.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class VoucherListInjectListener implements OnContextAvailableListener {
  final VoucherListActivityBase activity;

  VoucherListInjectListener(VoucherListActivityBase voucherListActivityBase) {
    this.activity = voucherListActivityBase;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.injectActivity();
  }
}
