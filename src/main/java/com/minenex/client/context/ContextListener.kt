/*
 * Contract for receiving an Android Context once one is available.
 */
package com.minenex.client.context

import android.content.Context

interface ContextListener {

    fun onContextAvailable(context: Context)
}
