// Stand-in for Kakao Ad tracker (com.kakao.ad:tracker), not served on Maven Central: the error reporter this app's tracker code calls.
package com.kakao.ad.report

import android.content.Context
import com.kakao.ad.log.AdLogger

/** Reports go to the log only; nothing is sent anywhere. */
class ErrorReporter private constructor() {
    private var appId: String? = null
    private var started = false

    fun initialize(context: Context, appId: String) {
        this.appId = appId
    }

    fun start() {
        started = true
    }

    fun report(t: Throwable) {
        if (started) AdLogger.error("Reported error (app $appId)", t)
    }

    companion object {
        private val instance = ErrorReporter()

        fun getInstance(): ErrorReporter = instance

        fun get(): ErrorReporter = instance
    }
}
