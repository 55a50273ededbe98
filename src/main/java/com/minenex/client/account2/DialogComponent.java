/*
 * Marker type that InjectableFragment casts its generated component to when attached.
 */
package com.minenex.client.account2;

public interface DialogComponent {}
