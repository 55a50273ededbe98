/*
 * The constructor passes null for every reference argument and zero for the flags.
 */
package com.minenex.client.c9;

public abstract class MutablePropertyReference0 extends MutablePropertyReference implements com.minenex.client.j9.i {
   protected MutablePropertyReference0() {
      super(null, null, null, null, 0);
   }
}
