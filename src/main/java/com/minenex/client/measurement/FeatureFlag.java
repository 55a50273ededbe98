/*
 * A single boolean capability: whether a feature is enabled.
 */
package com.minenex.client.measurement;

public abstract interface FeatureFlag
{
  public abstract boolean isEnabled();
}
