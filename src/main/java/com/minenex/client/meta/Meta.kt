package com.minenex.client.meta

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class Meta
