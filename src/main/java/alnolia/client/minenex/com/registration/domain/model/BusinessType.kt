/*
 * Sealed root of business type entries, so all its subclasses sit in this module and package and a
 * when over it can be exhaustive.
 */
package alnolia.client.minenex.com.registration.domain.model

sealed class BusinessType
