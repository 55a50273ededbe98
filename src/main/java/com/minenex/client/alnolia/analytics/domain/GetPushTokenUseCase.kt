/*
 * Fetches the Firebase instance id asynchronously and passes its token to a listener, calling
 * onResult with a non-null token and onError otherwise. Errors from the task are logged before the
 * result is read.
 */
package com.minenex.client.alnolia.analytics.domain

import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.utils.Logger

class GetPushTokenUseCase @Inject constructor() : BaseUseCase<Void>() {

    interface OnCompletionListener {
        fun onResult(token: String)
        fun onError()
    }

    fun getPushToken(listener: OnCompletionListener) {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object: com.google.android.gms.tasks.OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful) {
                    // Log the error
                    task.exception?.let { Logger.logException(it) }
                }
                // This runs even for a failed task: reading the result of a failed task throws,
                // and the catch logs the exception and reports onError. A null token also ends in
                // onError.
                try {
                    // Get the token
                    val token = task.result?.token
                    if (token != null) {
                        listener.onResult(token)
                    } else {
                        listener.onError()
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    listener.onError()
                }
            }
        })

    }

}
