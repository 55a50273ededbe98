/*
 * Declares FlashPointsUtils, an empty class with no members or state.
 */
package com.minenex.client.flashpoints

class FlashPointsUtils
