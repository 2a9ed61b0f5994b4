/*
 * Asks the member controller whether a payment card must be registered. The UI is blocked under a
 * loading key while the call runs on the IO scheduler, and the answer goes out as a
 * NotifyShouldRegisterCardSignal for the signal handler. On failure the block is released and the
 * error goes through the API and dialog error handlers. onInject must populate the injected fields
 * before getShouldRegisterPaymentCard runs.
 */
package kr.mellevo.socarapp4.feature.register.license.guide

import errorhandling.ErrorHandler
import errorhandling.plus
import app.inject.licenseguide.ErrorFunctionsModule
import jz.AppComponent
import app.device2.ContextSupplier
import app.lifecycle7.untilLifecycle
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.relay.StateRelay
import auth.error.ApiErrorHandler
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.protocol.server.ShouldRegisterPaymentCardResult
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy

class RegisterLicenseGuideViewModel : BaseViewModel() {
    @Inject lateinit var userController: MemberAuthController

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * GET_NEED_PAYMENT_CARD gives this request its own loading code, so the block and unblock
     * calls refer to the same operation.
     */
    object LoadingKeys : RequestCodeBase() {
        val GET_NEED_PAYMENT_CARD = next()
    }

    @FieldOnly
    val isShowLicenseRegisterAlert = StateRelay.create(false)

    fun getShouldRegisterPaymentCard() {
        // The same spec is passed to every blockUi call so that the unblock matches the block on
        // both the success and error paths.
        val loadingSpec = LoadingSpec(LoadingKeys.GET_NEED_PAYMENT_CARD)
        blockUi(true, loadingSpec)

        userController.shouldRegisterPaymentCard()
            .subscribeOnIo()
            .map(ShouldRegisterPaymentCardMapper)
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(NotifyShouldRegisterCardSignal(it))
                },
            )
    }

    fun logView() {
        AnalyticsEvent.View(text = "intro_driver_license_guide").logAnalytics()
    }

    data class NotifyShouldRegisterCardSignal(val shouldRegisterPaymentCard: Boolean) : BaseViewModel.Signal

    /**
     * Reduces the server result to its single boolean flag, which becomes the signal's payload.
     */
    private object ShouldRegisterPaymentCardMapper : (ShouldRegisterPaymentCardResult) -> Boolean {
        override fun invoke(result: ShouldRegisterPaymentCardResult): Boolean {
            return result.shouldRegisterPaymentCard
        }
    }

    /**
     * The error handlers come from an ErrorFunctionsModule built on the given context supplier.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }
}
