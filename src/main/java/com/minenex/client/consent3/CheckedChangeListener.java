/*
 * Routes one checked-state change to one of four behaviours chosen by kind, casting target to the
 * type that branch expects. Kind 0 writes a purpose group's legitimate-interest choice through the
 * SDK, emits UI event 11, can apply the same choice to every subgroup, and then refreshes the
 * subgroup adapter. Kind 2 writes an IAB vendor's legitimate-interest choice and recolours its
 * views. Kind 1 and every other kind hand the change straight to a static method on the target's
 * class.
 */
package com.minenex.client.consent3;

import android.widget.CompoundButton;

import com.minenex.client.helpers.BundleBuilder;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * kind picks the switch branch, and target must be the type that branch casts to, or the cast
   * throws ClassCastException.
   */
  public final int kind; public final java.lang.Object target;

  public CheckedChangeListener(java.lang.Object target, int kind) {
    this.kind = kind;
  this.target= target;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean b) {
    switch (kind) {
    
      case 0: {
          PurposeGroupFragment subGrp = (PurposeGroupFragment) target;
          // optString yields an empty string when the group has no CustomGroupId, and that empty
          // id is still passed to the SDK and the event.
          final String parentCustomId = subGrp.purposeJson.optString("CustomGroupId");
          subGrp.otPublishersHeadlessSDK.updatePurposeLegitInterest(parentCustomId, b);

          // send event
          com.lansano.otpublishers.headless.Internal.Event.b otuiEvent = new com.lansano.otpublishers.headless.Internal.Event.b(11);
          otuiEvent.b = parentCustomId;
          // The event carries the toggled group id and encodes the new state as 1 for checked, 0
          // for unchecked.
          otuiEvent.c = b ? 1 : 0;

          if (subGrp.eventListener != null)
              subGrp.eventListener.a(otuiEvent);
          else
              OTLogger.b(
                      6,
                      "OneTrust",
                      "Error on sending UI events, listener set was found to be null."
                              + "This could be because the activity has been recreated. \n"
                              + " Please set listener to get UI event callbacks.");

          // update subgroup LI toggle on main LI toggle click if parent has no purpose Id

          if (subGrp.purposeJson.has("SubGroups") && com.lansano.otpublishers.headless.Internal.a.k(subGrp.purposeJson.optString("Parent")) && subGrp.propagateToSubgroups) {
              // Subgroups get the same value only when the group has a SubGroups array, the Parent
              // check passes and propagateToSubgroups is set; any exception ends the loop, so
              // subgroups already updated keep the new value.
              try {
                  for (int j = 0; j < subGrp.purposeJson.getJSONArray("SubGroups").length(); j++) {
                      subGrp.otPublishersHeadlessSDK.updatePurposeLegitInterest(
                              subGrp.purposeJson.getJSONArray("SubGroups").getJSONObject(j).optString("CustomGroupId"),
                              b);
                  }
              } catch (Exception e) {
                  BundleBuilder.logException("error while updating subgroup LI status on TV, err : ", e, "OneTrust", 6);
              }
          }

          // Refreshes the subgroup list so its rows show the values just written.
          if(subGrp.subgroupAdapter!=null)
              subGrp.subgroupAdapter.i();

          // The flag is set back to true after every change, so clearing it beforehand skips
          // subgroup propagation for the next toggle only.
          subGrp.propagateToSubgroups = true;
      }
    break;

      case 1: com.google.android.material.chip.Chip.h((com.google.android.material.chip.Chip) target, buttonView, b);
    break;

      case 2: {
          com.lansano.otpublishers.headless.UI.fragment.X legIntAdapter = (com.lansano.otpublishers.headless.UI.fragment.X) target;
          // D0 is the vendor id that is updated under the "iab" vendor type.
          legIntAdapter.T.updateVendorLegitInterest("iab", legIntAdapter.D0, b);

          // J0 is passed when the box is now checked and K0 when it is not.
          com.lansano.otpublishers.headless.UI.Helper.j.k(
                  legIntAdapter.S,
                  legIntAdapter.W,
                  legIntAdapter.L0,
                  b ? legIntAdapter.J0 : legIntAdapter.K0);
      }
    break;

      // Covers any kind other than 0, 1 or 2.
      default:NectarComponentsActivity.setLoaderVisible((NectarComponentsActivity) target, b);
    break;
    }
  }
}
