package com.minenex.client.preferences

import android.content.SharedPreferences

/** Stores [value] under [key]; a null value removes the key. */
fun SharedPreferences.writeString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.putNullableString(key: String, value: String?) = writeString(key, value)
