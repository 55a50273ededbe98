/*
 * Interface with no members, usable only as a type tag.
 */
package com.minenex.client.eval;

public interface Marker {}
