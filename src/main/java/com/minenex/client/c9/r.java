package com.minenex.client.c9;

public abstract class r extends v implements com.minenex.client.j9.i {
   protected r() {
      super(null, null, null, null, 0);
   }
}
