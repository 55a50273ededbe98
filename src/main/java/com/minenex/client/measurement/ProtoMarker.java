/*
 * Empty package-private marker interface that declares no methods.
 */
package com.minenex.client.measurement;

interface ProtoMarker {
}
