package com.minenex.client.c9;

public abstract class PropertyReference1 extends D implements com.minenex.client.j9.o {
   @Override
   protected final com.minenex.client.j9.c computeReflected() {
      return J.h(this);
   }

   @Override
   public final Object invoke(Object receiver) {
      // Casts this to A, so invoke throws ClassCastException on any subclass of PropertyReference1 that is not an
      // A.
      return ((A)this).getGetter().call(receiver);
   }

   @Override
   public final com.minenex.client.j9.o.a getGetter() {
      return ((com.minenex.client.j9.o)this.getReflected()).getGetter();
   }

   public PropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
