/*
 * Empty marker interface; the fragment casts its generated component to it.
 */
package com.minenex.client.accountsafe;

public interface GeneratedComponent {
}
