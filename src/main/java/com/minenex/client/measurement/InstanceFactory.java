/*
 * Strategy for building a fresh ProtoMessageBase from an existing message.
 */
package com.minenex.client.measurement;

interface InstanceFactory {
    ProtoMessageBase newInstance(MessageLite messageLite);
}
