/*
 * Names a non-selectable header row in the business category list.
 */
package com.minenex.client.business

data class BusinessTypeHeader(val name: String) : BusinessType()
