package com.minenex.client.ui

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class SdkUiHelper
