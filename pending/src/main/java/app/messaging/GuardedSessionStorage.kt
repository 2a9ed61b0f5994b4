/*
 * Wraps another SessionStorage so its exceptions don't reach callers: each operation delegates to
 * the wrapped storage, and if it throws, the error is logged and a StorageErrorEvent is published
 * instead.
 */
package app.messaging

import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog

/**
 * Wraps a [SessionStorage], logging and publishing any exception it throws instead of rethrowing it.
 */
class GuardedSessionStorage(
    private val sessionStorage: SessionStorage,
    private val eventPublisher: EventPublisher2,
) : SessionStorage {
    override fun loadSession(): Session? {
        try {
            return sessionStorage.loadSession()
        } catch (e: Exception) {
            brazelog(E, e) { "Failed to get the active session from the storage." }
            publishStorageError(eventPublisher, e)
        }
        // Reached only after a caught failure, so callers can't tell a failed load from having no
        // stored session.
        return null
    }

    override fun upsertSession(session: Session) {
        try {
            sessionStorage.upsertSession(session)
        } catch (e: Exception) {
            brazelog(E, e) { "Failed to upsert active session in the storage." }
            publishStorageError(eventPublisher, e)
        }
    }

    override fun deleteSession(sessionId: String) {
        try {
            sessionStorage.deleteSession(sessionId)
        } catch (e: Exception) {
            brazelog(E, e) { "Failed to delete the sealed session from the storage." }
            publishStorageError(eventPublisher, e)
        }
    }

    /**
     * The publisher comes in as a parameter rather than the field. If publishing throws, that
     * exception is only logged, so reporting one error does not raise another.
     */
    fun publishStorageError(eventPublisher: EventPublisher2, throwable: Throwable) {
        try {
            eventPublisher.publishUnsafely(
                StorageErrorEvent(
                    "A storage exception has occurred. Please view the stack trace for more details.", throwable
                ),
                StorageErrorEvent::class.java
            )
        } catch (publishingError: Exception) {
            brazelog(E, publishingError) { "Error occured while publishing exception." }
        }
    }
}
