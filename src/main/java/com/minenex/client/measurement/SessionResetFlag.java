/*
 * SessionFlagSource backed by a boolean flag created in the static block from a config with
 * GServices skipped and local caching on; isEnabled unboxes that flag's current value.
 */
package com.minenex.client.measurement;

public final class SessionResetFlag
  implements SessionFlagSource
{
  private static final FlagValue<Boolean> checkOnResetFlag;

  static
  {
    // skipGservices is called on a fresh config whose prefix is empty, so it does not throw.
    FlagConfig config = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache();
    FlagValue<Boolean> flag = config.booleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
    checkOnResetFlag = flag;
    config.booleanFlag("measurement.client.sessions.check_on_startup", true);
    config.booleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
  }

  public final boolean isEnabled()
  {
    FlagValue flag = checkOnResetFlag;
    return ((Boolean)flag.get()).booleanValue();
  }
}
