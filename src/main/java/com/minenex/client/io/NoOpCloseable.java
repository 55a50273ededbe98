/*
 * Shared Closeable whose close does nothing, for callers that need a Closeable with no resource
 * behind it.
 */
package com.minenex.client.io;

import androidx.annotation.NonNull;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
   private static final NoOpCloseable INSTANCE = new NoOpCloseable();

   @Override
   public final void close() {
   }

   @NonNull
   public static NoOpCloseable getInstance() {
      return INSTANCE;
   }
}
