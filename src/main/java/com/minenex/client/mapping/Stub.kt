/*
 * Declares Stub as a BarcodeMapper subclass that adds nothing.
 */
package com.minenex.client.mapping

class Stub : BarcodeMapper()
