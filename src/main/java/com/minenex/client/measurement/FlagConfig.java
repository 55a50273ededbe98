/*
 * Immutable configuration from which typed flag values are made: each factory method wraps a name
 * and a default in a FlagValue bound to this config. The option methods return a new FlagConfig
 * with one setting changed and leave this one as it is.
 */
package com.minenex.client.measurement;

import android.content.Context;
import android.net.Uri;
import com.minenex.client.base.Function;

public final class FlagConfig
{
  final String authority;
  final String prefix;
  final String suffix;
  final Uri uri;
  private final boolean localCache;
  final boolean durable;
  final boolean skipGservicesFlag;
  final boolean trusted;

  public FlagConfig(Uri uri)
  {
    // Starts with no authority, an empty prefix and suffix, and every option off.
    this(null, uri, "", "", false, false, false, false, null);
  }

  private FlagConfig(String authority, Uri uri, String prefix, String suffix, boolean skipGservicesFlag, boolean trusted, boolean localCache, boolean durable, Function<Context, Boolean> contextCheck)
  {
    this.authority = authority;
    this.uri = uri;
    this.prefix = prefix;
    this.suffix = suffix;
    this.skipGservicesFlag = skipGservicesFlag;
    this.trusted = trusted;
    this.localCache = localCache;
    this.durable = durable;
  }

  public final FlagValue<Long> longFlag(String name, long defaultValue)
  {
    // Defaults are boxed because FlagValue is generic over the value type.
    Long boxedValue = Long.valueOf(defaultValue);
    return new LongFlagValue(this, name, boxedValue);
  }

  public final FlagValue<String> stringFlag(String name, String defaultValue)
  {
    return new StringFlagValue(this, name, defaultValue);
  }

  public final FlagValue<Boolean> booleanFlag(String name, boolean defaultValue)
  {
    Boolean boxedValue = Boolean.valueOf(defaultValue);
    return new BooleanFlagValue(this, name, boxedValue);
  }

  public final FlagConfig withLocalCache()
  {
    // Copies every field and sets only the local cache option to true.
    return new FlagConfig(this.authority, this.uri, this.prefix, this.suffix, this.skipGservicesFlag, this.trusted, true, this.durable, null);
  }

  public final FlagConfig skipGservices()
  {
    // A prefix and skipping GServices cannot be combined: an empty prefix passes, while any prefix
    // text throws IllegalStateException.
    if (!this.prefix.isEmpty())
      throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    return new FlagConfig(this.authority, this.uri, this.prefix, this.suffix, true, this.trusted, this.localCache, this.durable, null);
  }
}
