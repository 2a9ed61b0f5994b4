/*
 * Decides which registration screen should open next and reports the decision to the view as a
 * signal. getRegisterState reads the sign-up flag and the optional start args. Start args that
 * were given are passed through as they are. Otherwise the member controller is asked whether a
 * payment card or a driver license still needs registering, and the matching guide args are built.
 * The UI is blocked under the GET_STATE loading key and unblocked on both success and error. The
 * outcome arrives as a StateSignal, an EmptyResultSignal when no step is needed, or an ErrorSignal
 * on failure. The injected fields must be set in onInject before getRegisterState runs.
 */
package kr.mellevo.socarapp4.feature.register.route

import auth.error.ApiErrorHandler
import jz.AppComponent
import app.device2.ContextSupplier
import app.di.route.ErrorFunctionsModule
import io.reactivex.Single
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Singles
import intent.IntentBuilder
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs
import kr.mellevo.socarapp4.feature.register.RegisterLicenseGuideArgs
import app.lifecycle7.untilLifecycle
import dagger.Lazy
import rx.single.subscribeOnIo
import app.relay.StateRelay
import app.state.FieldOnly
import app.state.RequestCodeBase

class RouteRegistrationViewModel : BaseViewModel() {

    @Inject
    lateinit var userController: Lazy<MemberAuthController>

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Starts as false, which is the value used if nothing sets it before getRegisterState.
     */
    @FieldOnly
    private val signUpProcessState = StateRelay.create(false)

    /**
     * Starts empty, which makes getRegisterState query the controller instead of passing start
     * args through.
     */
    @FieldOnly
    private val startArgsDataState = StateRelay.create(Optional.none<IntentBuilder>())

    val isSignUpProcess: StateRelay<Boolean>
        get() = signUpProcessState

    val startArgsData: StateRelay<Optional<IntentBuilder>>
        get() = startArgsDataState

    object LoadingRequestKey : RequestCodeBase() {
        /**
         * Identifies this load to blockUi, so the same spec must be used to block and to unblock.
         */
        val GET_STATE = next()
    }

    data class StateSignal(val argsData: IntentBuilder) : BaseViewModel.Signal
    class ErrorSignal : BaseViewModel.Signal
    class EmptyResultSignal : BaseViewModel.Signal

    fun getRegisterState() {
        val loadingSpec = LoadingSpec(LoadingRequestKey.GET_STATE)
        blockUi(true, loadingSpec)

        Singles.zip(
                signUpProcessState.first(),
                startArgsDataState.first()
        ).flatMap { (signUpProcess, startArgsData) ->
            // Without given start args, ask which registration step is still missing.
            if (startArgsData.isDefined) {
                Single.just(startArgsData)
            } else {
                Singles.zip(
                        userController.get().shouldRegisterPaymentCard(),
                        userController.get().shouldRegisterDriverLicense()
                ).map { (shouldRegisterPaymentCardResult, shouldRegisterDriverLicenseResult) ->
                    when {
                        // The card is checked first, so when both steps are needed the card guide
                        // wins; for example, card false and license true gives
                        // RegisterLicenseGuideArgs. Both requests are still made, because zip
                        // subscribes to both of them.
                        shouldRegisterPaymentCardResult.shouldRegisterPaymentCard -> RegisterCardGuideArgs(signUpProcess)
                        shouldRegisterDriverLicenseResult.shouldRegisterDriverLicense -> RegisterLicenseGuideArgs(signUpProcess)
                        else -> null
                    }.asOptional()
                }
            }
        }
                .subscribeOnIo()
                .untilLifecycle(this@RouteRegistrationViewModel)
                .subscribeBy(
                        onError = ErrorHandler.fromOnError {
                            // Unblocks the UI on failure as well; this handler is combined with
                            // the API and debug error handlers through plus.
                            blockUi(false, loadingSpec)
                            sendSignal(ErrorSignal())
                        }.plus(api2ErrorFunctions).plus(logErrorFunctions).onError,
                        onSuccess = {
                    blockUi(false, loadingSpec)

                    when {
                        // The result is empty only when no start args were given and neither the
                        // card nor the license step is needed.
                        it.isEmpty -> sendSignal(EmptyResultSignal())
                        else -> sendSignal(StateSignal(it.getOrThrow()))
                    }
                })
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Injects the @Inject fields through the app component extended with an
        // ErrorFunctionsModule built from the context supplier.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this@RouteRegistrationViewModel)
    }
}
