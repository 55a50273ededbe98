/*
 * Reports connectivity from ConnectivityManager's active network.
 */
package alnolia.client.minenex.com.base.utils

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

class NetworkUtils @Inject constructor(context: Context) {
    private val cm: ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    val isNetworkConnected: Boolean
        get() {
            val netInfo = cm?.activeNetworkInfo
            // False when the system service is missing or when no network is active.
            return netInfo != null && netInfo.isConnected
        }
}
