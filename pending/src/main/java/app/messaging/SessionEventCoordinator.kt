/*
 * Routes messages from the SDK event bus to the managers and caches that act on them.
 * registerSubscribers binds each event class to a lambda, and each lambda forwards to a private
 * handler. On session start the coordinator sets sessionStarted, invalidates the user and device
 * caches and requests a trigger refresh. It may also request Content Cards, Feature Flags and Push
 * Max, and per-session atomic flags limit each of these to one request until the session-end event
 * clears the flags. Push clicks and trigger refresh requests store pending work that runs only
 * after a data sync completes or new triggers arrive.
 */
package app.messaging

import android.content.Context
import com.braze.Braze
import com.braze.BrazeInternal
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.InAppMessageEvent
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import kotlinx.coroutines.Job
import org.json.JSONArray
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every collaborator is passed in through the constructor. The coordinator's own state is the
 * atomic flags, pendingMessage and retryJob declared below, and that state lasts across events for
 * the life of the instance.
 */
class SessionEventCoordinator(
    private val applicationContext: Context,
    private val locationManager: LocationManager2,
    private val dispatchManager: DispatchManager,
    val brazeManager: BrazeManager,
    private val userCache: UserCache,
    private val deviceCache: DeviceCache,
    private val triggerManager: ModuleManager,
    private val triggerReEligibilityManager: TriggerReEligibilityManager,
    private val eventStorageManager: EventStorageManager,
    private val geofenceManager: BrazeGeofenceManager,
    private val externalEventPublisher: ExternalEventPublisher,
    private val configurationProvider: BrazeConfigurationProvider,
    private val contentCardsStorageProvider: ContentCardsStorageProvider,
    private val sdkMetadataCache: SdkMetadataCache,
    private val serverConfigStorageProvider: ServerConfigStorageProvider,
    private val featureFlagsManager: FeedManager,
    private val pushDeliveryManager: DeliveryTimeSubcomponent,
) {

    /**
     * Whether a trigger refresh has been requested but the trigger manager has not yet been updated.
     */
    val triggerRefreshPending = AtomicBoolean(false)

    /**
     * Whether an update to the trigger manager is pending from a push click event.
     */
    private val triggerUpdatePending = AtomicBoolean(false)
    /**
     * Set to true on session start and never cleared in this class. After the first session start,
     * every later server config update may therefore start refreshes.
     */
    private val sessionStarted = AtomicBoolean(false)
    /**
     * This flag and the two below are once-per-session guards. Their compareAndSet(false, true)
     * lets only the first caller through when session start and a server config update both try to
     * refresh, and handleSessionEnd resets all three.
     */
    private val contentCardsRequested = AtomicBoolean(false)
    private val featureFlagsRequested = AtomicBoolean(false)
    private val pushMaxRequested = AtomicBoolean(false)

    // Pending push click-triggered in-app message update
    private var pendingMessage: PushClickEvent? = null

    // Retry content cards job
    private var retryJob: Job? = null

    /**
     * If the flag is already true, compareAndSet fails and a second call in the same session only
     * logs.
     */
    private fun requestPushMax() {
        // Only request Push Max once per session
        if (!pushMaxRequested.compareAndSet(false, true)) {
            brazelog { "Push Max already requested for this session. Not requesting again." }
            return
        } else {
            brazelog { "Requesting Push Max request on session created event due to configuration." }
            brazeManager.requestPushMax()
        }
    }

    /**
     * Called on both session start and push delivery, so queued delivery events are flushed on
     * each of those paths.
     */
    private fun flushPushDeliveryEvents() {
        brazelog { "Performing push delivery event flush" }
        brazeManager.flushPushDeliveries()
    }

    /**
     * Shared by session start and server config handling. Whichever runs first in a session sends
     * the request with the stored last update and last full sync times, and the other only logs.
     */
    private fun refreshContentCards() {
        if (contentCardsRequested.compareAndSet(false, true)) {
            brazelog { "Requesting Content Card refresh on session created event due to configuration." }
            brazeManager.requestContentCards(
                contentCardsStorageProvider.lastUpdateTime(),
                contentCardsStorageProvider.lastFullSyncTime()
            )
        } else {
            brazelog { "Content Cards already initialized. Not retrieving." }
        }
    }

    /**
     * Uses the same once-per-session pattern as refreshContentCards, with featureFlagsRequested as
     * its guard.
     */
    private fun refreshFeatureFlags() {
        if (featureFlagsRequested.compareAndSet(false, true)) {
            brazelog { "Requesting Feature Flags refresh on session created event due to configuration." }
            featureFlagsManager.refreshFeatureFlags()
        } else {
            brazelog { "Feature Flags already initialized. Not retrieving." }
        }
    }

    /**
     * Publishes an update to the trigger manager from a pending push click event.
     */
    fun publishPendingTriggerUpdate() {
        // Locking on this pairs with handlePushClicked, so the flag and pendingMessage are read
        // together. compareAndSet clears the flag before the message is used, so a repeat call
        // does nothing until another push click arrives.
        synchronized(this) {
            if (triggerUpdatePending.compareAndSet(true, false)) {
                // If pendingMessage is null, the flag has already been cleared and nothing reaches
                // the trigger manager.
                pendingMessage?.let {
                    triggerManager.handleTriggerEvent(
                        TriggerEventInfo(
                            it.campaignId(),
                            it.triggerId()
                        )
                    )
                    // Clearing the message after handling stops a later sync or a later trigger
                    // arrival from replaying the same click.
                    pendingMessage = null
                }
            }
        }
    }

    /**
     * Refreshes any pending triggers.
     */
    fun refreshPendingTriggers() {
        // Refresh the triggers if we have requested it
        if (triggerRefreshPending.compareAndSet(true, false)) {
            // Example: requestTriggerRefresh sets the flag to true. The next completed sync that
            // requested triggers, or the next TriggersReceivedEvent, flips it to false and sends
            // one TriggerRefreshEvent. Any call after that finds false and does nothing.
            triggerManager.handleTriggerEvent(TriggerRefreshEvent())
        }
    }

    /**
     * Requests a trigger refresh if the Braze manager allows it. Triggers will be updated when the
     * trigger refresh is received.
     */
    fun requestTriggerRefresh() {
        // When canRequestTriggerRefresh returns false, the pending flag stays as it was and no
        // sync is requested.
        if (brazeManager.canRequestTriggerRefresh()) {
            // The flag is set before requestSync, so a sync that completes quickly already finds
            // the refresh pending.
            triggerRefreshPending.set(true)
            brazelog { "Requesting trigger refresh." }
            brazeManager.requestSync(SyncConfig.Builder().build())
            // Session start and session refresh set this back to true before calling here, and a
            // completed sync that requested triggers also sets it to true.
            brazeManager.setShouldRequestTriggers(false)
        }
    }

    /**
     * Resets the three once-per-session guards so the next session start can request again.
     * sessionStarted and the trigger flags are left unchanged, and the message itself is not read.
     */
    private fun handleSessionEnd(@Suppress("UNUSED_PARAMETER") message: FragmentProvider) {
        // Cancel retry content cards job on session end
        retryJob?.cancel()
        retryJob = null
        contentCardsRequested.set(false)
        featureFlagsRequested.set(false)
        pushMaxRequested.set(false)
    }

    /**
     * Any earlier retry is cancelled first, so at most one retry waits at a time. Example: if a
     * 1000 ms retry event and then a 5000 ms one arrive before the first fires, only the 5000 ms
     * request is sent.
     */
    private fun handleContentCardRetry(message: ContentCardRetryEvent) {
        val (timeInMS, retryCount) = message

        brazelog(priority = Priority.V) { "ContentCardRetryEvent received. timeInMS: $timeInMS, retryCount: $retryCount" }
        retryJob?.cancel()
        // The job is stored so that a newer retry event or the session-end event can cancel it.
        // The request carries the event's retryCount along with the stored timestamps.
        retryJob = BrazeCoroutineScope.launchDelayed(timeInMS) {
            brazeManager.requestContentCards(
                contentCardsStorageProvider.lastUpdateTime(),
                contentCardsStorageProvider.lastFullSyncTime(),
                retryCount
            )
        }
    }

    /**
     * Passes the destructured trigger event to the trigger manager unchanged.
     */
    private fun handleTriggerEvent(message: TriggerEvent) {
        val (triggerEvent) = message
        triggerManager.handleTriggerEvent(triggerEvent)
    }

    private fun handleTriggerEventWithId(message: TriggerEventWithId) {
        val (triggerEventInfo, triggerId) = message
        // Unlike handleTriggerEvent, this passes the trigger id so the trigger manager handles the
        // event for that specific action.
        triggerManager.handleTriggerEventForAction(triggerEventInfo, triggerId)
    }

    /**
     * The new actions are registered first, so the pending refresh and push-click update that
     * follow are checked against them.
     */
    private fun handleTriggersReceived(message: TriggersReceivedEvent) {
        val (TriggerEvents) = message
        triggerManager.registerTriggerActions(TriggerEvents)
        // Pick up trigger changes after the new triggers have arrived
        refreshPendingTriggers()
        publishPendingTriggerUpdate()
    }

    private fun handleInAppMessage(message: InAppMessageEventData) {
        // Destructures the trigger context, the action, the message and the trigger id that are
        // published together below.
        val (triggerEventInfo, triggerAction, inAppMessage: IInAppMessage, triggerId) = message

        // Publish the in-app message event while holding the re-eligibility lock
        synchronized(triggerReEligibilityManager) {
            // Calls of this method hold the lock on triggerReEligibilityManager, so they run one
            // at a time. A second message for the same action is checked only after the first has
            // recorded its display time.
            if (triggerReEligibilityManager.isReEligible(triggerAction)) {
                externalEventPublisher.publish(
                    InAppMessageEvent(
                        triggerEventInfo,
                        triggerAction,
                        inAppMessage,
                        triggerId
                    ),
                    InAppMessageEvent::class.java
                )
                // The display time is recorded both for this action and globally in the trigger
                // manager. Each of the two calls reads the clock separately.
                triggerReEligibilityManager.updateLastDisplayTime(
                    triggerAction,
                    DateTimeUtils.nowInSeconds()
                )
                triggerManager.updateLastDisplayTime(DateTimeUtils.nowInSeconds())
            } else {
                // An ineligible message is dropped here, and only a log line records it.
                brazelog { "Could not publish in-app message with trigger action id: ${triggerAction.getId()}" }
            }
        }
    }

    /**
     * A failure while logging the storage exception is caught and logged, so it does not propagate
     * out of the subscriber.
     */
    private fun handleStorageException(message: StorageExceptionEvent) {
        try {
            brazeManager.logStorageException(message)
        } catch (e: Exception) {
            brazelog(Priority.E, e) { "Failed to log the storage exception." }
        }
    }

    /**
     * Each call subscribes a new subscriber from the factory methods below for each event class.
     * All of these subscribers act on this coordinator's shared state.
     */
    fun registerSubscribers(eventMessenger: ExternalEventPublisher) {
        eventMessenger.subscribe(BluetoothController::class.java, createDataSyncCompletedSubscriber())
        eventMessenger.subscribe(BlankViewFactory::class.java, createDataSyncResponseSubscriber())
        eventMessenger.subscribe(SessionCreatedEvent::class.java, createSessionCreatedSubscriber())
        eventMessenger.subscribe(SessionStartEvent::class.java, createSessionStartSubscriber())
        eventMessenger.subscribe(PushDeliveredEvent::class.java, createPushDeliveredSubscriber())
        eventMessenger.subscribe(PushClickEvent::class.java, createPushClickSubscriber())
        eventMessenger.subscribe(ServerConfigUpdatedEvent::class.java, createServerConfigSubscriber())
        // No semaphore is passed here, so this subscriber only logs errors and releases nothing.
        eventMessenger.subscribe(Throwable::class.java, createErrorSubscriber(null))
        eventMessenger.subscribe(StorageExceptionEvent::class.java, createStorageErrorSubscriber())
        eventMessenger.subscribe(TriggersReceivedEvent::class.java, createTriggersReceivedSubscriber())
        eventMessenger.subscribe(AppModule2::class.java, createSessionRefreshSubscriber())
        eventMessenger.subscribe(GeofencesReceivedEvent::class.java, createGeofenceSubscriber())
        eventMessenger.subscribe(
            FeatureFlagsResponseEvent::class.java,
            createFeatureFlagsSubscriber()
        )
        // TriggerEvent messages reach handleTriggerEvent through this factory.
        eventMessenger.subscribe(TriggerEvent::class.java, createSessionEndSubscriberForPush())
        eventMessenger.subscribe(InAppMessageEventData::class.java, createTriggerEventSubscriber())
        eventMessenger.subscribe(TriggerEventWithId::class.java, createTriggerEventWithIdSubscriber())
        eventMessenger.subscribe(ContentCardRetryEvent::class.java, createContentCardRetrySubscriber())
        // FragmentProvider messages end the session by resetting the per-session guards in
        // handleSessionEnd.
        eventMessenger.subscribe(FragmentProvider::class.java, createSessionEndSubscriber())
    }

    fun createDataSyncCompletedSubscriber(): IEventSubscriber<BluetoothController> =
        IEventSubscriber { handleDataSyncCompleted(it) }

    fun createDataSyncResponseSubscriber(): IEventSubscriber<BlankViewFactory> =
        IEventSubscriber { handleDataSyncResponse(it) }

    fun createSessionCreatedSubscriber(): IEventSubscriber<SessionCreatedEvent> =
        IEventSubscriber { handleSessionCreated(it) }

    fun createSessionStartSubscriber(): IEventSubscriber<SessionStartEvent> =
        IEventSubscriber { handleSessionStart(it) }

    fun createPushDeliveredSubscriber(): IEventSubscriber<PushDeliveredEvent> =
        IEventSubscriber { handlePushDelivered(it) }

    fun createPushClickSubscriber(): IEventSubscriber<PushClickEvent> =
        IEventSubscriber { handlePushClicked(it) }

    fun createServerConfigSubscriber(): IEventSubscriber<ServerConfigUpdatedEvent> =
        IEventSubscriber { handleServerConfig(it) }

    private fun createStorageErrorSubscriber(): IEventSubscriber<StorageExceptionEvent> =
        IEventSubscriber { handleStorageException(it) }

    fun createTriggersReceivedSubscriber(): IEventSubscriber<TriggersReceivedEvent> =
        IEventSubscriber { handleTriggersReceived(it) }

    private fun createSessionRefreshSubscriber(): IEventSubscriber<AppModule2> =
        IEventSubscriber { handleSessionRefresh(it) }

    fun createGeofenceSubscriber(): IEventSubscriber<GeofencesReceivedEvent> =
        IEventSubscriber { handleGeofences(it) }

    fun createFeatureFlagsSubscriber(): IEventSubscriber<FeatureFlagsResponseEvent> =
        IEventSubscriber { handleFeatureFlagsUpdate(it) }

    private fun createSessionEndSubscriberForPush(): IEventSubscriber<TriggerEvent> =
        IEventSubscriber { handleTriggerEvent(it) }

    fun createTriggerEventSubscriber(): IEventSubscriber<InAppMessageEventData> =
        IEventSubscriber { handleInAppMessage(it) }

    private fun createTriggerEventWithIdSubscriber(): IEventSubscriber<TriggerEventWithId> =
        IEventSubscriber { handleTriggerEventWithId(it) }

    private fun createContentCardRetrySubscriber(): IEventSubscriber<ContentCardRetryEvent> =
        IEventSubscriber { handleContentCardRetry(it) }

    private fun createSessionEndSubscriber(): IEventSubscriber<FragmentProvider> =
        IEventSubscriber { handleSessionEnd(it) }

    /**
     * The release sits in finally, so a caller waiting on the semaphore is released after each
     * error is handled, even if the message is null or logging throws.
     */
    fun createErrorSubscriber(semaphore: Semaphore?): IEventSubscriber<Throwable> =
        IEventSubscriber { message ->
            try {
                try {
                    // A null message skips logging, but the semaphore is still released.
                    message?.let { brazeManager.logError(it) }
                } catch (e: Exception) {
                    brazelog(Priority.E, e) { "Failed to log error." }
                }
            } finally {
                semaphore?.release()
            }
        }

    /**
     * The event is built from the push data's event name. If PushActionRegistry.create returns
     * null, nothing is logged, but the data flush and the delivery flush still happen.
     */
    private fun handlePushDelivered(message: PushDeliveredEvent) {
        // Log push delivered request
        val pushData = message.pushData()
        val pushDeliveredEvent = PushActionRegistry.create(pushData.eventName())

        pushDeliveredEvent?.let {
            it.setSessionId(pushData.sessionId())
            brazeManager.logEvent(it)
        }

        // Requests an immediate data flush from the Braze instance for this context before the
        // push delivery events are flushed.
        Braze.getInstance(applicationContext).requestImmediateDataFlush()

        // Flush push events
        flushPushDeliveryEvents()
    }

    /**
     * The steps run in this order: location start, trigger flag, cache invalidation, trigger
     * refresh, delivery flush, geofences and feature flag start. Only then is sessionStarted set,
     * followed by the refreshes that server config allows.
     */
    private fun handleSessionStart(message: SessionStartEvent) {
        brazelog {
            "Session start event for new session received."
        }
        locationManager.onSessionStart()

        // This is set to true before requestTriggerRefresh, which sets it back to false once it
        // has requested a sync.
        brazeManager.setShouldRequestTriggers(true)
        userCache.invalidate()
        deviceCache.invalidate()

        requestTriggerRefresh()

        flushPushDeliveryEvents()

        if (configurationProvider.isAutomaticGeofenceRequestsEnabled()) {
            brazelog { "Requesting Braze Geofence refresh on session created event due to configuration." }
            // This call is made only when automatic geofence requests are enabled in the
            // configuration provider.
            BrazeInternal.requestGeofenceRefresh(applicationContext, false)
        } else {
            brazelog { "Not automatically requesting Braze Geofence refresh on session created event due to configuration." }
        }

        featureFlagsManager.onSessionStart()

        // A session has started.
        sessionStarted.set(true)

        // Automatically request Content Cards refresh, if enabled by server config.
        if (serverConfigStorageProvider.isContentCardsRefreshEnabled()) {
            // Each refresh below is guarded by its own flag, so a server config update later in
            // the same session cannot repeat it. The flags are reset when the session ends.
            refreshContentCards()
        } else {
            brazelog {
                "Not automatically requesting Content Card refresh on session created event due to server configuration."
            }
        }

        // Automatically request Feature Flags refresh, if enabled by server config.
        if (serverConfigStorageProvider.isFeatureFlagsRefreshEnabled()) {
            refreshFeatureFlags()
        } else {
            brazelog {
                "Not automatically requesting Feature Flags refresh on session created event due to server configuration."
            }
        }

        // Automatically request Push Max refresh, if enabled by server config.
        if (serverConfigStorageProvider.isPushMaxEnabled()) {
            requestPushMax()
        } else {
            brazelog {
                "Not automatically requesting Push Max on session created event due to server configuration."
            }
        }
    }

    /**
     * Re-enables trigger requests and asks for a refresh. Unlike session start, it does not
     * invalidate the caches or request Content Cards, Feature Flags or Push Max.
     */
    private fun handleSessionRefresh(message: AppModule2) {
        brazeManager.setShouldRequestTriggers(true)
        // Request a trigger refresh.
        requestTriggerRefresh()
    }

    /**
     * Builds a push action from the new session's id and gives it that id as its session. If
     * PushActionRegistry.create returns null, both let blocks are skipped and nothing is logged.
     */
    private fun handleSessionCreated(message: SessionCreatedEvent) {
        brazelog {
            "Session created event for new session received."
        }

        val pushAction =
            PushActionRegistry.create(message.session().sessionId())

        pushAction?.let {
            it.setSessionId(message.session().sessionId())
        }

        pushAction?.let {
            brazeManager.logEvent(it)
        }
    }

    /**
     * A later click that arrives before the sync completes overwrites pendingMessage. Only the
     * latest click's campaign and trigger ids then reach the trigger manager.
     */
    private fun handlePushClicked(message: PushClickEvent) {
        // The flag and the message are stored together under the same lock the reader holds, so
        // a reader sees both or neither.
        synchronized(this) {
            triggerUpdatePending.set(true)
            // Save the trigger action
            pendingMessage = message
        }

        // Request an update to the trigger manager. This will be fulfilled after the data sync
        // that is scheduled after the push click event is published.
        brazelog(Priority.I) { "Requesting trigger update due to trigger-eligible push click event" }
        // The sync uses a default SyncConfig. Its completion leads to handleDataSyncCompleted,
        // which publishes the pending update.
        brazeManager.requestSync(SyncConfig.Builder().build())
    }

    /**
     * Each part of the response is handled only when it is non-null.
     */
    private fun handleDataSyncCompleted(message: BluetoothController) {
        val (response) = message
        response.syncConfig()?.let {
            // Pending refreshes and push-click updates run only when the sync config asked for
            // triggers, and trigger requests are then enabled again.
            if (it.requestsTriggers()) {
                refreshPendingTriggers()
                publishPendingTriggerUpdate()
                brazeManager.setShouldRequestTriggers(true)
            }
        }
        response.deviceData()?.let {
            // handleDataSyncResponse passes true as the second argument of this same call, while
            // this handler passes false.
            deviceCache.onRequestResult(it, false)
        }
        response.userData()?.let {
            userCache.onRequestResult(it, false)

            // Reset both caches when the user data carried a push token
            if (it.toJson().has("push_token")) {
                userCache.invalidate()
                deviceCache.invalidate()
            }
        }
        // Dispatch the request's events again
        response.eventBatch()?.let {
            // Each event in the returned batch is passed to dispatchManager one at a time, in
            // batch order.
            for (pushClickEvent in it.events()) {
                dispatchManager.dispatch(pushClickEvent)
            }
        }

        response.syncConfig()?.let { serverConfigResponse ->
            if (serverConfigResponse.requestsServerConfig()) {
                // The config is marked as requested only when the sync config asked for server
                // config.
                serverConfigStorageProvider.markConfigRequested()
            }
        }

        // Only BluetoothController2 responses carry push delivery events. Here they go to
        // onDeliveryFailed, while handleDataSyncResponse sends them to onDeliverySent.
        if (response is BluetoothController2) {
            pushDeliveryManager.onDeliveryFailed(response.pushDeliveryEvents())
        }
    }

    /**
     * Handles the same response parts as handleDataSyncCompleted, but records them as sent, with
     * true for the caches and onEventsSent for the batch.
     */
    private fun handleDataSyncResponse(message: BlankViewFactory) {
        val (response) = message
        response.deviceData()?.let {
            deviceCache.onRequestResult(it, true)
        }
        response.userData()?.let {
            userCache.onRequestResult(it, true)
        }

        response.eventBatch()?.let { pushDeliveryResponse ->
            eventStorageManager.onEventsSent(pushDeliveryResponse.events())
        }

        response.syncConfig()?.let {
            if (it.requestsTriggers()) {
                // If the sync asked for triggers, trigger requests are turned off. The completed
                // handler turns them back on.
                brazeManager.setShouldRequestTriggers(false)
            }
        }

        response.sdkMetadata()?.let {
            // Metadata is handed to sdkMetadataCache only when the response includes it.
            sdkMetadataCache.onMetadataSent(it)
        }

        response.syncConfig()?.let { serverConfigResponse ->
            if (serverConfigResponse.requestsServerConfig()) {
                serverConfigStorageProvider.markConfigRequested()
            }
        }

        if (response is BluetoothController2) {
            pushDeliveryManager.onDeliverySent(response.pushDeliveryEvents())
        }
    }

    /**
     * Geofence settings are applied on every update, while the refreshes wait until a session has
     * started. Example: Content Cards are disabled at session start and a mid-session update
     * enables them, so the request goes out now. If one was already sent this session, it only
     * logs.
     */
    private fun handleServerConfig(message: ServerConfigUpdatedEvent) {
        val (serverConfig) = message
        geofenceManager.configureFromServerConfig(serverConfig)
        if (sessionStarted.get()) {
            // Automatically request Content Cards refresh, if enabled by server config.
            if (serverConfig.isContentCardsRefreshEnabled()) {
                refreshContentCards()
            }

            // Automatically request Feature Flags refresh, if enabled by server config.
            if (serverConfig.isFeatureFlagsRefreshEnabled()) {
                refreshFeatureFlags()
            }

            // Automatically request Push Max refresh, if enabled by server config.
            if (serverConfig.isPushMaxEnabled()) {
                requestPushMax()
            }
        }
    }

    private fun handleGeofences(message: GeofencesReceivedEvent) {
        val (geofences) = message
        geofenceManager.registerGeofences(geofences)
    }

    /**
     * Feature flags are rebuilt from the JSON array, and the resulting event is republished to
     * outside subscribers as a FeatureFlagsUpdatedEvent.
     */
    private fun handleFeatureFlagsUpdate(message: FeatureFlagsResponseEvent) {
        val (featureFlagsData: JSONArray) = message
        val featureFlagsUpdatedEvent = featureFlagsManager.updateFeatureFlags(featureFlagsData)
        externalEventPublisher.publish(
            featureFlagsUpdatedEvent,
            FeatureFlagsUpdatedEvent::class.java
        )
    }
}
