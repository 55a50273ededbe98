/*
 * Marker interface that fixes ProtoListExt's element type to Integer.
 */
package com.minenex.client.measurement;

public interface IntegerFlag extends ProtoListExt<Integer> {

}
