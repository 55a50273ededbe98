/*
 * Callback contract whose onResult takes a handler that receives a String.
 */
package com.minenex.client.callback2

interface StringCallback {
    fun onResult(block: (String) -> Unit)
}
