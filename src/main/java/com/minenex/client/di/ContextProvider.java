/*
 * Supplies the Context held by a ContextModule, failing with an exception instead of returning
 * null.
 */
package com.minenex.client.di;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextProvider {
  public static Context provideContext(ContextModule instance) {
    Context context = instance.getContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
