/*
 * Tracks whether a pooled object has been released. The pool clears the flag on acquire and sets
 * it on release, and throwIfReleased raises IllegalStateException while the flag is set.
 */
package com.minenex.client.pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {
   @NonNull
   public static StateVerifier createStateVerifier() {
      return (StateVerifier)(new DefaultStateVerifier());
   }

   /**
    * Package-private, so only code in this package can change the flag.
    */
   abstract void setReleased(boolean isReleased);

   public abstract void throwIfReleased();

   private static final class DefaultStateVerifier extends StateVerifier {
      private volatile boolean released;
      
      @Override
      public final void setReleased(boolean isReleased) {
         this.released = isReleased;
      }

      @Override
      public final void throwIfReleased() {
         if (this.released) {
            throw new IllegalStateException("Already released");
         }
      }
   }
}
