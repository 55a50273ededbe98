/*
 * Exposes two boolean flags, both defaulting to false, through the FlagReader methods; each call
 * reads the flag's current value.
 */
package com.minenex.client.measurement;

public final class GbraidCampaignFlags
  implements FlagReader
{
  private static final FlagValue<Boolean> GBRAID_CLIENT_DEV_FLAG;
  private static final FlagValue<Boolean> GBRAID_SERVICE_FLAG;
  
  static
  {
    // All three flags come from one FlagConfig and share its source and cache settings. isCached
    // returns GBRAID_SERVICE_FLAG and isGbraidClientDev returns GBRAID_CLIENT_DEV_FLAG.
    FlagConfig config = new FlagConfig(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withLocalCache();
    GBRAID_CLIENT_DEV_FLAG = config.booleanFlag("measurement.gbraid_campaign.gbraid.client.dev", false);
    GBRAID_SERVICE_FLAG = config.booleanFlag("measurement.gbraid_campaign.gbraid.service", false);
    config.longFlag("measurement.id.gbraid_campaign.service", 0L);
  }
  
  @Override
  public final boolean isCached()
  {
    return ((Boolean)GBRAID_SERVICE_FLAG.getValue()).booleanValue();
  }
  
  @Override
  public final boolean isGbraidClientDev()
  {
    return ((Boolean)GBRAID_CLIENT_DEV_FLAG.getValue()).booleanValue();
  }
}
