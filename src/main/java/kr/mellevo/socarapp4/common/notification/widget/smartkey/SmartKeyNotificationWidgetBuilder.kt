/*
 * Builds the ongoing smart key notification, whose custom RemoteViews carry hazard, horn, lock and
 * unlock buttons that start SmartKeyNotificationService with a command. Callers set a
 * NotificationType with setType() and a task id with setTaskId(), then call build(). build() picks
 * a layout for the type, attaches the button intents, and places the layout in the content view or
 * the big content view depending on the OS version. A single NotificationCompat.Builder is
 * configured at construction and reused by every build(). Command buttons depend on the task id:
 * until setTaskId() has run, they receive a null click intent.
 */
package kr.mellevo.socarapp4.common.notification.widget.smartkey

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import kotlin.reflect.jvm.jvmName

import app.notification.NotificationChannel2
import app.recyclerview.animation.toastDebug
import app.fileops.logError
import app.uri.addFlag
import app.device2.StateBundler
import app.device2.isPermissionGrantedPartialLocation
import app.state.RequestCodeBase2

import notification2.NotificationViews

import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.protocol.server.SmartKeyCommand.HAZARD_ON
import kr.mellevo.protocol.server.SmartKeyCommand.HORN_ON
import kr.mellevo.protocol.server.SmartKeyCommand.LOCK_DOOR
import kr.mellevo.protocol.server.SmartKeyCommand.OPEN_DOOR
import kr.mellevo.protocol.server.SmartKeyCommand.UNLOCK_DOOR
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder.NotificationType.Default
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder.NotificationType.Disabled
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder.NotificationType.ErrorMessage
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder.NotificationType.Loading
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder.NotificationType.Message
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder.NotificationType.SuccessMessage
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.Behavior
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.PendingSmartKeyTask
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.StartArgs

import mellevo.Mellevo.R

/**
 * The Context and StateBundler are fetched from their providers at each use rather than stored.
 */
class SmartKeyNotificationWidgetBuilder(val contextProvider: () -> Context, val intentExtractorProvider: () -> StateBundler, channelSetting: NotificationChannelSetting = NotificationChannel2.SMART_KEY.setting) {

    class ActionNotDefinedException : Exception()

    sealed class NotificationType {
        /**
         * Loading and the three message variants count as temporary states, while Default and
         * Disabled are lasting ones.
         */
        val isTemporary: Boolean
            get() = when (this) {
                Loading, is Message, is SuccessMessage, is ErrorMessage -> true
                else -> false
            }

        object Default : NotificationType()
        object Disabled : NotificationType()
        object Loading : NotificationType()
        /**
         * When clicksForStartService is true, tapping the message root starts the service with a
         * plain intent that carries no StartArgs.
         */
        data class Message(
            val message: String,
            val clicksForStartService: Boolean = false
        ) : NotificationType()

        data class SuccessMessage(val message: String) : NotificationType()
        data class ErrorMessage(val message: String) : NotificationType()
    }

    // Request codes of the widget's pending intents, handed out in order from 513
    private object PendingIntentIds : RequestCodeBase2(513) {
        val PENDING_INTENT_ROOT = next()
        val PENDING_INTENT_HAZARD = next()
        val PENDING_INTENT_HORN = next()
        val PENDING_INTENT_UNLOCK = next()
        val PENDING_INTENT_LOCK = next()
        val PENDING_INTENT_TERMINATE = next()
    }

    /**
     * setOnlyAlertOnce lets repeated build() results update the posted notification without
     * alerting again. Tapping the notification opens the smartKeyUri deep link, and dismissing it
     * starts the service with Behavior.TERMINATE.
     */
    private val notificationBuilder = NotificationCompat.Builder(contextProvider(), channelSetting.id).apply {
        setSmallIcon(R.drawable.gr_systemnoti_statusbar)
        setColor(contextProvider().getColor(R.color.blue050))
        setChannelId(channelSetting.id)
        setContentTitle(contextProvider().getString(R.string.app_name))
        setPriority(NotificationCompat.PRIORITY_DEFAULT)
        setOnlyAlertOnce(true)
        setContentIntent(
            Intent(Intent.ACTION_VIEW, smartKeyUri).let {
                // FLAG_UPDATE_CURRENT reuses the same PendingIntent for this fixed request code
                // and refreshes its extras. The result is combined with FLAG_IMMUTABLE.
                PendingIntent.getActivity(contextProvider(), 262145, it, PendingIntent.FLAG_UPDATE_CURRENT.addFlag(PendingIntent.FLAG_IMMUTABLE))
            }
        )
        setDeleteIntent(
            Intent(contextProvider(), SmartKeyNotificationService::class.java).apply {
                intentExtractorProvider().putToStartIntent(
                    intent = this,
                    key = (StartArgs::class.qualifiedName ?: StartArgs::class.jvmName) + "<start-intent-args>",
                    value = StartArgs(behavior = Behavior.TERMINATE),
                    type = StartArgs::class
                )
            }.let {
                PendingIntent.getService(contextProvider(), PendingIntentIds.PENDING_INTENT_TERMINATE, it, PendingIntent.FLAG_UPDATE_CURRENT.addFlag(PendingIntent.FLAG_IMMUTABLE))
            }
        )
    }

    /**
     * The type starts as Disabled, and taskId stays null until setTaskId() is called.
     */
    private var notificationType: NotificationType = Disabled
    private var taskId: String? = null

    /**
     * Each command gets its own request code, so the four button intents do not replace one
     * another. FLAG_CANCEL_CURRENT cancels any earlier intent with the same code, which may carry
     * an older task id, before creating a new one. A null taskId fails requireNotNull, and an
     * unmapped command throws ActionNotDefinedException. In both cases the error is logged and
     * null is returned. For example, calling build() before setTaskId() leaves all command buttons
     * without click intents.
     */
    fun createCommandPendingIntent(command: SmartKeyCommand): PendingIntent? {
        return try {
            val id = requireNotNull(taskId) { "before call build() require call setTaskId()" }
            PendingIntent.getService(
                contextProvider(),
                getPendingIntentId(command),
                Intent(contextProvider(), SmartKeyNotificationService::class.java).apply {
                    intentExtractorProvider().putToStartIntent(
                        intent = this,
                        key = (StartArgs::class.qualifiedName ?: StartArgs::class.jvmName) + "<start-intent-args>",
                        value = StartArgs(
                            behavior = Behavior.COMMAND,
                            pendingTask = PendingSmartKeyTask(
                                id = id,
                                command = command
                            )
                        ),
                        type = StartArgs::class
                    )
                },
                PendingIntent.FLAG_CANCEL_CURRENT.addFlag(PendingIntent.FLAG_IMMUTABLE)
            )
        } catch (e: ActionNotDefinedException) {
            logError(e, this)
            e.toastDebug()
            null
        } catch (e: IllegalArgumentException) {
            logError(e, this)
            e.message?.toastDebug()
            null
        }
    }

    /**
     * With partial location permission, unlock sends the UNLOCK_DOOR command. Without it, the
     * button opens the location-permission deep link under the unlock request code, which cancels
     * any earlier unlock command intent.
     */
    fun createUnlockPendingIntent(): PendingIntent? =
        if (contextProvider().isPermissionGrantedPartialLocation()) {
            createCommandPendingIntent(SmartKeyCommand.UNLOCK_DOOR)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, locationPermissionUri)
            PendingIntent.getActivity(contextProvider(), PendingIntentIds.PENDING_INTENT_UNLOCK, intent, PendingIntent.FLAG_CANCEL_CURRENT.addFlag(PendingIntent.FLAG_IMMUTABLE))
        }

    fun build(): Notification {
        // The lock serialises layout selection and view assignment on the shared builder.
        synchronized(notificationBuilder) {
            val builder = when (val type = notificationType) {
                is Default -> NotificationViews.createDefault(contextProvider()).also {
                    it.setOnClickPendingIntent(R.id.light, createCommandPendingIntent(HAZARD_ON))
                    it.setOnClickPendingIntent(R.id.horn, createCommandPendingIntent(HORN_ON))
                    it.setOnClickPendingIntent(R.id.lock_door, createCommandPendingIntent(LOCK_DOOR))
                    it.setOnClickPendingIntent(R.id.unlock_door, createUnlockPendingIntent())
                }

                is Disabled -> NotificationViews.createDisabled(contextProvider()).also {
                    it.setOnClickPendingIntent(R.id.light, createCommandPendingIntent(HAZARD_ON))
                    it.setOnClickPendingIntent(R.id.horn, createCommandPendingIntent(HORN_ON))
                    it.setOnClickPendingIntent(R.id.lock_door, createCommandPendingIntent(LOCK_DOOR))
                    it.setOnClickPendingIntent(R.id.unlock_door, createCommandPendingIntent(UNLOCK_DOOR))
                }

                is Loading -> NotificationViews.createLoading(contextProvider())
                is SuccessMessage -> NotificationViews.createSuccess(contextProvider(), type.message)
                is ErrorMessage -> NotificationViews.createError(contextProvider(), type.message)
                is Message -> {
                    type.run {
                        NotificationViews.createMessage(contextProvider(), message).apply {
                            if (clicksForStartService) {
                                val serviceIntent = Intent(contextProvider(), SmartKeyNotificationService::class.java)
                                val servicePendingIntent = PendingIntent.getService(contextProvider(), PendingIntentIds.PENDING_INTENT_ROOT, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT.addFlag(PendingIntent.FLAG_IMMUTABLE))
                                setOnClickPendingIntent(R.id.root, servicePendingIntent)
                            }
                        }
                    }
                }
            }
            // Above Android 11 the widget goes into the expanded view, with a hint text in the collapsed one
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                notificationBuilder.setContentText(contextProvider().getString(R.string.aos_only_notification_expand_smart_key))
                // On these versions the smart key hint text fills the collapsed view.
                notificationBuilder.setCustomBigContentView(builder)
            } else {
                notificationBuilder.setCustomContentView(builder)
            }
        }
        return notificationBuilder.build()
    }

    /**
     * Returns this for chaining, and the new type takes effect on the next build().
     */
    fun setType(notificationType: NotificationType): SmartKeyNotificationWidgetBuilder {
        this.notificationType = notificationType
        return this
    }

    /**
     * Must be called before build() so that the command buttons receive intents.
     */
    fun setTaskId(id: String): SmartKeyNotificationWidgetBuilder {
        synchronized(this) { taskId = id }
        return this
    }

    companion object {
        /**
         * Resolves to the scheme mellevo-v2 with host smart-key. This is the same base the
         * location-permission uri extends with a path.
         */
        val smartKeyUri: Uri = Uri.Builder().scheme("mellevo-v2").authority("smart-key").build()
        val locationPermissionUri: Uri = Uri.Builder().scheme("mellevo-v2").authority("smart-key").path("location-permission").build()

        @Throws(ActionNotDefinedException::class)
        private fun getPendingIntentId(command: SmartKeyCommand): Int = when (command) {
            UNLOCK_DOOR, OPEN_DOOR -> PendingIntentIds.PENDING_INTENT_UNLOCK
            LOCK_DOOR -> PendingIntentIds.PENDING_INTENT_LOCK
            HORN_ON -> PendingIntentIds.PENDING_INTENT_HORN
            HAZARD_ON -> PendingIntentIds.PENDING_INTENT_HAZARD
            else -> throw ActionNotDefinedException()
        }
    }
}
