/*
 * Builds test push payloads from user-chosen category, priority, title and message, and shows them
 * as system notifications. The two make methods read the current value of each state relay, turn
 * it into a RawPush and emit it on rawPushSubject. The stream subscribed in onCreate parses each
 * RawPush into a PushMessage in arrival order and passes its NotificationDto to notifyAsync, which
 * builds and posts the notification. setPriority and setTypes change the selected values only when
 * the input is one of the offered choices.
 */
package app.di.reference

import androidx.core.app.NotificationManagerCompat

import app.executors.AppSchedulers
import app.format.currentMillis
import jz.AppComponent
import app.push.di.NotificationCategory
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.uri.emptyString
import app.device2.ContextSupplier

import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess

import io.reactivex.Single

import io.reactivex.rxkotlin.subscribeBy

import io.reactivex.rxkotlin.Flowables

import javax.inject.Inject

import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto
import kr.mellevo.lib.notification.push.model.PushMessage
import kr.mellevo.lib.notification.push.model.RawPush
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.RawPushParseCallable
import kr.mellevo.socarapp4.common.notification.unit.BigPictureNotification
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

import notification.builders.ExpandedTextNotification
import notification.isValidNotification

import app.relay.EventRelay
import app.relay.StateRelay

import rx.single.catchErrorFunctions
import rx.single.catchErrorPredicate
import rx.single.observeOnIo
import rx.single.onBackpressureBufferLatest
import rx.single.onCatchResumeNext
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import rx.single.whenEnd

import v4.NotificationOptionalCallable

class NotificationViewModel : BaseViewModel() {
	val notificationCategories: StateRelay<Array<String>>
		get() = categoriesSubject
	val notificationPriorities: StateRelay<List<String>>
		get() = prioritiesSubject
	val notificationTitle: StateRelay<String>
		get() = titleSubject
	val notificationMessage: StateRelay<String>
		get() = messageSubject

	private val titleSubject: StateRelay<String> = StateRelay.create(emptyString())
	private val messageSubject: StateRelay<String> = StateRelay.create(emptyString())
	private val categorySubject: StateRelay<String> = StateRelay.create(NotificationCategory.COMMUNITY.toString())
	/**
	 * Starts at "-2", the value that priorityValues gives for "PRIORITY MIN".
	 */
	private val prioritySubject: StateRelay<String> = StateRelay.create("-2")


	/**
	 * Every push built by the make methods is emitted here; only the pipeline subscribed in
	 * onCreate consumes it.
	 */
	private val rawPushSubject = EventRelay.create<RawPush>()

	/**
	 * Both handlers are lateinit and are read in onCreate and the make methods, so onInject must
	 * run first or reading them throws.
	 */
	@Inject lateinit var logErrorFunctions: DebugErrorHandler
	@Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler



	companion object {
		@Deprecated("The buffering stops only the oldest elements.")
		const val NOTIFY_BUFFER: Int = 100

		/**
		 * Maps the labels shown to the user to the priority string placed in the payload, e.g.
		 * "PRIORITY HIGH" gives "1".
		 */
		val priorityValues: Map<String, String> = mapOf(
			"PRIORITY MIN" to "-2",
			"PRIORITY LOW" to "-1",
			"PRIORITY DEFAULT" to "0",
			"PRIORITY HIGH" to "1",
			"PRIORITY MAX" to "2"
		)
		val categories = arrayOf(
			NotificationCategory.DRIVING_ALERT.toString(),
			NotificationCategory.MY_ACTIVITY.toString(),
			NotificationCategory.COMMUNITY.toString(),
			NotificationCategory.NOTIFICATION.toString(),
			NotificationCategory.NONE.toString()
		)

		/**
		 * Added to every payload map after the user fields; on a shared key the extras value would
		 * win.
		 */
		val referenceExtras: Map<String, String> = mapOf(
			"id" to "notification_reference_page",
			"number" to "123"
		)
	}

	private val categoriesSubject: StateRelay<Array<String>> = StateRelay.create(categories)

	/**
	 * The keys of priorityValues are the choices that setPriority accepts.
	 */
	private val prioritiesSubject: StateRelay<List<String>> = StateRelay.create(priorityValues.keys.toList())

	fun makeBigPictureNotification() {
		rawPushSubject.run {
			// Each relay's first() takes its current value, so the payload is a snapshot at call
			// time. It differs from the big text payload only by the "imgurl" entry.
			Single.zip(
				categorySubject.first(),
				prioritySubject.first(),
				titleSubject.first(),
				messageSubject.first(), { category, priority, title, message ->
					(mutableMapOf(
						"category" to category,
						"priority" to priority,
						"title" to title,
						"message" to message,
						"imgurl" to "https://homepages.cae.wisc.edu/~ece533/images/lena.png"
					) + referenceExtras).toMap()
				}
			).map { map ->
				RawPush(map, Long.currentMillis())
			}.subscribeOnIo().untilLifecycle(this@NotificationViewModel).subscribeBy(
				dialogErrorFunctions.onError,
				rawPushSubject::onNext
			)
		}
	}

	fun makeBigTextNotification() {
		rawPushSubject.run {
			Single.zip(
				categorySubject.first(),
				prioritySubject.first(),
				titleSubject.first(),
				messageSubject.first(), { category, priority, title, message ->
					(mutableMapOf(
						"category" to category,
						"priority" to priority,
						"title" to title,
						"message" to message
					) + referenceExtras).toMap()
				}
			).map { map ->
				RawPush(map, Long.currentMillis())
			}.subscribeOnIo().untilLifecycle(this@NotificationViewModel).subscribeBy(
				dialogErrorFunctions.onError,
				rawPushSubject::onNext
			)
		}
	}

	override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
		appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this@NotificationViewModel)
	}

	override fun onCreate() {
		super.onCreate()
		// concatMapSingle parses one RawPush at a time, so notifications keep the order in which
		// they were emitted. A push whose PushMessage has no notificationDto is dropped. After
		// caught errors, repeatWhen subscribes to the chain again, with the delay that whenEnd is
		// given.
		rawPushSubject
			.flowable()
			.onBackpressureBufferLatest(NOTIFY_BUFFER)
			.observeOn(AppSchedulers.push())
			.onBackpressureBufferLatest(NOTIFY_BUFFER)
			.concatMapSingle { rawPush ->
				Single.fromCallable(RawPushParseCallable(rawPush, 0)).map { it as PushMessage }
					.subscribeOnIo()
			}
			.subscribeOn(AppSchedulers.push())
			.catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
			.repeatWhen(Flowables.whenEnd(delay = 5))
			.onBackpressureBufferLatest(NOTIFY_BUFFER)
			.untilProcess()
			.subscribeBy(
				onError = dialogErrorFunctions.onError,
				onNext = { pushMessage: PushMessage ->
					pushMessage.notificationDto?.let { notificationDto ->
						notifyAsync(notificationDto, pushMessage.channelSettings)
					}
				}
			)
	}

	/**
	 * Only an ImageLoadFailedException is replaced by the fallback item. Other errors go to
	 * logErrorFunctions, and no notification is posted.
	 */
	private fun notifyAsync(notificationDto: NotificationDto, setting: NotificationChannelSetting) {
		synchronized(notificationDto) {
			Single.fromCallable(NotificationOptionalCallable(notificationDto, this@NotificationViewModel, setting))
				.subscribeOnIo()
				.map { notificationOptional ->
					notificationOptional.map { notificationBuilder ->
						notificationBuilder.build(appContext)
					}
				}
				.catchErrorPredicate { error ->
					error is BigPictureNotification.ImageLoadFailedException
				}
				// A picture that fails to load falls back to a text notification.
				.onCatchReturnItem(
					when {
						// This when runs when onCreate's callback calls notifyAsync, before the
						// Single starts. So the text fallback is built for every notification,
						// even one whose image loads.
						notificationDto.isValidNotification() ->
							ExpandedTextNotification(
								appContext,
								setting,
								notificationDto,
								null
							).build(appContext).asOptional()
						else -> Optional.none()
					}
				)
				.observeOnIo()
				.untilProcess()
				.subscribeBy(
					logErrorFunctions.onError,
					{ optional ->
						if (optional.isDefined) {
							// Posts only when an Optional has a value. A second notification with
							// the same notificationId replaces the first.
							NotificationManagerCompat.from(appContext).notify(
								notificationDto.notificationId,
								optional.getOrThrow()
							)
						}
					}
				)
		}
	}

	/**
	 * The filter keeps getValue from throwing. A label not in the list gives an empty Maybe, which
	 * reaches the empty completion handler, and the priority stays the same.
	 */
	fun setPriority(priority: String) {
		prioritiesSubject.first().filter { list ->
			list.contains(priority)
		}.map { priorityValues.getValue(priority) }
		.subscribeOnIo()
		.untilLifecycle(this@NotificationViewModel)
			.subscribeBy(
				dialogErrorFunctions.onError,
				{}
			){ this.prioritySubject.onNext(it) }
	}

	/**
	 * Works like setPriority, but the category is stored as given, because category labels and
	 * values are the same strings.
	 */
	fun setTypes(type: String) {
		categoriesSubject.first().filter { array ->
			type in array
		}
			.subscribeOnIo()
			.untilLifecycle(this@NotificationViewModel)
			.subscribeBy(
				dialogErrorFunctions.onError,
				{}
			){this.categorySubject.onNext(type)}
	}
}
