/*
 * Abstract j9.k property reference whose only constructor passes null receiver, owner, name and
 * signature, and flags 0.
 */
package com.minenex.client.c9;

public abstract class MutablePropertyReference2 extends MutablePropertyReference implements com.minenex.client.j9.k {
   protected MutablePropertyReference2() {
      super(null, null, null, null, 0);
   }
}
