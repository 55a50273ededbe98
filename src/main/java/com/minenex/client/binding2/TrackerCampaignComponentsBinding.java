/*
 * Inflates a ScrollView screen of campaign tracker components and exposes most of them as public
 * fields. inflate looks up twenty IDs in sequence, keeps eighteen and only checks that cfcSummary
 * and lwflSummary exist. The four badge overview entries are wrapped by BadgeOverviewBinding.bind
 * as they are found, so those fields hold nested bindings rather than views. A single labeled
 * block routes any failed lookup to one throw that names the ID last assigned.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.databinding2.BadgeOverviewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.campaign.presentation.ui.BadgeTrackerView;
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryActivityPod;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetTrackerView;

/**
 * inflate never passes null to any field, because each lookup breaks to the throw on null before
 * the constructor is reached.
 */
public final class TrackerCampaignComponentsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final SummaryActivityPod activityPod;

  /**
   * The four badgeOverview fields hold bindings for included layouts; the included view found by
   * ID is not stored on its own.
   */
  public final BadgeOverviewBinding badgeOverview1;

  public final BadgeOverviewBinding badgeOverview2;

  public final BadgeOverviewBinding badgeOverview3;

  public final BadgeOverviewBinding badgeOverview4;

  public final BadgeTrackerView badgeTracker1;

  public final BadgeTrackerView badgeTracker2;

  public final BadgeTrackerView badgeTracker3;

  public final BadgeTrackerView badgeTracker4;

  public final SwitchCompat darkModeButton;

  public final Button targetLockedGreen;

  public final Button targetLockedPurple;

  public final Button targetLockedRed;

  public final Button targetLockedYellow;

  public final TargetTrackerView targetTracker1;

  public final TargetTrackerView targetTracker2;

  public final TargetTrackerView targetTracker3;

  public final TargetTrackerView targetTracker4;

  /**
   * Parameter order follows lookup order, minus cfcSummary and lwflSummary. Many parameters share
   * a type, so a call with two same-typed arguments swapped would compile and silently cross the
   * fields.
   */
  private TrackerCampaignComponentsBinding(@NonNull ScrollView rootView,
      @NonNull SummaryActivityPod activityPod, @NonNull BadgeOverviewBinding badgeOverview1,
      @NonNull BadgeOverviewBinding badgeOverview2, @NonNull BadgeOverviewBinding badgeOverview3,
      @NonNull BadgeOverviewBinding badgeOverview4, @NonNull BadgeTrackerView badgeTracker1,
      @NonNull BadgeTrackerView badgeTracker2, @NonNull BadgeTrackerView badgeTracker3,
      @NonNull BadgeTrackerView badgeTracker4, @NonNull SwitchCompat darkModeButton,
      @NonNull Button targetLockedGreen, @NonNull Button targetLockedPurple,
      @NonNull Button targetLockedRed, @NonNull Button targetLockedYellow,
      @NonNull TargetTrackerView targetTracker1, @NonNull TargetTrackerView targetTracker2,
      @NonNull TargetTrackerView targetTracker3, @NonNull TargetTrackerView targetTracker4) {
    this.rootView = rootView;
    this.activityPod = activityPod;
    this.badgeOverview1 = badgeOverview1;
    this.badgeOverview2 = badgeOverview2;
    this.badgeOverview3 = badgeOverview3;
    this.badgeOverview4 = badgeOverview4;
    this.badgeTracker1 = badgeTracker1;
    this.badgeTracker2 = badgeTracker2;
    this.badgeTracker3 = badgeTracker3;
    this.badgeTracker4 = badgeTracker4;
    this.darkModeButton = darkModeButton;
    this.targetLockedGreen = targetLockedGreen;
    this.targetLockedPurple = targetLockedPurple;
    this.targetLockedRed = targetLockedRed;
    this.targetLockedYellow = targetLockedYellow;
    this.targetTracker1 = targetTracker1;
    this.targetTracker2 = targetTracker2;
    this.targetTracker3 = targetTracker3;
    this.targetTracker4 = targetTracker4;
  }

  /**
   * Narrows the return type to ScrollView; this still satisfies ViewBinding because Java allows a
   * covariant return on an overriding method.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container. If several views are missing, the NullPointerException names the first one in
   * lookup order.
   */
  @NonNull
  public static TrackerCampaignComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the ScrollView root's layout_ attributes produce no layout params until
    // the root is added to a container.
    View root = inflater.inflate(R.layout.activity_tracker_campaign_components, null, false);
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, where id still
    // holds the ID assigned just before the failed lookup.
    missingId: {
      id = R.id.activityPod;
      // The cast applies to the lookup result, so a view with this ID but another class fails with
      // ClassCastException instead of the missing-view exception.
      SummaryActivityPod activityPod = (SummaryActivityPod) ViewBindings.findChildViewById(root, id);
      if (activityPod == null) {
        break missingId;
      }

      id = R.id.badgeOverview1;
      // The raw view is found and null-checked before BadgeOverviewBinding.bind runs, so a missing
      // include is reported here under badgeOverview1; checking its contents is left to that bind
      // call. The next three overviews follow the same steps.
      View badgeOverview11 = ViewBindings.findChildViewById(root, id);
      if (badgeOverview11 == null) {
        break missingId;
      }
      BadgeOverviewBinding badgeOverview1 = BadgeOverviewBinding.bind(badgeOverview11);

      id = R.id.badgeOverview2;
      View badgeOverview21 = ViewBindings.findChildViewById(root, id);
      if (badgeOverview21 == null) {
        break missingId;
      }
      BadgeOverviewBinding badgeOverview2 = BadgeOverviewBinding.bind(badgeOverview21);

      id = R.id.badgeOverview3;
      View badgeOverview31 = ViewBindings.findChildViewById(root, id);
      if (badgeOverview31 == null) {
        break missingId;
      }
      BadgeOverviewBinding badgeOverview3 = BadgeOverviewBinding.bind(badgeOverview31);

      id = R.id.badgeOverview4;
      View badgeOverview41 = ViewBindings.findChildViewById(root, id);
      if (badgeOverview41 == null) {
        break missingId;
      }
      BadgeOverviewBinding badgeOverview4 = BadgeOverviewBinding.bind(badgeOverview41);

      id = R.id.badgeTracker1;
      BadgeTrackerView badgeTracker1 = (BadgeTrackerView) ViewBindings.findChildViewById(root, id);
      if (badgeTracker1 == null) {
        break missingId;
      }

      id = R.id.badgeTracker2;
      BadgeTrackerView badgeTracker2 = (BadgeTrackerView) ViewBindings.findChildViewById(root, id);
      if (badgeTracker2 == null) {
        break missingId;
      }

      id = R.id.badgeTracker3;
      BadgeTrackerView badgeTracker3 = (BadgeTrackerView) ViewBindings.findChildViewById(root, id);
      if (badgeTracker3 == null) {
        break missingId;
      }

      id = R.id.badgeTracker4;
      BadgeTrackerView badgeTracker4 = (BadgeTrackerView) ViewBindings.findChildViewById(root, id);
      if (badgeTracker4 == null) {
        break missingId;
      }

      // cfcSummary must be present but is not passed to the constructor, so it has no field;
      // lwflSummary below is handled the same way.
      id = R.id.cfcSummary;
      Button cfcSummary = (Button) ViewBindings.findChildViewById(root, id);
      if (cfcSummary == null) {
        break missingId;
      }

      // The layout ID darkModeBtn fills the field darkModeButton.
      id = R.id.darkModeBtn;
      SwitchCompat darkModeButton = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (darkModeButton == null) {
        break missingId;
      }

      id = R.id.lwflSummary;
      Button lwflSummary = (Button) ViewBindings.findChildViewById(root, id);
      if (lwflSummary == null) {
        break missingId;
      }

      id = R.id.targetLockedGreen;
      Button targetLockedGreen = (Button) ViewBindings.findChildViewById(root, id);
      if (targetLockedGreen == null) {
        break missingId;
      }

      id = R.id.targetLockedPurple;
      Button targetLockedPurple = (Button) ViewBindings.findChildViewById(root, id);
      if (targetLockedPurple == null) {
        break missingId;
      }

      id = R.id.targetLockedRed;
      Button targetLockedRed = (Button) ViewBindings.findChildViewById(root, id);
      if (targetLockedRed == null) {
        break missingId;
      }

      id = R.id.targetLockedYellow;
      Button targetLockedYellow = (Button) ViewBindings.findChildViewById(root, id);
      if (targetLockedYellow == null) {
        break missingId;
      }

      id = R.id.targetTracker1;
      TargetTrackerView targetTracker1 = (TargetTrackerView) ViewBindings.findChildViewById(root, id);
      if (targetTracker1 == null) {
        break missingId;
      }

      id = R.id.targetTracker2;
      TargetTrackerView targetTracker2 = (TargetTrackerView) ViewBindings.findChildViewById(root, id);
      if (targetTracker2 == null) {
        break missingId;
      }

      id = R.id.targetTracker3;
      TargetTrackerView targetTracker3 = (TargetTrackerView) ViewBindings.findChildViewById(root, id);
      if (targetTracker3 == null) {
        break missingId;
      }

      id = R.id.targetTracker4;
      TargetTrackerView targetTracker4 = (TargetTrackerView) ViewBindings.findChildViewById(root, id);
      if (targetTracker4 == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup; a layout whose top element
      // is not a ScrollView fails with ClassCastException rather than the missing-view exception.
      return new TrackerCampaignComponentsBinding((ScrollView) root, activityPod, badgeOverview1,
          badgeOverview2, badgeOverview3, badgeOverview4, badgeTracker1, badgeTracker2,
          badgeTracker3, badgeTracker4, darkModeButton, targetLockedGreen, targetLockedPurple,
          targetLockedRed, targetLockedYellow, targetTracker1, targetTracker2, targetTracker3,
          targetTracker4);
    }
    // Resources.getResourceName gives the full package:type/entry name for the message, and it is
    // called only on this failure path.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
