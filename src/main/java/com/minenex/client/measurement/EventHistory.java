/*
 * Tracks a current event, a snapshot of it and a list of recorded events. setCurrent replaces the
 * current event, clones it into the snapshot and clears the list. record appends an event whose
 * parameters are coerced against the current event's values. clone deep-copies every event.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class EventHistory {
  private Event current;
  private ArrayList<Event> history;
  private Event snapshot;

  public EventHistory() {
    this.current = new Event("", 0L, null);
    this.snapshot = new Event("", 0L, null);
    this.history = new ArrayList<>();
  }

  public final Event getCurrent() {
    return this.current;
  }

  public final void setCurrent(Event event) {
    this.current = event;
    // The snapshot is a clone, so later setParam calls on the current event leave it unchanged.
    this.snapshot = (Event) event.clone();
    this.history.clear();
  }

  public final void record(String name, long timestamp, HashMap params) {
    HashMap<String, Object> coerced = new HashMap<>();

    for (String key : (Set<String>) params.keySet()) {
      coerced.put(key, Event.coerceValue(key, this.current.getParam(key), params.get(key)));
    }

    this.history.add(new Event(name, timestamp, coerced));
  }

    @Override
    public final Object clone() {
        Event currentCopy = (Event) this.current.clone();
        // The int constructor leaves the fields unset, so each field is assigned below. The
        // snapshot is cloned from the copied current event, not from this object's snapshot.
        EventHistory eventHistory = new EventHistory(0);
        eventHistory.current = currentCopy;
        eventHistory.snapshot = (Event) currentCopy.clone();
        eventHistory.history = new ArrayList<>();
        for (Event event : this.history) {
            eventHistory.history.add((Event) event.clone());
        }
        return eventHistory;
    }

    public final Event getSnapshot() {
        return this.snapshot;
    }

    public final void setSnapshot(Event event) {
        this.snapshot = event;
    }

    public final List<Event> getHistory() {
        return this.history;
    }

    public EventHistory(int i) {
    }
}
