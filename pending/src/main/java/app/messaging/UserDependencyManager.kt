/*
 * Builds and wires the per-user messaging components for one user id and API key, and exposes them
 * through ServiceRegistry. Property initializers run top to bottom, so storages are created first
 * and passed into the managers, and eventPublisher exists before any component that takes it. The
 * init block runs last and creates the user and device caches, the dispatch chain and the
 * SessionEventCoordinator that ties them together. A single eventStorage instance is handed to
 * most components, so they all share one event store. shutdown does its teardown on
 * BrazeCoroutineScope and publishes a SessionEndEvent at the end.
 */
package app.messaging

import android.app.AlarmManager
import android.content.Context
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.managers.BrazeGeofenceManager
import com.braze.managers.BrazeSdkComponent
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.launch

class UserDependencyManager(
    applicationContext: Context,
    offlineUserStorageProvider: OfflineUserStorageProvider,
    configurationProvider: BrazeConfigurationProvider,
    externalEventPublisher: ExternalEventPublisher,
    deviceIdProvider: DeviceIdProvider,
    registrationDataProvider: RegistrationDataProvider,
    pushDeliveryManager: DeliveryTimeSubcomponent,
    offlineModeEnabled: Boolean,
    registerPushOnStart: Boolean,
    deviceDataProvider: DeviceDataProvider
) : ServiceRegistry {
    /**
     * Read once at construction, so every user-scoped storage below is bound to this id for the
     * lifetime of this instance.
     */
    private val userId: String = offlineUserStorageProvider.getUserId()

    /**
     * Holds the string form of whatever the provider returns. It is passed next to userId to scope
     * storages and caches.
     */
    private val apiKey: String = configurationProvider.getBrazeApiKey().toString()
    private val offlineStorage = OfflineStorage(applicationContext)
    private val configStorage = ConfigStorage(applicationContext)
    override val contentCardsCache = ContentCardsCache(applicationContext, apiKey)
    /**
     * eventStorage wraps offlineStorage, and this one instance is the store that nearly every
     * component below publishes to or reads from.
     */
    override val eventStorage = EventStorage(offlineStorage)
    private val userStorage = UserStorage(applicationContext, userId, apiKey)

    private val clickHandler = ClickHandler(userStorage, eventStorage)

    override val pushNotificationManager = PushNotificationManager(
        applicationContext = applicationContext,
        eventStorage = eventStorage,
        NotificationChannelProvider(applicationContext)
    )

    /**
     * The session timeout and the start-based timeout flag come from configuration when this
     * object is built, so later configuration changes do not reach this session manager.
     */
    val sessionManager = SessionManager(
        applicationContext = applicationContext,
        clickHandler = clickHandler,
        storage = eventStorage,
        serverToClientEventReceiver = externalEventPublisher,
        alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager,
        defaultSessionTimeout = configurationProvider.sessionTimeoutSeconds,
        sessionStartBasedTimeoutEnabled = configurationProvider.isSessionStartBasedTimeoutEnabled
    )

    private val deviceStorage = DeviceStorage(applicationContext, userId, apiKey)
    /**
     * The dispatcher pairs device storage with the shared event storage, and eventQueue sends work
     * through it.
     */
    private val eventDispatcher = EventDispatcher(deviceStorage, eventStorage)
    override val eventQueue = EventQueue(eventDispatcher)

    override val pushDeliveryTracker = PushDeliveryTracker(
        applicationContext = applicationContext,
        apiKey = apiKey,
        userId = userId,
        eventStorage = eventStorage,
        contentCardsCache = contentCardsCache
    )

    override val locationStorage = LocationStorage(applicationContext, userId, apiKey)
    val sessionDispatcher = SessionDispatcher(applicationContext, eventStorage, contentCardsCache)
    private val geofenceStorage = GeofenceStorage(applicationContext, userId, apiKey)
    /**
     * Declared as EventPublisher, so consumers see only that type. It must be created before
     * inAppMessageManager, geofenceManager, brazeSdkComponent, feedManager, triggerManager and
     * contentCardManager, because each of them receives it.
     */
    override val eventPublisher: EventPublisher = AlarmSessionManager(
        context = applicationContext,
        userId = userId,
        apiKey = apiKey,
        sessionManager = sessionManager,
        eventStorage = eventStorage,
        configurationProvider = configurationProvider,
        contentCardCache = contentCardsCache,
        eventQueue = eventQueue,
        isPushRegistered = registerPushOnStart,
        sessionDispatcher = sessionDispatcher,
        offlineStorage = offlineStorage,
        pushDeliveryTracker = pushDeliveryTracker,
        pushDeliveryManager = pushDeliveryManager
    )

    override val inAppMessageManager = InAppMessageManager(
        context = applicationContext,
        eventPublisher = eventPublisher,
        eventStorage = eventStorage,
        externalEventPublisher = externalEventPublisher,
        brazeConfigurationProvider = configurationProvider,
        userId = userId,
        apiKey = apiKey
    )

    override val geofenceManager = BrazeGeofenceManager(
        context = applicationContext,
        apiKey = apiKey,
        eventPublisher = eventPublisher,
        configurationProvider = configurationProvider,
        contentCardsCache = contentCardsCache,
        eventStorage = eventStorage
    )

    override val brazeSdkComponent = BrazeSdkComponent(
        context = applicationContext,
        eventPublisher = eventPublisher,
        configurationProvider = configurationProvider
    )

    override val feedManager = FeedManager(
        applicationContext = applicationContext,
        apiKey = apiKey,
        userId = userId,
        eventStorage = eventStorage,
        contentCardsCache = contentCardsCache,
        eventPublisher = eventPublisher
    )

    override val triggerManager = TriggerManager(applicationContext, userId, eventPublisher)

    override val contentCardManager = ContentCardManager(
        context = applicationContext,
        userId = userId,
        apiKey = apiKey,
        eventPublisher = eventPublisher
    )

    private val optionalSecondMapper = OptionalSecondMapper.create()
    /**
     * This must be declared after triggerManager and contentCardManager, because both are passed
     * in here and would not be initialized yet otherwise.
     */
    private val requestDispatcher = RequestDispatcher(
        requestFactory = optionalSecondMapper,
        eventStorage = eventStorage,
        externalEventPublisher = externalEventPublisher,
        triggerManager = triggerManager,
        contentCardsCache = contentCardsCache,
        contentCardManager = contentCardManager,
        eventPublisher = eventPublisher,
        configStorage = configStorage,
        pushNotificationManager = pushNotificationManager,
    )
    /**
     * Declared lateinit, but both branches of init assign it together with deviceCache, so it is
     * set before construction finishes.
     */
    override lateinit var userCache: UserCache
    override lateinit var deviceCache: DeviceCache

    /**
     * This val has no initializer, and init assigns it exactly once.
     */
    override val automaticRequestDispatcher: AutomaticRequestDispatcher

    override val sessionEventCoordinator: SessionEventCoordinator

    init {
        // With an empty userId, both caches are built without userId and apiKey. Otherwise they
        // are scoped to both.
        if (userId == "") {
            userCache = UserCache(applicationContext, registrationDataProvider, offlineStorage)
            deviceCache = DeviceCache(applicationContext)
        } else {
            userCache = UserCache(applicationContext, registrationDataProvider, offlineStorage, userId, apiKey)
            deviceCache = DeviceCache(applicationContext, userId, apiKey)
        }
        // This object is local to init and is reachable afterwards only through
        // automaticRequestDispatcher.
        val dispatchManager = DispatchManager(
            userCache = userCache,
            deviceDataProvider = deviceDataProvider,
            configurationProvider = configurationProvider,
            locationStorage = locationStorage,
            geofenceStorage = geofenceStorage,
            deviceCache = deviceCache,
            deviceIdReaderProvider = deviceIdProvider,
            eventStorage = eventStorage
        )

        // The push flag is set from registerPushOnStart before the dispatcher and coordinator are
        // created.
        pushNotificationManager.setPushEnabled(registerPushOnStart)
        // This local val shadows the property of the same name, and the assignment below copies it
        // into the property.
        val automaticRequestDispatcher = AutomaticRequestDispatcher(
            configurationProvider,
            eventStorage,
            requestDispatcher,
            dispatchManager,
            offlineModeEnabled
        )

        this.automaticRequestDispatcher = automaticRequestDispatcher

        // Built last because it takes almost every component, including the caches and
        // automaticRequestDispatcher that init has just created.
        sessionEventCoordinator = SessionEventCoordinator(
            applicationContext = applicationContext,
            brazeSdkComponent = brazeSdkComponent,
            automaticRequestDispatcher = automaticRequestDispatcher,
            eventPublisher = eventPublisher,
            userCache = userCache,
            deviceCache = deviceCache,
            inAppMessageManager = inAppMessageManager,
            foregroundEventTriggerReceiver = inAppMessageManager.triggerReEligibilityManager,
            eventQueue = eventQueue,
            geofenceManager = geofenceManager,
            serverToClientEventReceiver = externalEventPublisher,
            brazeConfigurationProvider = configurationProvider,
            contentCardManager = contentCardManager,
            geofenceStorage = geofenceStorage,
            contentCardsCache = contentCardsCache,
            feedManager = feedManager,
            pushDeliveryManager = pushDeliveryManager
        )
    }

    /**
     * Returns at once, and the teardown below runs on a coroutine. The order is: cache checks,
     * dispatcher shutdown, stopping data sync, then the SessionEndEvent.
     */
    override fun shutdown() {
        BrazeCoroutineScope.launch {
            try {
                // notifyWaiters is called on a cache only when that cache reports it is locked.
                if (userCache.isLocked()) {
                    brazelog(Priority.I) { "User cache was locked, waiting." }
                    userCache.notifyWaiters()
                    brazelog { "User cache notified. Continuing UserDependencyManager shutdown" }
                }

                if (deviceCache.isLocked()) {
                    brazelog(Priority.I) { "Device cache was locked, waiting." }
                    deviceCache.notifyWaiters()
                    brazelog { "Device cache notified. Continuing UserDependencyManager shutdown" }
                }

                // This call sits in the same try as the cache checks, so an exception from either
                // cache skips the dispatcher shutdown. It is then logged as a warning.
                automaticRequestDispatcher.shutdown(eventStorage)
            } catch (e: Exception) {
                brazelog(Priority.W, e) { "Exception while shutting down dispatch manager. Continuing." }
            }
            // Wrapped in its own try, so a failure in the block above does not prevent stopping
            // data sync.
            try {
                pushNotificationManager.stopDataSync()
            } catch (e: Exception) {
                brazelog(Priority.W, e) { "Exception while stopping data sync. Continuing." }
            }
            // Runs after both try blocks and is not itself guarded, so the end event is published
            // even when the earlier steps threw.
            eventStorage.publish(SessionEndEvent(), SessionEndEvent::class.java)
        }
    }
}
