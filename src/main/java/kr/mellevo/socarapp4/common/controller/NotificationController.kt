/*
 * Turns raw push messages into posted system notifications. handlePushMessage feeds an event
 * relay, and the pipeline built in init consumes it. That pipeline drops pushes the foreground
 * activity filters out and maps only pushes that PushMessageMapper.isMellevoPush accepts. It keeps
 * a mapped push only when a root account auth token exists or ALLOW_ANONYMOUS is true. Any
 * resulting DTO is passed to notifyAsync, which attaches a PushLogExtra to a Bundle, builds an
 * ExpandedTextNotification and hands the result to NotificationPoster.
 */
package kr.mellevo.socarapp4.common.controller

import account.system.AccountSelectors
import account.system.peekSingle
import android.content.Context
import android.os.Bundle
import app.core.common.AppId
import app.core.common.OwnerType
import app.device2.StateBundler
import app.executors.AppSchedulers
import app.lifecycle7.untilProcess
import app.push.di.PushMessageMapper
import app.relay.EventRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.NotificationExtraKeys
import com.squareup.moshi.JsonClass
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ActivityStackTracker
import kotlin.reflect.jvm.jvmName
import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto
import kr.mellevo.lib.notification.push.model.RawPush
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import notification.builders.ExpandedTextNotification
import notification.isValidNotification
import notification.push.PushFilter
import rx.single.catchErrorFunctions
import rx.single.catchErrorPredicate
import rx.single.flatFilter
import rx.single.observeOnIo
import rx.single.onBackpressureBufferLatest
import rx.single.onCatchResumeNext
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import rx.single.whenEnd

class NotificationController(
    internal val context: Context,
    private val logErrorFunctions: Lazy<DebugErrorHandler>,
    private val dialogErrorFunctions: Lazy<ReleaseErrorHandler>,
    private val intentExtractor: StateBundler,
    private val activityController: Lazy<ActivityStackTracker>
) {
    /**
     * Carries the push id and hash key into the notification bundle, serialized through
     * NotificationController_PushLogExtraJsonAdapter.
     */
    @JsonClass(generateAdapter = true) data class PushLogExtra(val id: String, val hashKey: String) : NotificationExtraKeys
    companion object {
        /**
         * Capacity used by every onBackpressureBufferLatest stage in the push pipeline.
         */
        internal const val NOTIFY_BUFFER = 100
        /**
         * When false, Mellevo pushes are shown only while a root account auth token is present.
         */
        internal const val ALLOW_ANONYMOUS = false
    }

    /**
     * Every push enters here, and the pipeline in init subscribes to it.
     */
    private val notificationFromPush = EventRelay.create<RawPush>()

    fun handlePushMessage(rawPush: RawPush) {
        notificationFromPush.onNext(rawPush)
    }

    /**
     * The chain is bound to untilProcess. Errors reach the debug handler before onCatchResumeNext,
     * and repeatWhen with whenEnd(delay = 5) resubscribes when the upstream ends.
     */
    init {
        // The foreground check runs before the switch to the push scheduler. With no PushFilter
        // activity the expression is null, and null != true lets the push through.
        notificationFromPush.flowable()
            .filter { getNotificationFilter()?.ignore(it) != true }
            .onBackpressureBufferLatest(NOTIFY_BUFFER)
            .observeOn(AppSchedulers.push())
            .onBackpressureBufferLatest(NOTIFY_BUFFER)
            .concatMapMaybe { rawPush ->
                if (PushMessageMapper.isMellevoPush(rawPush.data)) {
                    // The predicate is true when the root account auth token lookup returns a
                    // defined value or ALLOW_ANONYMOUS is set. For example, with no token and
                    // ALLOW_ANONYMOUS false it is false.
                    Single.fromCallable { PushMessageMapper.from(rawPush.data) }
                    .flatFilter { _ ->
                        AccountSelectors
                            .selectAccountType(AppId.ROOT.value)
                            .selectAuthTokenType(OwnerType.ROOT.value)
                            .peekSingle(context)
                            .map { userAuth ->
                                userAuth.isDefined || ALLOW_ANONYMOUS
                            }
                    }.subscribeOnIo()
                } else {
                    // Non-Mellevo pushes are skipped here rather than erroring the stream.
                    Maybe.empty()
                }
            }
            .subscribeOn(AppSchedulers.push())
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd(delay = 5))
            .onBackpressureBufferLatest(NOTIFY_BUFFER)
            .untilProcess()
            .subscribeBy(
                onError = dialogErrorFunctions.get().onError,
                onNext = { incoming ->
                    val dto = incoming.notificationDto
                    if (dto != null) {
                        // Pushes that map without a notificationDto are dropped here without any
                        // error.
                        notifyAsync(dto, incoming.channelSettings)
                    }
                }
            )
    }

    // The current activity may suppress incoming pushes while it is in front.
    private fun getNotificationFilter(): PushFilter? =
        activityController.get().getCurrentActivity() as? PushFilter

    /**
     * Returns at once; building and posting happen in a separate subscription bound to
     * untilProcess.
     */
    private fun notifyAsync(dto: NotificationDto, channelSetting: NotificationChannelSetting) {
        val bundle = Bundle()
        // Null id or hashKey becomes an empty string, because PushLogExtra and its adapter accept
        // only non-null strings.
        val extra = PushLogExtra(
            id = dto.id.orEmpty(),
            hashKey = dto.hashKey.orEmpty()
        )
        // The key is the qualified class name, or the JVM name when Kotlin gives none, plus the
        // <notification-extra> suffix. Any reader must build the same key.
        intentExtractor.putToBundle(
            bundle,
            "${PushLogExtra::class.qualifiedName ?: PushLogExtra::class.jvmName}<notification-extra>",
            extra,
            PushLogExtra::class
        )
        Single.fromCallable<Optional<ExpandedTextNotification>> {
            // An invalid DTO yields an empty Optional, which map leaves empty, so
            // NotificationPoster receives no notification.
            if (dto.isValidNotification()) {
                ExpandedTextNotification(context, channelSetting, dto, bundle).asOptional()
            } else {
                Optional.none()
            }
        }
        .subscribeOnIo()
        .map { optional -> optional.map { it.build(context) } }
        .catchErrorPredicate(predicate = BigPictureLoadFailureMatcher)
        .onCatchReturnItem(
            if (dto.isValidNotification()) {
                // This fallback item is used by onCatchReturnItem for errors selected by
                // BigPictureLoadFailureMatcher, and it is rebuilt from the same inputs. Other
                // errors go to the debug onError.
                ExpandedTextNotification(
                    context, channelSetting, dto, bundle
                ).build(context).asOptional()
            } else {
                Optional.none()
            }
        )
        .observeOnIo()
        .untilProcess()
        .subscribeBy(
            onError = logErrorFunctions.get().onError,
            onSuccess = NotificationPoster(this, dto)
        )
    }
}
