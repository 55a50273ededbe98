/*
 * isInitialized reports a boolean flag built by FlagConfig with a default of true, reading its
 * value on every call.
 */
package com.minenex.client.measurement;

public final class FeatureTrackingFlags
  implements Initializable
{
  private static final FlagValue<Boolean> FEATURE_TRACKING_FLAG = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache().booleanFlag("measurement.gmscore_feature_tracking", true);
  
  @Override
  public final boolean isInitialized()
  {
    return ((Boolean)FEATURE_TRACKING_FLAG.getValue()).booleanValue();
  }
}
