/*
 * Handles a switch's checked change, with switchId deciding both what the untyped target is and
 * what happens. For 0 the target is a PreferenceCenterAdapter: the group's legit-interest status
 * is written through the SDK, an event is passed to the adapter's listener, and the change is then
 * pushed down to the sub-groups or reconciled up to the parent before the adapter's state field
 * moves on. For 1 the call goes to a DebugActivity handler. Any other value sets a
 * NectarComponentsActivity layout's visibility.
 */
package com.minenex.client.consent3;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.minenex.client.consentstate.BannerConfig;
import com.minenex.client.support.BundleBuilder;
import com.minenex.client.util2.ReportingHelpers;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity;

public final class PurposeConsentToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Cast without a check in onCheckedChanged, so it must be of the type that switchId selects or
     * a ClassCastException follows.
     */
    public final Object target;
    public final int switchId;

    public PurposeConsentToggleListener(Object target, final int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (switchId) {
            case 0:
                PreferenceCenterAdapter adapter = (PreferenceCenterAdapter) target;
                // optString yields an empty string when the group has no CustomGroupId, and that
                // value is still passed to the SDK and put into the event.
                String customGroupId = adapter.group.optString("CustomGroupId");
                adapter.otSdk.updatePurposeLegitInterest(customGroupId, isChecked);
                // Event 11 carries the group id in b and the new value in c, as 1 for on and 0 for
                // off.
                com.lansano.otpublishers.headless.Internal.Event.b event = new com.lansano.otpublishers.headless.Internal.Event.b(11);
                event.b = customGroupId;
                event.c = isChecked ? 1 : 0;
                com.lansano.otpublishers.headless.Internal.Event.a eventListener = adapter.eventListener;
                // A missing listener only causes a log entry; the SDK update above has already
                // been made either way.
                if (eventListener != null) {
                    eventListener.a(event);
                } else {
                    OTLogger.b(6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }

                // Taken for a group holding a SubGroups array when a.k returns true for its Parent
                // value; each sub-group then gets the same value as the group.
                if (adapter.group.has("SubGroups") && com.lansano.otpublishers.headless.Internal.a.k(adapter.group.optString("Parent"))) {
                    OTPublishersHeadlessSDK sdk = adapter.otSdk;
                    JSONObject jsonObject = adapter.group;
                    try {
                        // An exception on one entry ends the loop and is logged, so sub-groups
                        // before it keep the new value and the rest keep their old one.
                        for (int i = 0; i < jsonObject.getJSONArray("SubGroups").length(); i++) {
                            sdk.updatePurposeLegitInterest(
                                    jsonObject.getJSONArray("SubGroups").getJSONObject(i)
                                            .optString("CustomGroupId"), isChecked);
                        }
                    } catch (Exception e) {
                        BundleBuilder.logError(
                                "error while updating subgroup LI status on TV, err : ",
                                e,
                                "OneTrust",
                                6);
                    }
                } else if (!adapter.group.has("SubGroups") && !com.lansano.otpublishers.headless.Internal.a.k(adapter.group.optString("Parent"))) {
                    String parentId = adapter.group.optString("Parent");
                    // Switching one child off always switches its parent off.
                    if (!isChecked) {
                        adapter.otSdk.updatePurposeLegitInterest(parentId, false);
                    } else {
                        // This group was already written at the top of the case, so it counts as
                        // on here. Example: children [A, B] with A at 1 and B at 0 stops at B and
                        // leaves the parent as it was; with both at 1 the loop runs past the end
                        // and sets the parent on. A parent with no entry in groupsByParent is left
                        // unchanged.
                        try {
                            BannerConfig bannerSettings = BannerConfig.getInstance();
                            OTPublishersHeadlessSDK sdk = adapter.otSdk;
                            JSONObject groupsByParent = bannerSettings.groupsByParent;
                            // The parent is switched on only when none of its children is off
                            if (groupsByParent.optJSONArray(parentId) != null) {
                                JSONArray childIds = groupsByParent.optJSONArray(parentId);
                                int index = 0;
                                while (true) {
                                    if (index >= childIds.length()) {
                                        adapter.otSdk.updatePurposeLegitInterest(parentId, true);
                                        break;
                                    } else if (sdk.getPurposeLegitInterestLocal(childIds.getString(index)) == 0) {
                                        break;
                                    } else {
                                        index++;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            ReportingHelpers.logJsonError(
                                    "error while updating parent LI status on TV, err: ",
                                    e,
                                    "OneTrust",
                                    6);
                        }
                    }
                }

                RecyclerView.e recyclerAdapter = adapter.recyclerAdapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.i();
                }
                int previousState = adapter.state;
                // State 0 or 2 becomes 2, and any other value, such as 1 or 3, becomes 3.
                // ToggleStateListener moves 0 to 1 and 2 to 3, so once both listeners have fired
                // the state is 3 whichever fires first.
                adapter.state = (previousState == 0 || previousState == 2) ? 2 : 3;
                break;
            case 1:
                DebugActivity.onSettingSwitchChanged((DebugActivity) target, compoundButton, isChecked);
                break;
            default:
                NectarComponentsActivity.setEditTextLayoutVisible((NectarComponentsActivity) target, isChecked);
                break;
        }

    }

}
