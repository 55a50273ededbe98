/*
 * Passes context availability on to ReplaceLostCardSuccessActivityBase.injectActivity without
 * using the context; that method's injected flag stops repeated notifications from injecting
 * twice.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class ReplaceLostCardInjector implements OnContextAvailableListener {
  final ReplaceLostCardSuccessActivityBase activity;

  ReplaceLostCardInjector(ReplaceLostCardSuccessActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
