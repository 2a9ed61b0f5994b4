/*
 * Builds a big-picture notification whose expanded view shows an image downloaded from the
 * notification's imgUrl. style() bridges Glide's callback-based loading into an RxJava Single: it
 * subscribes on the IO scheduler and blocks the calling thread until ImageLoadListener emits a
 * bitmap or an error. The downloaded picture is combined with a bundled drawable as the large
 * icon, and with the notification's title and message.
 */
package kr.mellevo.socarapp4.common.notification.unit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.core.app.NotificationCompat

import notification.builders.BaseNotificationBuilder

import io.reactivex.SingleEmitter
import io.reactivex.Single

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException

import com.bumptech.glide.load.DataSource

import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

import app.fileops.logError

import app.recyclerview.animation.toastDebug

import rx.single.onErrorSafe
import rx.single.onSuccessSafe
import rx.single.subscribeOnIo

import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto

import mellevo.Mellevo.R

class BigPictureNotification(context: Context, channelSetting: NotificationChannelSetting, notification: NotificationDto, bundle: Bundle?) : BaseNotificationBuilder(context, channelSetting, notification, bundle) {

    /**
     * The notification dismisses itself on tap only when it carries a uri.
     */
    override fun isAutoCancel(): Boolean = notification.uri != null

    override fun style(): NotificationCompat.Style {
        return try {
            // A null imgUrl throws here, and the catch below turns that into
            // ImageLoadFailedException as well.
            requireNotNull(notification.imgUrl)
            // The picture is loaded on the IO scheduler and awaited; any failure becomes ImageLoadFailedException
            val bigPicture = Single.create<Bitmap> { emitter ->
                Glide.with(context)
                    .asBitmap()
                    .load(notification.imgUrl)
                    .listener(ImageLoadListener(emitter))
                    .submit()
            }.subscribeOnIo().blockingGet()
            // The bundled drawer graphic becomes the large icon shown while the notification is
            // expanded.
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.gr_systemnoti_drawer)
            NotificationCompat.BigPictureStyle()
                .bigLargeIcon(bitmap)
                .bigPicture(bigPicture)
                .setBigContentTitle(notification.title)
                .setSummaryText(notification.message)
        } catch (e: Exception) {
            // The original exception is not kept as a cause, so callers see only this type.
            throw ImageLoadFailedException()
        }
    }

    class ImageLoadFailedException : Exception()

    class ImageLoadListener(
        private val emitter: SingleEmitter<Bitmap>
    ) : RequestListener<Bitmap> {
        /**
         * Returning true marks the failure as handled, so Glide does not pass it on to the
         * request's target. A null GlideException is neither logged nor emitted.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            e?.let { logError(it, this) }
            e?.toastDebug()
            e?.let { emitter.onErrorSafe(it) }
            return true
        }

        /**
         * The bitmap reaches the waiting style() call only through the emitter.
         */
        override fun onResourceReady(bitmap: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (bitmap != null) {
                emitter.onSuccessSafe(bitmap)
            } else {
                emitter.onErrorSafe(ImageLoadFailedException())
            }
            return true
        }
    }

    companion object
}
