/*
 * Relays the activity's context-available callback to injectDocumentActivity on the held activity,
 * so injection runs once the context is ready.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class DocumentInjectListener implements OnContextAvailableListener {

  final DocumentBaseActivity activity;

  DocumentInjectListener(DocumentBaseActivity documentBaseActivity) {
    activity = documentBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectDocumentActivity();
  }
}
