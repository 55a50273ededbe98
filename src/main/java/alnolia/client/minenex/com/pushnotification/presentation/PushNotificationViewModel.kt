/*
 * Turns a push action and its extras into a PushNotification and keeps the pending one through the
 * use case. The action picks a PushNotification.Type, whose extra key names the bundle entry
 * holding the deep link.
 */
package alnolia.client.minenex.com.pushnotification.presentation

import android.os.Bundle
import com.minenex.client.pushdomain.PushNotificationUseCase
import com.minenex.client.pushmodel.PushNotification
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class PushNotificationViewModel(private val useCase: PushNotificationUseCase) : BaseViewModel(useCase) {

    fun extractNotification(action: String, extras: Bundle): PushNotification? {
        val type = PushNotification.Type.fromAction(action)
        val deeplink = extras.getString(type.extraKey(), null)
        return if (deeplink != null) {
            PushNotification(deeplink, type.id())
        } else null
    }

    fun getCurrentNotification(): PushNotification? = useCase.getNotification()

    fun clearNotification() = useCase.clearNotification()

    /**
     * Returns true only when the type should be stored and its extra holds a deep link; otherwise
     * nothing is saved.
     */
    fun storeNotification(action: String, extras: Bundle): Boolean =
            PushNotification.Type.fromAction(action).let { type ->
                if (type.shouldStore()) {
                    val deeplink = extras.getString(type.extraKey(), null)

                    if (deeplink != null) {
                        useCase.saveNotification(deeplink, type.id())
                        return true
                    }
                }
                return false
            }
}
