/*
 * Mutable record of a named event with a timestamp and a parameter map. Values written through
 * setParam pass through coerceValue, which EventHistory also uses. equals and hashCode cover all
 * three fields. clone copies the map, so the copy's parameters can change on their own.
 */
package com.minenex.client.measurement;

import com.minenex.client.collection.FixedSet;
import com.minenex.client.util2.ViewUtils;
import java.util.HashMap;
import java.util.Map;

public final class Event {
  private static final FixedSet<String> longParamNames;
  private HashMap params;
  private long timestamp;
  private String name;

  static {
    FixedSet<String> names = FixedSet.of();
    longParamNames = names;
  }

  /**
   * Picks the value to store from the key, the current value and the incoming one. Underscore keys
   * keep any existing non-string value: existing 5L with new "x" stays 5L. Other keys follow the
   * existing type: a Long turns the new number into its rounded long (2.6 becomes 3), and a String
   * takes the new value's toString.
   */
  public static Object coerceValue(String key, Object existing, Object value) {
    if (longParamNames.contains(key) && (value instanceof Double)) {
      return Long.valueOf(Math.round(((Double) value).doubleValue()));
    }
    if (key.startsWith("_")) {
      if (existing instanceof String) {
        return value;
      }
      if (existing != null) {
        return existing;
      }
      return value;
    } else if (existing instanceof Double) {
      return value;
    } else {
      if (existing instanceof Long) {
        return Long.valueOf(Math.round(((Number) value).doubleValue()));
      }
      if (existing instanceof String) {
        return value.toString();
      }
      return value;
    }
  }

  public Event(String name, long timestamp, Map<String, Object> params) {
    this.name = name;
    this.timestamp = timestamp;
    // Copies the caller's map, so later changes to it do not reach the event. A null map means no
    // parameters.
    this.params = new HashMap();
    if (params != null) {
      this.params.putAll(params);
    }
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final Object getParam(String key) {
    if (this.params.containsKey(key)) {
      return this.params.get(key);
    }
    return null;
  }

  @Override
  public final Object clone() {
    return new Event(this.name, this.timestamp, new HashMap(this.params));
  }

  public final void setParam(String key, Object value) {
    // A null value deletes the key instead of being stored.
    if (value == null) {
      this.params.remove(key);
    } else {
      this.params.put(key, coerceValue(key, this.params.get(key), value));
    }
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Event)) {
      return false;
    }
    Event event = (Event) obj;
    if (this.timestamp != event.timestamp) {
      return false;
    }
    if (!this.name.equals(event.name)) {
      return false;
    }
    return this.params.equals(event.params);
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final HashMap getParams() {
    return this.params;
  }

  @Override
  public final int hashCode() {
    long time = this.timestamp;
    return ((this.name.hashCode() * 31) + ((int) (time ^ (time >>> 32)))) * 31 + this.params.hashCode();
  }

  @Override
  public final String toString() {
    String eventName = this.name;
    String paramsText = String.valueOf(this.params);
    return ViewUtils.concatThreeToBuilder("Event{name='", eventName, "', timestamp=").append(this.timestamp).append(", params=").append(paramsText).append("}").toString();
  }
}
