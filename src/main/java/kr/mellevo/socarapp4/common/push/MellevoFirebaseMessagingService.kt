/*
 * Handles incoming cloud-messaging events for the app. Each message goes to Braze first. Only
 * messages Braze does not claim are passed to the injected notification controller, wrapped as a
 * RawPush of the data map and sent time. A new token triggers the registrar's check-and-register
 * step.
 */
package kr.mellevo.socarapp4.common.push

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kr.mellevo.lib.notification.push.model.RawPush
import kr.mellevo.socarapp4.common.controller.DeviceTokenRegistrar
import kr.mellevo.socarapp4.common.controller.NotificationController
import app.firebase.MessagingService
import mellevo.Mellevo.MellevoApplication

class MellevoFirebaseMessagingService : MessagingService() {

    @Inject
    lateinit var notificationController: NotificationController
    @Inject
    lateinit var pushController: DeviceTokenRegistrar

    override fun onCreate() {
        super.onCreate()
        // Injection must run here, after super.onCreate, because both fields are lateinit and the
        // message and token callbacks read them.
        MellevoApplication.context.appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val handled = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
        if (handled.not()) {
            notificationController.handlePushMessage(RawPush(remoteMessage.data, remoteMessage.sentTime))
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token argument is not forwarded. Only the registrar's own check runs.
        pushController.checkAndRegisterToken()
    }
}
