/*
 * Reconciles the events stored for the fixed origin "frc" with a new list of event maps.
 * syncEvents turns the maps into AnalyticsEvent objects. If the list is empty, it deletes every
 * stored event. Otherwise it deletes stored events missing from the new list and inserts new
 * events not yet stored. Two events count as the same when their name and value match. Inserts
 * respect a per-origin event limit, fetched once per instance, by deleting the earliest remaining
 * stored events first.
 */
package com.minenex.client.analytics;

import com.minenex.client.connector.AnalyticsService;
import com.minenex.client.source.Supplier;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Sync engine for Analytics events. It deletes stored events that are no longer
 * present and stores the new ones.
 */
public final class AnalyticsSync {

    /**
     * Looked up on each use; when get() returns null, syncEvents throws AnalyticsException.
     */
    private final Supplier<AnalyticsService> analyticsProvider;
    private final String origin;
    /**
     * Locally cached event limit for the origin.
     */
    private Integer cachedLimit;

    /**
     * @param analyticsProvider provider of the analytics service.
     */
    public AnalyticsSync(Supplier<AnalyticsService> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
        origin = "frc";
        // Null means the limit has not been fetched yet; the first non-empty sync fills it and
        // later syncs reuse it.
        cachedLimit = null;
    }

    /**
     * Linear search that matches on name and value only, so label, timestamp, params and extras
     * play no part.
     */
    private static boolean containsEvent(final ArrayList<AnalyticsEvent> events, final AnalyticsEvent event) {
        final String name = event.getName();
        final String value = event.getValue();
        for (final AnalyticsEvent e : events) {
            if (e.getName().equals(name) && e.getValue().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each element of events must be a Map that AnalyticsEvent.fromMap accepts, or the loop fails
     * with ClassCastException. Duplicates in the new list are each inserted if the store lacks
     * them.
     */
    public final void syncEvents(final ArrayList events) throws AnalyticsException {
        if (analyticsProvider.get() == null) {
            throw new AnalyticsException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }

        final ArrayList<AnalyticsEvent> newEvents = new ArrayList<>();
        for (Map eventProtos : (ArrayList<Map>) events) {
            newEvents.add(AnalyticsEvent.fromMap(eventProtos));
        }

        if (newEvents.isEmpty()) {
            if (analyticsProvider.get() == null) {
                throw new AnalyticsException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
            }
            for (final AnalyticsService.StoredEvent e : analyticsProvider.get().getEvents(origin)) {
                // No events left, so every stored one is removed.
                analyticsProvider.get().delete(e.name);
            }
        } else {

            if (analyticsProvider.get() == null) {
                throw new AnalyticsException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
            }
            final ArrayList<AnalyticsService.StoredEvent> oldStoredEvents = analyticsProvider.get().getEvents(origin);
            final ArrayList<AnalyticsEvent> oldEvents = new ArrayList<>();
            for (AnalyticsService.StoredEvent storedEvent : oldStoredEvents) {
                // A null label becomes an empty string, and the stored value is turned into text
                // with String.valueOf so it can be compared with new event values.
                final String label = storedEvent.label == null ? "" : storedEvent.label;
                oldEvents.add(new AnalyticsEvent(
                        storedEvent.name,
                        String.valueOf(storedEvent.value),
                        label,
                        new Date(storedEvent.timestamp),
                        storedEvent.params,
                        storedEvent.extras
                ));
            }

            /*
             First pass, remove old events that need to be removed.
              */
            final ArrayList<AnalyticsService.StoredEvent> eventsToRemove = new ArrayList<>();
            for (final AnalyticsEvent e : oldEvents) {
                // Don't remove events that are still present in the new list!
                if (!containsEvent(newEvents, e)) {
                    eventsToRemove.add(e.toStoredEvent(origin));
                }
            }
            for (final AnalyticsService.StoredEvent event : eventsToRemove) {
                analyticsProvider.get().delete(event.name);
            }

            /*
            Second pass, store new events.
             */
            final ArrayList<AnalyticsEvent> eventsToStore = new ArrayList<>();
            for (final AnalyticsEvent e : newEvents) {
                // Don't store events that are already present in the list!
                if (!containsEvent(oldEvents, e)) {
                    eventsToStore.add(e);
                }
            }

            // Snapshot taken after the deletions above, so removed events do not count against the
            // limit.
            final ArrayDeque<AnalyticsService.StoredEvent> persistedEvents = new ArrayDeque<>(analyticsProvider.get().getEvents(origin));
            if (cachedLimit == null) {
                cachedLimit = analyticsProvider.get().getEventLimit(origin);
            }
            int eventLimit = cachedLimit;
            // Example: limit 3, three persisted events and two to store. The first insert evicts
            // the head, leaving two, then adds one to reach three. The second does the same,
            // ending at three.
            for (final AnalyticsEvent e : eventsToStore) {
                // Remove the oldest events until fewer than eventLimit remain.
                while (persistedEvents.size() >= eventLimit) {
                    // The head is the earliest entry in the order getEvents returned them,
                    // followed by events inserted earlier in this loop.
                    final String name = (persistedEvents.pollFirst()).name;
                    analyticsProvider.get().delete(name);
                }
                final AnalyticsService.StoredEvent storedEvent = e.toStoredEvent(origin);
                analyticsProvider.get().insert(storedEvent);
                // Tracking each inserted event keeps the size check correct for the rest of this
                // loop.
                persistedEvents.offer(storedEvent);
            }
        }
    }
}
