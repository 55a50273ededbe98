/*
 * An abstract type that adds only a constructor, which passes its five arguments unchanged to its
 * superclass.
 */
package com.minenex.client.c9;

public abstract class MutablePropertyReference extends D implements com.minenex.client.j9.h {
   public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
