/*
 * Empty interface; HiltBaseDialogFragment casts its generated component to this type on first
 * attach.
 */
package com.minenex.client.challenge2;

public interface ClickHandlerHost {
}
