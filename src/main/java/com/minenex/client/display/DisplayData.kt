/*
 * Declares an open, empty base type that display models such as FeedbackDisplayData extend.
 */
package com.minenex.client.display

open class DisplayData
