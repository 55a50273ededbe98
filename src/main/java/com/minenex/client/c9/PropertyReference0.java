/*
 * Abstract property reference that takes no receiver: invoke returns get(), and the getter comes
 * from the reflected object that computeReflected obtains through J.g.
 */
package com.minenex.client.c9;

public abstract class PropertyReference0 extends D implements com.minenex.client.j9.n {
   @Override
   protected final com.minenex.client.j9.c computeReflected() {
      return J.g(this);
   }

   @Override
   public final Object invoke() {
      return this.get();
   }

   @Override
   public final com.minenex.client.j9.n.a getGetter() {
      return ((com.minenex.client.j9.n)this.getReflected()).getGetter();
   }

   public PropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
