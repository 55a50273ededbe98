/*
 * Size resolver tied to a view, with a full-size flag.
 */
package com.minenex.client.size

import android.view.View

    interface ViewResolver<T : View> : SizeResolver {
        val view: T
        val isFullSize: Boolean
    }
