package com.minenex.client.images

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class ImageModule
