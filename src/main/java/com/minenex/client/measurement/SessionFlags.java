/*
 * Gives static access to one FlagProvider held by a singleton; isEnabled asks the
 * CollectionServiceFlag instance that the constant supplier wraps, reached through INSTANCE.get().
 */
package com.minenex.client.measurement;

import com.minenex.client.base.Supplier;
import com.minenex.client.base.Suppliers;

public final class SessionFlags
  implements Supplier
{
  private static SessionFlags INSTANCE = new SessionFlags();
  private final Supplier<FlagProvider> provider = Suppliers.ofInstance(new CollectionServiceFlag());

  public static boolean isEnabled()
  {
    return ((FlagProvider)INSTANCE.get()).isEnabled();
  }

  public final Object get()
  {
    return (FlagProvider)this.provider.get();
  }
}
