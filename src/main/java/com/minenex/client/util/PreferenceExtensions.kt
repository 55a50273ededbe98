package com.minenex.client.util

import android.content.SharedPreferences

/** Stores the flag and writes it out before returning, so a process that ends next keeps it. */
fun SharedPreferences.putBooleanCommit(key: String, value: Boolean) {
    edit().putBoolean(key, value).commit()
}
