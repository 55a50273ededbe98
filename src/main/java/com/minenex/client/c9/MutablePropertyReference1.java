package com.minenex.client.c9;

/**
 * Getter and setter come from the reflected object; invoke also requires this to be a MutablePropertyReference1Impl.
 */
public abstract class MutablePropertyReference1 extends MutablePropertyReference implements com.minenex.client.j9.j {
   @Override
   protected final com.minenex.client.j9.c computeReflected() {
      return J.e(this);
   }

   @Override
   public final Object invoke(Object receiver) {
      // Casts this to MutablePropertyReference1Impl, so invoke on any other subclass of MutablePropertyReference1 throws ClassCastException.
      return ((MutablePropertyReference1Impl)this).getGetter().call(receiver);
   }

   @Override
   public final com.minenex.client.j9.o.a getGetter() {
      return ((com.minenex.client.j9.j)this.getReflected()).getGetter();
   }

   @Override
   public final com.minenex.client.j9.j.a getSetter() {
      return ((com.minenex.client.j9.j)this.getReflected()).getSetter();
   }

   public MutablePropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
