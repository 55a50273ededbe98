package com.minenex.client.locale

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class LocaleModule
