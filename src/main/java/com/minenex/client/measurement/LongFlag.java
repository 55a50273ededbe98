/*
 * Marker interface that fixes ProtoListExt's element type to Long.
 */
package com.minenex.client.measurement;

public interface LongFlag extends ProtoListExt<Long> {

}
