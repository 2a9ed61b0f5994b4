/*
 * Revokes the passport subscription on an IO thread while the UI stays blocked under a loading
 * spec keyed by the revoke request code. A success unblocks the UI and emits a DisconnectSignal
 * carrying the response's message. The controller and error handlers are lateinit, so onInject
 * must run before disconnectSubscription is called.
 */
package kr.mellevo.socarapp4.feature.passport.disconnection

import auth.error.ApiErrorHandler
import jz.AppComponent
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import passport.di.ErrorFunctionsModule
import app.relay.StateRelay
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import io.reactivex.rxkotlin.subscribeBy

class PassportDisconnectViewModel : BaseViewModel() {

    object RevokeInterconnectKey : RequestCodeBase() {
        /**
         * Used as the LoadingSpec key in both blockUi calls of disconnectSubscription.
         */
        val REVOKE_INTERCONNECT = next()
    }

    data class DisconnectSignal(val message: String) : Signal

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var passportController: PassportController

    @FieldOnly
    val connectedPhoneNumber = StateRelay.create<String>(emptyString())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Extends the app component with an error-handler module built from the context supplier,
        // then injects this view model's fields.
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    fun disconnectSubscription() {
        // One spec instance is reused for blocking and for both unblock paths.
        val loadingSpec = LoadingSpec(RevokeInterconnectKey.REVOKE_INTERCONNECT)
        blockUi(true, loadingSpec)

        // untilLifecycle ties the subscription to this view model, so it ends with the view
        // model's lifecycle.
        passportController.disconnectSubscription()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                // Unblock the UI on failure, then let the API and dialog handlers report the error.
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError
            ) {
                // The success path also unblocks before the signal goes out.
                blockUi(false, loadingSpec)
                sendSignal(DisconnectSignal(it.message))
            }
    }
}
