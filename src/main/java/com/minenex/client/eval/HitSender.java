/*
 * Wraps one of two helpers chosen by the constructor: the one-argument constructor holds an
 * AppInfo and sets mode 1, and the two-argument one holds an AnalyticsService and sets mode 0.
 * onInitialize either initializes the service or fills the AppInfo from the dispatcher's AppInfo
 * and the app details. sendHit, queueHit, getTracker and onServiceDisconnected call
 * checkInitialized first. The methods that cast service to AnalyticsService only work in mode 0,
 * and getTracker only works in mode 1. sendHit looks up a property's row id and, when there is
 * none, may send the install campaign as a first hit.
 */
package com.minenex.client.eval;

import android.text.TextUtils;

import com.minenex.client.measurement.Measurement;
import com.minenex.client.measurement.MeasurementBuilder;
import com.minenex.client.measurement.ThreadChecks;
import com.google.android.gms.common.internal.Preconditions;
import com.minenex.client.util.QueryParser;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class HitSender extends InitializableBase {
    // 0: the wrapped object is an AnalyticsService, otherwise it is an AppInfo
    public final int mode;
    /**
     * Holds the AnalyticsService or the AppInfo that mode describes; each accessor casts it to the
     * type it expects.
     */
    private final Object service;

    public HitSender(Component component) {
        super(component);
        mode = 1;
        service = new AppInfo();
    }

    /**
     * Static accessor for the wrapped service, valid only for a sender built in mode 0.
     */
    static AnalyticsService getService(HitSender sender) {
        return (AnalyticsService) sender.service;
    }

    @Override
    protected final void onInitialize() {
        int mode = this.mode;
        Object service = this.service;
        switch (mode) {
            case 0:
                ((AnalyticsService) service).initialize();
                return;
            default:
                {
                    // Copies the dispatcher's AppInfo into this sender's own AppInfo first, then
                    // overrides the name and version with the app details wherever those are
                    // non-null.
                    AppInfo source = getDispatcher().getAppInfo();
                    AppInfo appInfo = (AppInfo) service;
                    source.copyTo(appInfo);
                    AppDetails details = getAppDetails();
                    details.checkInitialized();
                    String appName = details.appName;
                    if (appName != null) {
                        appInfo.setAppName(appName);
                    }
                    details.checkInitialized();
                    String appVersion = details.appVersion;
                    if (appVersion != null) {
                        appInfo.setAppVersion(appVersion);
                    }
                    return;
                }
        }
    }

    /**
     * Returns the stored row id for the property, or 0 when none exists; on that path it may also
     * submit the install campaign, but it returns 0 whether or not a hit is sent.
     */
    public final long sendHit(PropertyConfig property) {
        checkInitialized();
        ThreadChecks.checkWorkerThread();
        AnalyticsService service = (AnalyticsService) this.service;
        long rowId = service.findPropertyRowId(property);
        if (rowId == 0L) {
            ThreadChecks.checkWorkerThread();
            service.logValue(property.getPropertyId(), "Sending first hit to property");
            Preferences preferences = service.getPreferences();
            ElapsedTimer timer = new ElapsedTimer(preferences.getClock(), preferences.getFirstRunTime());
            service.getConfig();
            // The campaign is considered only while the timer started at the first-run time has
            // not passed the INSTALL_CAMPAIGN_TIMEOUT flag value; after that the method just
            // returns 0.
            if (!timer.hasElapsed((Long) Flags.INSTALL_CAMPAIGN_TIMEOUT.get())) {
                String referrer = service.getPreferences().getInstallReferrer();
                if (!TextUtils.isEmpty(referrer)) {
                    ComponentBase logger = service.getLogger();
                    Preconditions.checkNotNull(logger);
                    boolean empty = TextUtils.isEmpty(referrer);
                    Campaign campaign = null;
                    parsing: {
                        if (!empty) {
                            new HashMap<>();
                            Map map;
                            try {
                                // Prefixing '?' turns the referrer into a URI query that
                                // QueryParser can read; a URISyntaxException is logged and leaves
                                // campaign null, which makes the method return 0.
                                map = QueryParser.parse(new URI("?" + referrer));
                            } catch (URISyntaxException e) {
                                logger.logWarning(e, "No valid campaign data found");
                                break parsing;
                            }
                            // Each utm_ key and the anid, gclid, dclid and aclid keys fill the
                            // matching campaign field; a key missing from the map gives null.
                            campaign = new Campaign();
                            campaign.setContent((String) map.get("utm_content"));
                            campaign.setMedium((String) map.get("utm_medium"));
                            campaign.setName((String) map.get("utm_campaign"));
                            campaign.setSource((String) map.get("utm_source"));
                            campaign.setTerm((String) map.get("utm_term"));
                            campaign.setId((String) map.get("utm_id"));
                            campaign.setAdNetworkId((String) map.get("anid"));
                            campaign.setGclid((String) map.get("gclid"));
                            campaign.setDclid((String) map.get("dclid"));
                            campaign.setAclid((String) map.get("aclid"));
                        }
                    }
                    if (campaign == null) {
                        return 0L;
                    }
                    service.logValue(campaign, "Found relevant installation campaign");
                    Preconditions.checkNotNull(campaign);
                    MeasurementBuilder builder = new MeasurementBuilder(service.getMeasurementService());
                    builder.setPropertyId(property.getPropertyId());
                    builder.setClientId(property.getClientId());
                    Measurement measurement = builder.build();
                    HitInfo hitInfo = (HitInfo) measurement.getComponent(HitInfo.class);
                    // Marks the campaign hit as type "data" and as non-interaction before the
                    // campaign component is attached.
                    hitInfo.setHitType("data");
                    hitInfo.markNonInteraction();
                    measurement.addComponent(campaign);
                    ExtraParams extras = (ExtraParams) measurement.getComponent(ExtraParams.class);
                    AppInfo appInfo = (AppInfo) measurement.getComponent(AppInfo.class);
                    // Property params are routed by key: an, av, aid and aiid set AppInfo fields,
                    // uid sets the hit's user id, and any other key goes into ExtraParams
                    // unchanged.
                    for (Map.Entry entry : (Set<Map.Entry>) property.getParams().entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if ("an".equals(key)) {
                            appInfo.setAppName(value);
                        } else if ("av".equals(key)) {
                            appInfo.setAppVersion(value);
                        } else if ("aid".equals(key)) {
                            appInfo.setAppId(value);
                        } else if ("aiid".equals(key)) {
                            appInfo.setAppInstallerId(value);
                        } else if ("uid".equals(key)) {
                            hitInfo.setUserId(value);
                        } else {
                            extras.put(key, value);
                        }
                    }
                    service.logValues("Sending installation campaign to", property.getPropertyId(), campaign);
                    // Timestamps the hit with the first-run time rather than the current time.
                    measurement.setTimestamp(service.getPreferences().getFirstRunTime());
                    measurement.submit();
                }
            }
            return 0L;
        }
        return rowId;
    }

    /**
     * Logs the hit and hands it to the dispatcher as a ReloadTask; delivery happens when the
     * dispatcher runs that task.
     */
    public final void queueHit(Hit hit) {
        checkInitialized();
        logValue(hit, "Hit delivery requested");
        getDispatcher().submit(new ReloadTask(this, hit));
    }

    /**
     * A pass-through to the service that must run on the worker thread and requires mode 0.
     */
    final void resumeDispatch() {
        ThreadChecks.checkWorkerThread();
        ((AnalyticsService) this.service).resumeDispatch();
    }

    /**
     * Same rules as resumeDispatch: worker thread only, mode 0 only.
     */
    final void pauseDispatch() {
        ThreadChecks.checkWorkerThread();
        ((AnalyticsService) this.service).pauseDispatch();
    }

    public HitSender(Component component, DataSource dataSource) {
        super(component);
        mode = 0;
        service = new AnalyticsService(component, dataSource);
    }

    /**
     * Returns the wrapped AppInfo itself, not a copy, so changes made through it affect this
     * sender; valid only in mode 1.
     */
    public final AppInfo getTracker() {
        checkInitialized();
        return (AppInfo) this.service;
    }

    /**
     * Only logs the disconnection, after confirming on the worker thread that both this sender and
     * its service are initialized.
     */
    public final void onServiceDisconnected() {
        checkInitialized();
        ThreadChecks.checkWorkerThread();
        ThreadChecks.checkWorkerThread();
        AnalyticsService service = (AnalyticsService) this.service;
        service.checkInitialized();
        service.logInfo("Service disconnected");
    }

    /**
     * Unlike the other service methods, this checks neither initialization nor thread before
     * flushing.
     */
    public final void flushHits() {
        ((AnalyticsService) this.service).flush();
    }
}
