/*
 * Read-only view of a named, timestamped value in both double and long forms.
 */
package com.minenex.client.measurement;

public interface ValueSnapshot {
  long getTimestamp();

  boolean isEnabled();

  double getDoubleValue();

  long getLongValue();

  String getName();
}
