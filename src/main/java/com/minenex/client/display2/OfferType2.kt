/*
 * Five offer layout kinds, plain constants with no data or behaviour.
 */
package com.minenex.client.display2

enum class OfferType2 { STANDARD, OFFERS, SKINNY, TRACKER, IMAGE }
