/*
 * Immutable record of four yes/no flags, one for each contact channel: post, SMS, phone and email.
 */
package alnolia.client.minenex.com.registration.domain.model

data class ContactPreferencesDomainData(val contactByPost: Boolean,
                                        val contactBySms: Boolean,
                                        val contactByPhone: Boolean,
                                        val contactByEmail: Boolean)
