/*
 * Declares no methods; ContainerActivityBase casts its component to this type.
 */
package com.minenex.client.gacha;

public interface ContainerEntryPoint {
}
