/*
 * Full-screen loading dialog that logs a development analytics event when it is still attached
 * fifteen seconds after attaching. onCreate injects the error handler. onAttachedToWindow then
 * starts the timer and sends its errors to that handler, so injection must already have run.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.common.view.widget.FullscreenLoadingDialog
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import io.reactivex.Single
import mellevo.Mellevo.MellevoApplication
import io.reactivex.rxkotlin.subscribeBy

class DebugLogWidget(context: Context) : FullscreenLoadingDialog(context) {
    /**
     * Set by the app component in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logs the current message when the widget is still shown after the timeout
        Single.timer(TOO_LONG_DURATION, TimeUnit.SECONDS)
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) {
                // The dialog's message at that moment, turned into a string, becomes the event
                // payload.
                AnalyticsEvent.Develop(message.toString()).logAnalytics()
            }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        MellevoApplication.context.appComponent.inject(this)
    }

    companion object {
        /**
         * Counted in seconds, matching the TimeUnit passed to Single.timer.
         */
        private const val TOO_LONG_DURATION = 15L
    }
}
