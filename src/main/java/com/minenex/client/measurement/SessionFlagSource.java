/*
 * Contract for a source that reports whether a session flag is enabled.
 */
package com.minenex.client.measurement;

public abstract interface SessionFlagSource
{
  public abstract boolean isEnabled();
}
