/*
 * Feeds events and requests from an internal messenger into a dispatch manager, and runs one
 * background coroutine that takes requests from that manager and executes them. The constructor
 * subscribes to InternalEventPayload messages and sends each action to the matching dispatch
 * manager call, ignoring payloads whose needed part is null. The loop does not begin until
 * startAutomaticRequests is called. changeUser cancels the loop, makes sure a configuration
 * request is pending, hands the next request to the queue path and then flushes the messenger.
 */
package app.messaging

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.Priority.V
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * When offlineModeEnabled is true, both the execute path and the queue path send every request to
 * the offline queue, whatever the request itself reports.
 */
internal class AutomaticRequestDispatcher(
    private val appConfigurationProvider: BrazeConfigurationProvider,
    internalIEventMessenger: IEventMessenger,
    private val requestExecutor: IRequestExecutor,
    private val dispatchManager: DispatchManager,
    private val offlineModeEnabled: Boolean,
) : IRequestDispatcher {
    /**
     * All access to startup logic must be synchronized on [lock]
     */
    private val lock = ReentrantLock()
    /**
     * Shares the subscribing messenger and the offline flag, so offline requests report through
     * the same internal event channel.
     */
    private val offlineRequestQueue = OfflineRequestQueue(internalIEventMessenger, offlineModeEnabled)

    @Volatile
    private var started = false

    /**
     * Written only while holding lock, and null before the first start or after changeUser.
     */
    @Volatile
    private var requestJob: Job? = null

    init {
        // The payload destructures in the order action, event, session id, request; each branch
        // uses only the part it needs.
        internalIEventMessenger.subscribe(InternalEventPayload::class.java) { (action, brazeEvent, sessionId, brazeRequest) ->
            when (action) {
                InternalEventPayload.EventAction.ADD_PENDING_BRAZE_EVENT -> {
                    brazeEvent?.let { addPendingEvent(it) }
                }
                InternalEventPayload.EventAction.ADD_BRAZE_EVENT -> {
                    brazeEvent?.let { addEvent(it) }
                }
                InternalEventPayload.EventAction.FLUSH_PENDING_BRAZE_EVENTS -> {
                    sessionId?.let { flushPendingEvents(it) }
                }
                InternalEventPayload.EventAction.ADD_REQUEST -> {
                    brazeRequest?.let {
                        // The request is dispatched with the same messenger this dispatcher
                        // subscribed to.
                        dispatchRequest(internalIEventMessenger, it)
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Each exception is caught and logged, so one failing request does not end the loop; once the
     * job is cancelled, isActive turns false and the loop stops after the current pass.
     */
    private fun launchRequestLoop() = BrazeCoroutineScope.launch {
        while (isActive) {
            try {
                // This will block until the next request becomes available according to the dispatch manager
                val requestToExecute = dispatchManager.takeNextRequest()
                executeRequest(requestToExecute)
            } catch (e: Exception) {
                brazelog(TAG, V, e) {
                    "Automatic thread interrupted! This is usually the result of calling" +
                        " changeUser(). [$e]"
                }
            }
        }
    }

    /**
     * Safe to call more than once: the lock and the started flag mean at most one loop is launched
     * per dispatcher.
     */
    fun startAutomaticRequests() {
        lock.withLock {
            if (started) {
                brazelog(TAG) {
                    "Automatic request execution start was previously requested, " +
                        "continuing without action."
                }
                return
            }

            // Start the request loop
            requestJob = launchRequestLoop()
            started = true
        }
    }

    private fun createConfigurationRequest(): ConfigurationRequest {
        return ConfigurationRequest(appConfigurationProvider.baseUrlForRequests)
    }

    fun addPendingEvent(event: BrazeEvent) {
        dispatchManager.addPendingEvent(event)
    }

    private fun queueRequest(request: BrazeRequest) {
        // For example, a request whose isOfflineRequest is true goes to the offline queue even
        // when offlineModeEnabled is false; when the flag is true, every request goes there.
        val isOffline = request.isOfflineRequest() || offlineModeEnabled
        if (isOffline) {
            offlineRequestQueue.enqueue(request)
        } else {
            requestExecutor.enqueue(request)
        }
    }

    override fun addEvent(event: BrazeEvent) {
        dispatchManager.addEvent(event)
    }

    fun dispatchRequest(internalEventPublisher: IEventMessenger, request: BrazeRequest) {
        dispatchManager.dispatchRequest(internalEventPublisher, request)
    }

    fun flushPendingEvents(sessionId: SessionId) {
        dispatchManager.flushPendingEvents(sessionId)
    }

    fun changeUser(eventMessenger: IEventMessenger) {
        // Cancelling under the lock keeps this from interleaving with startAutomaticRequests
        // reading or setting requestJob.
        lock.withLock {
            requestJob?.cancel()
            requestJob = null
        }

        // Dispatches a configuration request if none is pending
        if (!dispatchManager.hasConfigurationRequest()) {
            // The configuration request targets the provider's current base URL for requests.
            dispatchManager.dispatchRequest(eventMessenger, createConfigurationRequest())
        }

        // Queue the next pending request right away
        dispatchManager.nextRequest()?.let { queueRequest(it) }

        // Flushed last, after the configuration request and the next request have been handed on.
        eventMessenger.flush()
    }

    /**
     * Runs the request on the loop coroutine, unlike queueRequest, which only enqueues it.
     */
    private fun executeRequest(request: BrazeRequest) {
        val isOffline = request.isOfflineRequest() || offlineModeEnabled
        if (isOffline) {
            offlineRequestQueue.execute(request)
        } else {
            requestExecutor.execute(request)
        }
    }

    companion object {
        private val TAG = BrazeLogger.getBrazeLogTag(AutomaticRequestDispatcher::class.java)
    }
}
