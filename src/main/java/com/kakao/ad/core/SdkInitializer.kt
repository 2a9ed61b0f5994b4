/*
 * Performs one-time SDK setup. It stores the application context and lifecycle observer in
 * AppContext, then initializes and starts the error reporter.
 */
package com.kakao.ad.core

import android.content.Context
import com.kakao.ad.cache.AppLifecycleObserver
import com.kakao.ad.report.ErrorReporter
import java.util.concurrent.atomic.AtomicBoolean

object SdkInitializer {


    private val initialized = AtomicBoolean(false)


    fun initialize(context: Context) {
        // compareAndSet lets only the first caller proceed, even across threads; every later call
        // returns immediately.
        if (!initialized.compareAndSet(false, true)) {
            // already initialized
            return
        }

        AppContext.context = context.applicationContext
        AppContext.appLifecycleObserver = AppLifecycleObserver.getInstance(context)
        ErrorReporter.getInstance().apply {
            this.initialize(context, "YOUR_APP_ID")
            this.start()
        }
    }
}
