/*
 * Single-method contract that reports whether a consent-related feature is on.
 */
package com.minenex.client.measurement;

public interface ConsentEnabledCheck {
  boolean isEnabled();
}
