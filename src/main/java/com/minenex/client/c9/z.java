package com.minenex.client.c9;

public abstract class z extends D implements com.minenex.client.j9.o {
   @Override
   protected final com.minenex.client.j9.c computeReflected() {
      return J.h(this);
   }

   @Override
   public final Object invoke(Object receiver) {
      // Casts this to A, so invoke throws ClassCastException on any subclass of z that is not an
      // A.
      return ((A)this).getGetter().call(receiver);
   }

   @Override
   public final com.minenex.client.j9.o.a getGetter() {
      return ((com.minenex.client.j9.o)this.getReflected()).getGetter();
   }

   public z(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
