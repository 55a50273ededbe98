/*
 * Element that ModifierLocalManager collects for an update when a key it has read is affected.
 */
package com.minenex.client.modifierlocal

import androidx.compose.ui.Modifier

interface ModifierLocalChangeListener : Modifier.Element {
    fun onChanged(localReader: ModifierLocalReader)
}
