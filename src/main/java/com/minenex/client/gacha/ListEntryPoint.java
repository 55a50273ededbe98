/*
 * Declares no methods; ListActivityBase casts its component to this type.
 */
package com.minenex.client.gacha;

public interface ListEntryPoint {
}
