@file:JvmName("NavigationExtensions")

package com.minenex.client.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Follows [directions] only when the current destination (or its graph) knows the action, so a
 * second tap that lands after the first has already navigated away is ignored.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
