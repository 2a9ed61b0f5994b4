package app.messaging

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.braze.Braze
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.events.SessionStateChangedEvent
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.Priority.I
import com.braze.support.BrazeLogger.Priority.V
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import com.braze.support.IntentUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mellevo.socarapp4.common.controller.AndroidCompatUtils

/**
 * Owns the single current session and its lifecycle. Every read or write of currentSession goes
 * through lock, and the seal broadcast takes the same lock, so alarm-driven sealing cannot
 * interleave with start or close.
 */
class SessionManager(
    private val applicationContext: Context,
    private val sessionStorageManager: SessionStorage,
    private val internalEventPublisher: EventPublisher2,
    private val externalEventPublisher: EventPublisher2,
    private val alarmManager: AlarmManager,
    private val gracePeriodSeconds: Int,
    private val useEndTime: Boolean,
) {
    private var currentSession: MutableSession? = null
    private val lock: ReentrantLock = ReentrantLock()
    /**
     * The action is prefixed with the package name, so the receiver only matches this app's seal
     * alarms.
     */
    private val sealAction: String = "${applicationContext.packageName}.intent.BRAZE_SESSION_SHOULD_SEAL"
    /**
     * Starts as a bare Job so cancelFlushTimer and startFlushTimer can cancel it before any timer
     * has been launched.
     */
    private var flushJob: Job = Job()

    init {
        val sealSessionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                brazelog(V) { "Session seal logic executing in broadcast" }
                // Keep the broadcast alive until the session has been refreshed in the background
                val pendingResult = goAsync()

                BrazeCoroutineScope.launch {
                    // Failures are reported to the internal publisher instead of being rethrown.
                    lock.withLock {
                        try {
                            refreshSession()
                        } catch (e: Exception) {
                            try {
                                internalEventPublisher.publishUnsafely(e, Throwable::class.java)
                            } catch (exception: Exception) {
                                brazelog(E, exception) { "Failed to log throwable during seal session." }
                            }
                        }
                    }
                    // finish runs after the lock is released and after any failure has been
                    // handled, so the async broadcast is always completed.
                    pendingResult.finish()
                }
            }
        }

        // From TIRAMISU on, dynamic receivers need an export flag, so registration goes through
        // the compat helper there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AndroidCompatUtils.registerBroadcastReceiver(
                applicationContext,
                sealSessionReceiver,
                IntentFilter(sealAction)
            )
        } else {
            applicationContext.registerReceiver(sealSessionReceiver, IntentFilter(sealAction))
        }
    }

    private fun scheduleSealAlarm() {
        currentSession?.let {
            // With useEndTime, the delay counts from updatedAt and is never shorter than
            // MINIMUM_SEAL_DELAY_MILLIS. Without it, the delay is just the grace period from now.
            val delayMs = calculateSealDelayMillis(it, gracePeriodSeconds, useEndTime)
            brazelog { "Creating a session seal alarm with a delay of $delayMs ms" }
            try {
                val alarmIntent = Intent(sealAction)
                alarmIntent.putExtra("session_id", it.toString())
                val pendingFlags = IntentUtils.getImmutablePendingIntentFlags() or PendingIntent.FLAG_ONE_SHOT
                // Request code 0 and the same action make this PendingIntent match the one rebuilt
                // in cancelSealAlarm. Intent extras are not part of that match, so the differing
                // session_id values do not stop the cancel.
                val alarmPendingIntent = PendingIntent.getBroadcast(applicationContext, 0, alarmIntent, pendingFlags)
                // RTC does not wake the device, so the seal may fire late. refreshSession checks
                // expiry again whenever the session is read, so a late seal is caught there.
                alarmManager.set(AlarmManager.RTC, DateTimeUtils.nowInMilliseconds() + delayMs, alarmPendingIntent)
            } catch (e: Exception) {
                brazelog(E, e) { "Failed to create session seal alarm" }
            }
        }
    }

    /**
     * Will ensure the session will be able to adopt new events.
     *
     * @return true if a new session was created or if the current session's end time was cleared.
     */
    private fun ensureOpenSession(): Boolean = lock.withLock {
        // Runs first so that an expired session is sealed and cleared before deciding whether a
        // new one is needed.
        refreshSession()
        val oldSession = currentSession
        when {
            oldSession == null || oldSession.isClosed -> {
                startNewSession()
                // If the previous session was already sealed, delete its persisted data.
                if (oldSession?.isClosed == true) {
                    brazelog { "Clearing completely dispatched sealed session ${oldSession.sessionId}" }
                    sessionStorageManager.deleteSession(oldSession.sessionId.toString())
                }
                true
            }
            // The session was closed but not yet sealed, so clearing endTime reopens the same
            // session instead of starting a new one.
            oldSession.endTime != null -> {
                oldSession.endTime = null
                true
            }
            else -> false
        }
    }

    private fun startNewSession() {
        currentSession = MutableSession()
        brazelog(I) { "New session created with ID: ${currentSession?.sessionId}" }

        // The non-null assertion holds because currentSession was assigned just above while the
        // caller holds the lock.
        internalEventPublisher.publishUnsafely(SessionCreatedEvent(currentSession!!), SessionCreatedEvent::class.java)
        externalEventPublisher.publishUnsafely(
            SessionStateChangedEvent(
                currentSession!!.sessionId.toString(),
                SessionStateChangedEvent.ChangeType.SESSION_STARTED
            ),
            SessionStateChangedEvent::class.java
        )
    }

    private fun refreshSession() {
        lock.withLock {
            if (currentSession == null) {
                brazelog { "Getting the stored open session" }
                // This lazily restores a persisted session after process restart. A storage
                // failure or empty store leaves it null.
                currentSession = sessionStorageManager.loadSession()?.toMutableSession()
            }
            currentSession?.let {
                brazelog { "Checking if this session needs to be sealed: ${it.sessionId}" }
                val sessionEndTime = it.endTime
                if (sessionEndTime != null && !it.isClosed) {
                    // If the session has an end time before the current time and if the session grace
                    // period has elapsed, it's time to seal the session.
                    val shouldSealSession = isSessionExpired(it.updatedAt, sessionEndTime, gracePeriodSeconds, useEndTime)
                    if (shouldSealSession) {
                        brazelog(I) { "Session [${it.sessionId}] being sealed because its end time is over the grace period. Session: $it" }
                        sealSession()
                        // The sealed state is upserted inside sealSession and then deleted here,
                        // so the stored record does not outlive the seal.
                        sessionStorageManager.deleteSession(currentSession?.sessionId.toString())

                        // Now that this session is sealed, set the current session to null, but
                        // do NOT open a new session.
                        currentSession = null
                    }
                }
            }
        }
    }

    val sessionId: SessionId?
        get() = lock.withLock {
            refreshSession()
            currentSession?.sessionId
        }

    val isSessionSealed: Boolean
        get() = lock.withLock {
            // This reads the flag without refreshSession, so an expired but not yet sealed session
            // still reports false.
            currentSession?.isClosed == true
        }

    fun sealSession() {
        // currentSession is read after the lock is taken, so a caller outside the lock sees the
        // session as it is while holding the lock.
        lock.withLock {
            currentSession?.let {
                it.close()
                sessionStorageManager.upsertSession(it)
                internalEventPublisher.publishUnsafely(SessionEndedEvent(it), SessionEndedEvent::class.java)
                externalEventPublisher.publishUnsafely(
                    SessionStateChangedEvent(
                        it.sessionId.toString(),
                        SessionStateChangedEvent.ChangeType.SESSION_ENDED
                    ),
                    SessionStateChangedEvent::class.java
                )
            }
        }
    }

    /**
     * Ensures an open session, cancels the pending flush timer and seal alarm, and requests a data flush.
     */
    fun onSessionStart() {
        lock.withLock {
            // The session is persisted only when it is new or was reopened. An already open
            // session is left as stored.
            if (ensureOpenSession()) {
                currentSession?.let {
                    sessionStorageManager.upsertSession(it)
                }
            }
            cancelFlushTimer()
            // Cancelling both here keeps a close-then-reopen within the grace period from sealing
            // the live session or flushing late.
            cancelSealAlarm()

            // Request data flush from the API
            internalEventPublisher.publishUnsafely(FlushRequestEvent, FlushRequestEvent::class.java)
        }
    }

    /**
     * Starts a timer that requests an immediate data flush after a delay.
     */
    fun startFlushTimer() {
        // Cancel any existing job and start a new one
        flushJob.cancel()
        flushJob = BrazeCoroutineScope.launch {
            delay(UNLOCK_DATA_FLUSH_DELAY_MILLIS)
            brazelog { "Requesting data flush on internal session close flush timer." }
            Braze.getInstance(applicationContext).requestImmediateDataFlush()
        }
    }

    /**
     * Closes the current session and schedules it to be sealed.
     */
    fun closeSession() {
        lock.withLock {
            // A close with no open session first opens one, so a close is never silently dropped.
            ensureOpenSession()

            currentSession?.let {
                // Time is in seconds with fractions, the same unit that isSessionExpired converts
                // with toMillis.
                it.endTime = DateTimeUtils.nowInSecondsPrecise()
                sessionStorageManager.upsertSession(it)

                startFlushTimer()

                // Schedule the session to be sealed at a future time
                scheduleSealAlarm()

                internalEventPublisher.publishUnsafely(SessionClosedEvent, SessionClosedEvent::class.java)
                brazelog { "Closed session with id ${it.sessionId}" }
            }
        }
    }

    private fun cancelSealAlarm() {
        brazelog { "Cancelling session seal alarm" }
        try {
            val alarmIntent = Intent(sealAction)
            alarmIntent.putExtra("session_id", currentSession.toString())
            val pendingFlags = IntentUtils.getImmutablePendingIntentFlags() or PendingIntent.FLAG_ONE_SHOT
            val alarmPendingIntent = PendingIntent.getBroadcast(applicationContext, 0, alarmIntent, pendingFlags)
            alarmManager.cancel(alarmPendingIntent)
        } catch (e: Exception) {
            brazelog(E, e) { "Failed to cancel session seal alarm" }
        }
    }

    fun cancelFlushTimer() {
        flushJob.cancel()
    }

    companion object {
        private val UNLOCK_DATA_FLUSH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10)
        /**
         * This floor keeps the alarm from firing immediately when updatedAt plus the grace period
         * is already in the past.
         */
        val MINIMUM_SEAL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10)

        fun calculateSealDelayMillis(session: MutableSession, gracePeriodSeconds: Int, useTotalSessionDuration: Boolean): Long {
            var delayMs = TimeUnit.SECONDS.toMillis(gracePeriodSeconds.toLong())
            // When counting from the session's recorded time, enforce a minimum delay.
            if (useTotalSessionDuration) {
                // This converts updatedAt from seconds to milliseconds, dropping the fraction. For
                // example, updatedAt 1000.7 s gives 1000000 ms.
                val elapsedMs = TimeUnit.SECONDS.toMillis(session.updatedAt.toLong())
                // For example, with grace 10 s, updatedAt 25 s before now gives 10000 + 10000 -
                // 25000 = -5000, raised to 10000 ms.
                delayMs = max(
                    MINIMUM_SEAL_DELAY_MILLIS,
                    elapsedMs + delayMs + MINIMUM_SEAL_DELAY_MILLIS - DateTimeUtils.nowInMilliseconds()
                )
            }
            return delayMs
        }

        /**
         * Return true if this session should be sealed.
         */
        fun isSessionExpired(updatedAt: Double, endTime: Double, gracePeriodSeconds: Int, useTotalSessionDuration: Boolean): Boolean {
            var shouldSeal = true
            val isoTimeNow = DateTimeUtils.nowInMilliseconds()
            val gracePeriodMillis = TimeUnit.SECONDS.toMillis(gracePeriodSeconds.toLong())
            if (useTotalSessionDuration) {
                // Not sealed until the grace period and the minimum seal delay have passed since updatedAt.
                val updatedAtMillis = TimeUnit.SECONDS.toMillis(updatedAt.toLong())
                val sealDelayMillis = MINIMUM_SEAL_DELAY_MILLIS
                // For example, with grace 10 s, the session stays unsealed until 20 s after
                // updatedAt. endTime is ignored in this mode.
                if (updatedAtMillis + gracePeriodMillis + sealDelayMillis > isoTimeNow) {
                    shouldSeal = false
                }
            } else {
                // If the session has an end time before the current time and if the session grace
                // period has elapsed, it's time to seal the session.
                if (TimeUnit.SECONDS.toMillis(endTime.toLong()) + gracePeriodMillis > isoTimeNow) {
                    shouldSeal = false
                }
            }
            return shouldSeal
        }
    }
}
