package com.minenex.client.c9;

/**
 * A concrete x that adds nothing; all arguments pass unchanged up the constructor chain.
 */
public class y extends x {
   public y(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
