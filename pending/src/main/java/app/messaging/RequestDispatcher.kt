/*
 * Both public entry points accept a generic Request, keep it only when it is an ApiRequest, and
 * hand it to one private helper. That helper wraps the request together with the nine
 * collaborators held from the constructor in a new BannerAdsController and calls execute on it.
 * The collaborators are shared by every request, while each request gets its own controller.
 */
package app.messaging

import com.braze.coroutine.BrazeCoroutineScope
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.launch

/**
 * Runs requests either right away or on the Braze coroutine scope.
 * Requests that are not an [ApiRequest] are logged and skipped.
 */
class RequestDispatcher(
    private val httpConnector: LicenseConfirmSubcomponent,
    private val internalEventPublisher: EventPublisher2,
    private val externalEventPublisher: EventPublisher2,
    private val feedStorageProvider: TriggerManager,
    private val serverConfigStorageProvider: ContentCardsCache,
    private val contentCardsStorageProvider: ContentCardManager,
    private val brazeManager: EventPublisher,
    private val endpointMetadataProvider: ConfigStorage,
    private val dataSyncPolicyProvider: PushNotificationManager
) : ImageCache {

    /**
     * Execute a request at the time it is received.
     */
    override fun submitRequest(apiRequest: Request) {
        // A null request also fails this type check and takes the logging branch.
        if (apiRequest is ApiRequest) {
            // Runs on the caller's thread, so this call returns only after execute finishes.
            executeRequest(apiRequest)
        } else {
            brazelog(BrazeLogger.Priority.W) { "Request is null. Cannot execute request." }
        }
    }

    /**
     * Execute a request asynchronously.
     */
    override fun dispatchRequest(apiRequest: Request) {
        if (apiRequest is ApiRequest) {
            // Binds the smart-cast value to a local so the launched lambda captures it as an
            // ApiRequest.
            val request = apiRequest
            // launch returns at once, so the caller gets no result or exception back from execute.
            BrazeCoroutineScope.launch { executeRequest(request) }
        } else {
            brazelog(BrazeLogger.Priority.W) { "Request is null. Cannot execute request." }
        }
    }

    private fun executeRequest(apiRequest: ApiRequest) {
        // Arguments are positional, so their order must match the controller's constructor rather
        // than this class's field order.
        val markdownConverter = BannerAdsController(
            apiRequest,
            httpConnector,
            internalEventPublisher,
            externalEventPublisher,
            feedStorageProvider,
            brazeManager,
            serverConfigStorageProvider,
            contentCardsStorageProvider,
            endpointMetadataProvider,
            dataSyncPolicyProvider
        )
        markdownConverter.execute()
    }
}
