/*
 * Posts a system notification about a smart key background error. It builds the notification with
 * SmartKeyNotificationWidgetBuilder and passes two providers that read the activity's context and
 * intent extractor when they are called. It sets a message type from a string resource and shows
 * the result through NotificationManagerCompat.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.device2.StateBundler
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder

internal class SmartKeyErrorNotifier(
        private val activity: ReturnCompletionActivity,
) : () -> Unit {

    override fun invoke() {
        val notification = SmartKeyNotificationWidgetBuilder(ActivityContextProvider(activity), IntentExtractorProvider(activity))
            .setType(SmartKeyNotificationWidgetBuilder.NotificationType.Message(activity.getString(mellevo.Mellevo.R.string.noti_widget_smartkey_background_error), true))
            .build()
        // Posting again under the fixed ID 262145 replaces an earlier notification with that ID
        // rather than adding a second one.
        NotificationManagerCompat.from(activity.context).notify(262145, notification)
    }

    /**
     * Reads activity.context only when the builder invokes it, not when it is constructed.
     */
    private class ActivityContextProvider(
            private val activity: ReturnCompletionActivity,
    ) : () -> Context {

        override fun invoke(): Context {
            return activity.context
        }
    }

    /**
     * Reads activity.intentExtractor only when the builder invokes it.
     */
    private class IntentExtractorProvider(
            private val activity: ReturnCompletionActivity,
    ) : () -> StateBundler {

        override fun invoke(): StateBundler {
            return activity.intentExtractor
        }
    }
}
