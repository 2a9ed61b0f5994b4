/*
 * Holds the state of the registration-complete screen: the registration context and profile id
 * pushed in by the activity, plus the move-to-next step. moveToNext blocks the UI, reads the
 * current context and sends it back as a signal, unblocking on both success and error. Analytics
 * events for the page are also logged here.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.done

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import auth.error.ApiErrorHandler
import dorvatec.di.ErrorHandlingModule
import dorvatec.di.NotFoundRegisterContextCheck
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import rx.single.subscribeOnIo
import rx.single.unwrapOption

class DorvaTecViewModel : BaseViewModel() {

    /* -------------------------------------------------- Base -------------------------------------------------- */

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorHandlingModule(contextSupplier))
            .inject(this)
    }

    /* -------------------------------------------------- Field -------------------------------------------------- */

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Starts as Optional.none() until the activity's onProvide pushes the context from the start
     * intent. moveToNext reads only its current value.
     */
    @FieldOnly val registerContext = StateRelay.create<Optional<CorpRegisterContext>>(Optional.none())

    /**
     * Holds the profile id that onProvide pushes from the start intent.
     */
    @FieldOnly val profileId = StateRelay.create<String>(emptyString())

    /* -------------------------------------------------- Business -------------------------------------------------- */

    fun moveToNext() {
        val loadingSpec = LoadingSpec(StepKeys.MOVE_TO_NEXT, loadingResource = LoadingResource.TRANSPARENT)

        // The transparent loading spec is keyed by StepKeys.MOVE_TO_NEXT. The same spec instance
        // is passed again when unblocking, on both success and error.
        blockUi(true, loadingSpec)

        // An empty Optional becomes NotFoundRegisterContextError. On error, the combined handler
        // unblocks the UI, runs NotFoundRegisterContextCheck and then the dialog handlers.
        registerContext.first()
            .unwrapOption(NotFoundRegisterContextError())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    ErrorHandler.fromPredicate(NotFoundRegisterContextCheck(this)) +
                    dialogErrorFunctions).onError
            ) { registerContext ->

                blockUi(false, loadingSpec)

                // The activity's move-to-next subscription filters signals() for this signal and
                // passes it to MoveToNextHandler.
                sendSignal(CorpRegisterContext.MoveToNextSignal(registerContext))
            }
    }

    fun logConfirmClick() {
        // Click event for the "confirm" component on the complete_profile page, the same page name
        // that logView uses.
        AnalyticsEvent.Click(
            component_id = "confirm",
            page_name = "complete_profile",
        ).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(
            page_name = "complete_profile",
        ).logAnalytics()
    }


    /* -------------------------------------------------- Constants -------------------------------------------------- */

    object StepKeys : RequestCodeBase() {
        /**
         * A request code taken from RequestCodeBase.next(). Here it serves only as the loading key
         * in moveToNext.
         */
        val MOVE_TO_NEXT = next()
    }

    /**
     * Passed to unwrapOption in moveToNext, to be raised when registerContext holds no context.
     */
    class NotFoundRegisterContextError : IllegalStateException()
}
