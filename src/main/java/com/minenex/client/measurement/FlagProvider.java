/*
 * Declares one method, isEnabled, for anything that reports an on/off state.
 */
package com.minenex.client.measurement;

public abstract interface FlagProvider
{
  public abstract boolean isEnabled();
}
