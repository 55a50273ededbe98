/*
 * Declares no methods, so implementing it only adds this type.
 */
package com.minenex.client.request;

public interface Listener {
}
