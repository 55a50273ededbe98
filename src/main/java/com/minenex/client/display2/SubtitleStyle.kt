/*
 * Four subtitle text styles as plain constants, with no data or behaviour.
 */
package com.minenex.client.display2

enum class SubtitleStyle { BOLD, ITALIC, UNDERLINE, STRIKETHROUGH }
