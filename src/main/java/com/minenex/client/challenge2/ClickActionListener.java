/*
 * Click listener whose action is chosen by an integer kind fixed at construction, with target and
 * payload cast to the types that kind needs. Kind 0 takes a MarketingEventActivity and
 * ChallengeCampaignOverviewDisplayData, tracks a campaign open and starts DocumentActivity with
 * the data's url, terms CTA and terms url. Every other kind passes the payload as TermsDisplayData
 * to a LinkViewHolder's onLinkTapped.
 */
package com.minenex.client.challenge2;

import android.view.View;

import com.minenex.client.tracking2.AnalyticsTracker;
import com.minenex.client.display.ChallengeCampaignOverviewDisplayData;
import com.minenex.client.display.TermsDisplayData;
import kotlin.jvm.internal.Intrinsics;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.DocumentActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.LinkViewHolder;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventActivity;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Only 0 is matched in onClick, so any other value, negatives included, takes the link branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickActionListener(int n, Object target, Object payload) {
        this.kind = n;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int n = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Casts happen at click time, so mismatched objects fail with ClassCastException only
        // then. A null event id on either read throws UninitializedPropertyAccessException.
        // Tracking comes first, so a failure on the second read still leaves the open tracked.
        switch (n) {
            case 0:
                ChallengeCampaignOverviewDisplayData data = (ChallengeCampaignOverviewDisplayData) payload;
                MarketingEventActivity activity = (MarketingEventActivity) target;
                Intrinsics.checkNotNull(activity, "this$0");
                Intrinsics.checkNotNull(data, "$data");
                final AnalyticsTracker tracker = activity.getAnalytics();
                String eventId = activity.getEventId();
                if (eventId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventId");
                    throw null;
                } else {
                    tracker.trackCampaignOpen(eventId);
                    String eventId2 = activity.getEventId();
                    if (eventId2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventId");
                        throw null;
                    } else {
                        DocumentActivity.Companion.start(activity, eventId2, data.getUrl(), data.getTermsCta(), data.getTermsUrl());
                        return;
                    }
                }
            default:
                ((LinkViewHolder) target).onLinkTapped((TermsDisplayData) payload);
                return;
        }
    }
}
