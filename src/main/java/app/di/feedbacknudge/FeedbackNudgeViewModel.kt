/*
 * Logs analytics events for the feedback sheet under the return_feedback page: one view event and
 * click events for the dimmer cancel and the three buttons. The buttons share the
 * send_feedback_button component and differ only by sub-component. Injection adds
 * ErrorFunctionsModule built from the context supplier passed to onInject.
 */
package app.di.feedbacknudge

import app.device2.ContextSupplier
import jz.AppComponent
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import javax.inject.Inject
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FeedbackNudgeViewModel : BaseViewModel() {

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // The error handlers here are built on the view model's own context supplier, not on the
        // sheet's fragment context.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun logCancel() {
        // The component is "dimmer" because the sheet calls this only from onCancel.
        AnalyticsEvent.Click(
            component = "dimmer",
            eventPage = "return_feedback"
        ).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(
            viewName = "return_feedback"
        ).logAnalytics()
    }

    fun logGoodClick() {
        AnalyticsEvent.Click(
            component = "send_feedback_button",
            subComponent = "good",
            eventPage = "return_feedback"
        ).logAnalytics()
    }

    fun logBadClick() {
        AnalyticsEvent.Click(
            component = "send_feedback_button",
            subComponent = "bad",
            eventPage = "return_feedback"
        ).logAnalytics()
    }

    fun logNextClick() {
        // "nexttime" marks the rejection button, which dismisses the sheet right after this is
        // logged.
        AnalyticsEvent.Click(
            component = "send_feedback_button",
            subComponent = "nexttime",
            eventPage = "return_feedback"
        ).logAnalytics()
    }
}
