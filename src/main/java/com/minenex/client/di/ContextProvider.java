package com.minenex.client.di;

import android.content.Context;

import com.minenex.client.inject.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory {
  /**
   * The module's context is passed to checkNotNullFromProvides before it is returned.
   */
  public static Context provideContext(ContextModule instance) {
    Context context = instance.getContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
