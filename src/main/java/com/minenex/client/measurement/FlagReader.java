/*
 * Contract for a boolean flag that also reports whether its value is cached.
 */
package com.minenex.client.measurement;

public abstract interface FlagReader
{
  public abstract boolean isCached();

  public abstract boolean isEnabled();
}
