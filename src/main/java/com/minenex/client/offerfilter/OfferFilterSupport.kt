/*
 * Declares an empty final class with no members or behaviour.
 */
package com.minenex.client.offerfilter

public final class OfferFilterSupport {

}
