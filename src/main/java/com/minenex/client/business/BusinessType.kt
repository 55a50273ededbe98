/*
 * Sealed root for business category rows: headers and selectable items.
 */
package com.minenex.client.business

sealed class BusinessType
