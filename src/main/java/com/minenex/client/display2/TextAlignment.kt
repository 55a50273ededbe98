/*
 * Three horizontal text alignments as plain constants, with no data or behaviour.
 */
package com.minenex.client.display2

enum class TextAlignment { LEFT, CENTER, RIGHT }
