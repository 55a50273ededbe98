/*
 * Empty type that InjectedViewBase casts its component to during attach; the cast fails if the
 * component does not implement it.
 */
package com.minenex.client.hilt3;

public interface InjectionMarker {
}
