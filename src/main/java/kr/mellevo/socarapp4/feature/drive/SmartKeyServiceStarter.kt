/*
 * Starts the smart key notification service on API 26 and above. It passes requestServiceSafe a
 * block that builds and posts a message notification. The context and intent extractor come from
 * the activity through lambdas.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.device2.requestServiceSafe
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import rx.single.Irrelevant

class SmartKeyServiceStarter(
    private val activity: DriveStatusActivity
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        // Only runs on API 26 (O) and above. Below that, a trigger here does nothing.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            // The intent targets SmartKeyNotificationService explicitly by class.
            val intent = Intent(activity.context, SmartKeyNotificationService::class.java)

            // The block runs only when requestServiceSafe calls it. This method only passes the
            // block in.
            activity.requestServiceSafe(intent) {
                with(activity) {
                    SmartKeyNotificationWidgetBuilder(
                        {
                            context
                        },
                        {
                            intentExtractor
                        }
                    ).setType(SmartKeyNotificationWidgetBuilder.NotificationType.Message(getString(mellevo.Mellevo.R.string.noti_widget_smartkey_background_error), true))
                        .build()
                        .also {
                            // A fixed notification id is used, so posting again replaces the
                            // earlier notification with that id.
                            NotificationManagerCompat.from(context).notify(262145, it)
                        }
                }
            }
        }
    }
}
