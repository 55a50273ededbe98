package alnolia.client.minenex.com.base.extension

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** Opens the phone's security settings, where the screen lock and fingerprints are set up. */
fun Activity.openLockScreenSettings() = startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
