/*
 * Queues tracker events as JSON strings and posts each one to a collector endpoint over HTTP. send
 * serializes a Tracker into DataDispatchQueue and asks it to fetch; the queue hands entries to
 * handleEvent, which posts on a background thread through sendPayloadSafely and postJson. A
 * successful post removes the entry and calls retryNow, whose retry task calls fetchAsync again,
 * while a failed post aborts the entry and arms RetryScheduler to retry once the network comes
 * back.
 */
package com.kakao.ad.cache

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.kakao.ad.common.json.Tracker
import com.kakao.ad.core.AppContext
import com.kakao.ad.core.ThreadUtil
import com.kakao.ad.log.AdLogger
import com.kakao.ad.report.ErrorReporter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection
import kotlin.text.Charsets.UTF_8

internal class EventDispatcher {
    private val userAgent = "${System.getProperty("http.agent")} TrackerSdk/0.3.10"

    private val timeoutMillis = 5000

    /**
     * The queue is built with handleEvent as its consumer, so every entry it fetches comes back
     * into this class.
     */
    private val queue = DataDispatchQueue(AppContext.context, ::handleEvent)

    private val retryScheduler = RetryScheduler { queue.fetchAsync() }

    fun send(tracker: Tracker) {
        queue.writeData {
            try {
                // The lambda yields null when toJson or toString throws, after logging the failure
                // and reporting it.
                tracker.toJson().toString()
            } catch (e: Exception) {
                AdLogger.warn("Failed to export to JSON", e)
                ErrorReporter.get().report(RuntimeException("Failed to export to JSON", e))
                null
            }
        }
        queue.fetchAsync()
    }

    private fun postJson(payload: String) {
        val connection = (FirebasePerfUrlConnection.instrument(URL("https://collector.example/bc").openConnection()) as HttpURLConnection)

        if (connection is HttpsURLConnection) {
            connection.sslSocketFactory = SslConfig.socketFactory
        }

        connection.setRequestProperty("User-Agent", userAgent)
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.connectTimeout = timeoutMillis
        connection.readTimeout = timeoutMillis
        connection.useCaches = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.doInput = false

        try {
            // Fixed-length streaming needs the UTF-8 byte count rather than the character count: a
            // payload of "é" is one character but two bytes.
            val byteArray = payload.toByteArray(UTF_8)

            // Sends a "Content-Length" header so the body is streamed
            // without being buffered first.
            connection.setFixedLengthStreamingMode(byteArray.size)

            // Write the request body
            connection.outputStream.use { outputStream -> outputStream.write(byteArray) }

            // Read the response status
            val responseCode = connection.responseCode

            // Any status outside 2xx, such as 304 or 500, becomes an IOException, which
            // sendPayloadSafely turns into false.
            if (responseCode !in 200..299) {
                throw IOException("Invalid HTTP response [$responseCode, ${connection.responseMessage}]")
            }
        } finally {
            connection.disconnect()
        }
    }

    private fun sendPayloadSafely(payload: String): Boolean {
        // Every exception ends in false; the specific catches before the general one only change
        // the log message and level.
        return try {
            postJson(payload)
            true
        } catch (ignored: UnknownHostException) {
            AdLogger.error("Failed to send a event :: Unknown Host")
            false
        } catch (ignored: SocketTimeoutException) {
            AdLogger.error("Failed to send a event :: Socket Timeout")
            false
        } catch (e: SocketException) {
            AdLogger.warn("Failed to send a event :: $e")
            false
        } catch (e: Exception) {
            AdLogger.warn("Failed to send a event", e)
            false
        }
    }

    private fun handleEvent(cachedEntry: DataDispatchQueue.Entry) = ThreadUtil.runInBackground {
        // On success retryNow runs before remove so its retry task asks the queue for more
        // entries; on failure the entry is aborted rather than removed.
        if (sendPayloadSafely(cachedEntry.data)) {
            retryScheduler.retryNow()
            cachedEntry.remove()
        } else {
            retryScheduler.scheduleRetry()
            cachedEntry.abort()
        }
    }
}
