/*
 * Runnable that saves a consent string through the owner's SDK and then sends two UI events to the
 * owner's listener: first an event of the type given at construction, then event 17 carrying the
 * saved string in its d field. Both events are sent only after saveConsent returns, so the
 * listener hears of the save once it has finished.
 */
package com.minenex.client.consent3;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class ConsentSaveTask implements Runnable {
  public final int eventType;
  public final java.lang.String consentData;
  public final TvConsentDialogFragment owner;

  public ConsentSaveTask(TvConsentDialogFragment owner,java.lang.String consentData,int outstate) {
    this.owner = owner;
    this.consentData= consentData;
    // The constructor argument named outstate is stored as the event type of the first event sent.
    this.eventType=outstate;
  }

  @Override public void run() {
    OTLogger.b(4, "OneTrust", "Saving Consent on BG thread");
    // Runs on whichever thread executes this Runnable; the log line above assumes a background
    // thread.
    owner.otPublishersHeadlessSDK.saveConsent(consentData);
    com.lansano.otpublishers.headless.Internal.Event.b uiEvent =
        new com.lansano.otpublishers.headless.Internal.Event.b(eventType);
    com.lansano.otpublishers.headless.UI.Helper.j.r(uiEvent, owner.eventListener);
    com.lansano.otpublishers.headless.Internal.Event.b consentEvent =
        new com.lansano.otpublishers.headless.Internal.Event.b(17);
    consentEvent.d = consentData;
    com.lansano.otpublishers.headless.UI.Helper.j.r(consentEvent, owner.eventListener);
  }
}
