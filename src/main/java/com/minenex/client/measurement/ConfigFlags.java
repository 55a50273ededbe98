/*
 * Gives static access to one FeatureFlag held by a singleton; each static query goes through
 * INSTANCE.get(), which returns the MeasurementFlags object wrapped by the constant supplier.
 */
package com.minenex.client.measurement;

import com.minenex.client.base.Supplier;
import com.minenex.client.base.Suppliers;

public final class ConfigFlags
  implements Supplier
{
  private static ConfigFlags INSTANCE = new ConfigFlags();
  /**
   * Fixed at construction: Suppliers.ofInstance wraps a single MeasurementFlags object, and get
   * returns it on every call.
   */
  private final Supplier<FeatureFlag> provider = Suppliers.ofInstance(new MeasurementFlags());

  public static boolean isAlwaysOn()
  {
    // Only resolves the provider; the answer is fixed.
    ((FeatureFlag)INSTANCE.get()).getClass();
    return true;
  }

  public static boolean isSessionFlagEnabled()
  {
    return ((FeatureFlag)INSTANCE.get()).isEnabled();
  }

  public final Object get()
  {
    return (FeatureFlag)this.provider.get();
  }
}
