package com.minenex.client.state

/**
 * Like EnabledToggle, but enabled has no default and must be given.
 */
internal class FlagToggle(val enabled: Boolean) : Toggleable()
