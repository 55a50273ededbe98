package com.minenex.client.c9;

public abstract class u extends v implements com.minenex.client.j9.k {
   /**
    * All constructor arguments are null and flags is zero; no receiver or owner is set.
    */
   protected u() {
      super(null, null, null, null, 0);
   }
}
