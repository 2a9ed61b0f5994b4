/*
 * Assembles an Android notification from a NotificationDto through overridable hooks. Subclasses
 * must provide channelId, color and smallIcon, and may override the rest, several of which default
 * to fields of the DTO. build calls each hook once, in a fixed order, and applies only non-null
 * results to a NotificationCompat.Builder, so null means keep the builder's own default.
 * String-typed values such as number, defaults and priority are parsed to integers in build. A
 * parse failure is logged and only that one setting is skipped, while the rest of the notification
 * is still built.
 */
package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import app.fileops.logError

import app.uri.emptyString

import kr.mellevo.lib.notification.model.NotificationDto

abstract class NotificationBuilder(
    val context: Context,
    val notification: NotificationDto,
    val extra: Bundle?
) {

    companion object

    /**
     * Null from color or smallIcon leaves that property unset rather than failing.
     */
    @ColorInt abstract fun color(): Int?
    @DrawableRes abstract fun smallIcon(): Int?
    abstract fun channelId(): String

    open fun contentIntent(): PendingIntent? = null
    open fun deleteIntent(): PendingIntent? = null
    open fun flags(): String? = notification.flags
    open fun isOngoing(): Boolean? = null
    open fun isAutoCancel(): Boolean? = null
    open fun largeIcon(): Bitmap? = null
    open fun style(): NotificationCompat.Style? = null
    open fun timeout(): Long? = null
    open fun ticker(): String? = null
    open fun number(): String? = notification.number
    ///            Priority is:
    ///           [android.app.Notification].PRIORITY_MAX
    ///           [android.app.Notification].PRIORITY_HIGH
    ///           [android.app.Notification].PRIORITY_DEFAULT
    ///           [android.app.Notification].PRIORITY_LOW
    ///           [android.app.Notification].PRIORITY_MIN
    open fun priority(): String? = notification.priority
    open fun vibratePattern(): List<Long>? = notification.vibrationPattern
    open fun extend(): NotificationCompat.Extender? = null
    open fun defaults(): String? = notification.defaults
    /**
     * Falls back to emptyString() when the DTO has no title, so by default setContentTitle is
     * still called; the same holds for contentText.
     */
    open fun contentTitle(): CharSequence? = notification.title ?: emptyString()
    open fun contentText(): CharSequence?  = notification.message ?: emptyString()


    /**
     * Uses the context argument, not the constructor's context, to create the builder.
     */
    fun build(context: Context): Notification {
        var builder =  NotificationCompat.Builder(context, channelId())

        smallIcon()?.let {
            builder = builder.setSmallIcon(it)
        }

        contentTitle()?.let {
            builder = builder.setContentTitle(it)
        }

        contentText()?.let {
            builder = builder.setContentText(it)
        }

        contentIntent()?.let {
            builder = builder.setContentIntent(it)
        }

        deleteIntent()?.let {
            builder = builder.setDeleteIntent(it)
        }

        largeIcon()?.let {
            builder = builder.setLargeIcon(it)
        }

        isOngoing()?.let {
            builder = builder.setOngoing(it)
        }

        isAutoCancel()?.let {
            builder = builder.setAutoCancel(it)
        }

        style()?.let {
            builder = builder.setStyle(it)
        }

        // A color with zero alpha is made fully opaque, e.g. 0xFF0000 (alpha 0) is set as
        // 0xFFFF0000; any other alpha is kept.
        color()?.let { color ->
            // ColorUtils handles color alpha
            builder = builder.setColor(if (Color.alpha(color) == 0) {
                androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255)
            } else color)
        }

        timeout()?.let {
            builder = builder.setTimeoutAfter(it)
        }

        extend()?.let {
            builder = builder.extend(it)
        }

        // The string must parse as a decimal Int: "3" sets 3, while "3.0" or "x" throws, is
        // logged, and leaves the count unset.
        number()?.let {
            try {
                builder = builder.setNumber(it.toInt())
            } catch (e: Exception) { logError(e, this) }
        }

        ticker()?.let {
            builder = builder.setTicker(it)
        }

        defaults()?.let {
            try {
                builder = builder.setDefaults(it.toInt())
            } catch(e: Exception) { logError(e, this) }
        }

        vibratePattern()?.let {
            try {
                builder = builder.setVibrate(it.toLongArray())
            } catch(e: Exception) { logError(e, this) }
        }

        // Parsed like number; a non-numeric value is logged and the priority stays at the
        // builder's default.
        priority()?.let {
            try {
                builder = builder.setPriority(it.toInt())
            } catch (e: Exception) { logError(e, this) }
        }

        return builder.build()
    }
}
