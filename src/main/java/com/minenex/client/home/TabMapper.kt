package com.minenex.client.home

/**
 * The home view model's second header mapper; the view model holds it and reads nothing from it.
 */
class TabMapper
