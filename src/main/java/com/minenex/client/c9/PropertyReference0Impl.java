package com.minenex.client.c9;

/**
 * A concrete PropertyReference0 that adds nothing; all arguments pass unchanged up the constructor chain.
 */
public class PropertyReference0Impl extends PropertyReference0 {
   public PropertyReference0Impl(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
