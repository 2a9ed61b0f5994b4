/*
 * Holds the state and actions of the terms notice screen: the register context taken from the
 * start arguments and the terms agreement flag, both StateRelays that the activity observes.
 * moveToNext blocks the UI and reads the current register context. It then either sends the
 * context onward as a MoveToNextSignal or releases the block and hands the error to a chain of
 * handlers. The two log functions send analytics events for the screen view and for the register
 * click.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.requirement

import auth.error.ApiErrorHandler
import app.selvolix.di.ErrorFunctionsModule
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.device2.ContextSupplier

class CorpRequirementNoticeViewModel : BaseViewModel() {

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Starts empty; the activity's onProvide pushes in the context from the start arguments.
     */
    @FieldOnly
    val registerContext = StateRelay.create(Optional.none<CorpRegisterContext>())

    /**
     * Starts false, so the checkbox starts unchecked and confirm disabled until the user agrees.
     */
    @FieldOnly
    val checkBusinessTermsAgree = StateRelay.create(false)

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    fun logRegisterClick() {
        AnalyticsEvent.Click(
            page_name = "register",
            component_name = "guide_terms_corp"
        ).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(
            page_name = "guide_terms_corp"
        ).logAnalytics()
    }

    fun moveToNext() {
        val spec = LoadingSpec(
            identity = MoveToNextSignalType.MOVE_TO_NEXT,
            loadingResource = LoadingResource.TRANSPARENT
        )
        // The same spec is used to block and to unblock, so its identity ties the two calls
        // together.
        blockUi(true, spec)
        // first takes only the current value, and an empty optional becomes a
        // NotFoundRegisterContextError instead of a value.
        registerContext.first()
            .unwrapOption(NotFoundRegisterContextError())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // On error the block is released first; the predicate for a missing
                        // context and then the dialog handler follow in the chain.
                        blockUi(false, spec)
                    }
                    .plus(
                        ErrorHandler.fromPredicate { it is NotFoundRegisterContextError }
                    )
                    .plus(dialogErrorFunctions)
                    .onError
            ) {
                blockUi(false, spec)
                // The UI is unblocked before the signal is sent; the activity's move-to-next
                // stream handles the signal.
                sendSignal(CorpRegisterContext.MoveToNextSignal(it))
            }
    }

    /**
     * Marks a missing register context so the error chain can single it out by type.
     */
    class NotFoundRegisterContextError : IllegalStateException()

    object MoveToNextSignalType : RequestCodeBase() {
        /**
         * next() from RequestCodeBase gives the code used as the identity of the loading spec in
         * moveToNext.
         */
        val MOVE_TO_NEXT = next()
    }
}
