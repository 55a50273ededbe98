/*
 * Abstract ByteSequence subclass adding only a public no-argument constructor.
 */
package com.minenex.client.measurement;

abstract class AbstractSupport extends ByteSequence {
    public AbstractSupport() {
    }
}
