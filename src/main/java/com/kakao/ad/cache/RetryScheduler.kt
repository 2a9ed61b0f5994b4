/*
 * Defers retries until connectivity returns. scheduleRetry marks a retry pending and, on the main
 * looper, subscribes to wifi state; when the observed flag turns true it posts onRetry after five
 * seconds, and when it turns false it cancels that. retryNow clears the pending mark, so the next
 * observe pass unsubscribes, and runs onRetry at once.
 */
package com.kakao.ad.cache

import android.os.Handler
import android.os.Looper
import com.kakao.ad.core.NetworkUtil
import java.util.concurrent.atomic.AtomicBoolean

class RetryScheduler(private val onRetry: () -> Unit) {

    private var networkConnected = false
    private var observer: LifecycleSubscription? = null

    private val retryTask = Runnable { onRetry() }
    private val pending = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())

    // While a retry is pending, watches connectivity and retries shortly after the network comes back.
    private val observeTask = Runnable {
        when {
            !pending.get() -> {
                observer?.unsubscribe()
                observer = null
            }
            observer != null -> return@Runnable
            else -> {
                // Resetting to false makes the first true callback after subscribing count as a
                // change and schedule a retry.
                networkConnected = false
                observer = NetworkUtil.observeWifiState { _, appInForeground ->
                    if (networkConnected != appInForeground) {
                        networkConnected = appInForeground
                        if (networkConnected) {
                            handler.removeCallbacks(retryTask)
                            handler.postDelayed(retryTask, 5 * 1000L)
                        } else {
                            handler.removeCallbacks(retryTask)
                        }
                    }
                }
            }
        }
    }

    fun scheduleRetry() {
        // compareAndSet lets only the change from idle to pending post the observe task, so
        // repeated failures do not post it again.
        if (pending.compareAndSet(false, true)) {
            handler.post(observeTask)
        }
    }

    fun retryNow() {
        if (pending.compareAndSet(true, false)) {
            handler.post(observeTask)
        }
        handler.removeCallbacks(retryTask)
        handler.post(retryTask)
    }
}
