/*
 * Marker type joining a lite protocol message with Cloneable.
 */
package com.minenex.client.measurement;

public interface CloneableMessage extends ProtoMessageLite, Cloneable {
}
