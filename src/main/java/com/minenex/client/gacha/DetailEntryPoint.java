/*
 * Declares no methods; DetailActivityBase casts its component to this type.
 */
package com.minenex.client.gacha;

public interface DetailEntryPoint {
}
