package com.minenex.client.confetti

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class ConfettiHelper
