/*
 * Concrete MutablePropertyReference1 whose constructors both pass d.NO_RECEIVER; the owner class
 * comes from the given owner, or is F0.x when no owner is given.
 */
package com.minenex.client.c9;

public final class MutablePropertyReference1Impl extends MutablePropertyReference1 {
   public MutablePropertyReference1Impl(com.minenex.client.j9.f owner, String name, String signature) {
      // Flags are 0 when owner is a j9.d and 1 otherwise; owner must be an e or the cast throws.
      super(d.NO_RECEIVER, ((e)owner).getJClass(), name, signature, !(owner instanceof com.minenex.client.j9.d) ? 1 : 0);
   }

   public MutablePropertyReference1Impl(String name, String signature) {
      super(d.NO_RECEIVER, com.minenex.client.F0.x.class, name, signature, 1);
   }
}
