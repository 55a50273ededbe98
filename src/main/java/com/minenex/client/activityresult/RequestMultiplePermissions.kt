/*
 * Requests several permissions through one intent and reports, per permission, whether it was
 * granted. getSynchronousResult answers without a launch when the input is empty or every
 * permission is already held. Otherwise it returns null, the intent from createIntent is launched,
 * and parseResult reads the permission names and grant codes back from the returned intent.
 */
package com.minenex.client.activityresult

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.minenex.client.h.i

/**
 * A [DataSource] that requests several permissions at once and returns a map from each
 * requested permission to whether it was granted.
 */
class RequestMultiplePermissions : DataSource<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: i, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(context: i, input: Array<String>):
            Output<Map<String, Boolean>>? {
        if (input.isEmpty()) {
            return Output(emptyMap())
        }
        // A single permission that is not held is enough to return null, and the launch then asks
        // for the whole array again, not just the missing ones.
        val allGranted = input.all { permission ->
            com.minenex.client.m1.a.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
        }
        return if (allGranted) {
            Output(input.associateWith { true })
        } else {
            null
        }
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()
        val result = mutableListOf<Boolean>()
        for (element in grantResults) {
            result.add(element == PackageManager.PERMISSION_GRANTED)
        }
        // zip pairs names and codes by position and stops at the shorter array. Names [A, B] with
        // codes [GRANTED, DENIED] give {A=true, B=false}, and a repeated name keeps its last
        // value.
        return permissions.asList().zip(result).toMap()
    }
}
