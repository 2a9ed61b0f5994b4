/*
 * View model for the car-wash screen that looks up the reported car-wash certification for the
 * current rental. checkCertification blocks the UI, reads one value from the rentalId relay and
 * queries ReportCarWashController on the IO scheduler. On success it unblocks the UI and publishes
 * the result on the certification relay. Errors either become a FinishActivitySignal or go to the
 * injected error handlers. The lateinit collaborators must be injected, as onInject does, before
 * checkCertification runs.
 */
package kr.mellevo.socarapp4.feature.drive.wash

import auth.error.ApiErrorHandler
import app.carwash.AuthFunctionsProvider
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.controller.ReportCarWashController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import mellevo.Mellevo.R
import app.state.FieldOnly
import io.reactivex.rxkotlin.subscribeBy

@Suppress("RedundantUnitReturnType", "FunctionName")
class CarWashViewModel : BaseViewModel() {

    /** Raised when no rental id has been set before checking the certification. */
    class IdNotFoundException : IllegalStateException()

    data class FinishActivitySignal(val message: String) : BaseViewModel.ViewModelSignal

    /**
     * Starts empty. If it is still empty when checkCertification runs, the lookup fails with
     * IdNotFoundException.
     */
    @FieldOnly
    val rentalId = StateRelay.create<Optional<String>>(Optional.none())

    /**
     * Holds NONE until a lookup succeeds.
     */
    @FieldOnly
    val certification = StateRelay.create<ReportCarWashController.Certification>(ReportCarWashController.Certification.NONE)

    lateinit var reportCarWashController: ReportCarWashController
    lateinit var prefs: dagger.Lazy<@JvmSuppressWildcards Prefs>

    lateinit var logErrorFunctions: @JvmSuppressWildcards DebugErrorHandler
    lateinit var api2ErrorFunctions: @JvmSuppressWildcards ApiErrorHandler
    lateinit var dialogErrorFunctions: @JvmSuppressWildcards ReleaseErrorHandler

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(AuthFunctionsProvider(contextSupplier)).inject(this)
    }

    fun checkCertification() {
        blockUi(true)
        // A missing id turns into an IdNotFoundException error before any controller call is made.
        // The subscription is tied to this view model's lifecycle.
        val source = rentalId.first()
            .unwrapOption(IdNotFoundException())
            .flatMap { rentalId: String ->
                reportCarWashController.getReportedCarWashCertification(rentalId)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
        source.subscribeBy(
            (ErrorHandler.fromOnError {
                // The UI is unblocked on any error, whichever handler then deals with it.
                blockUi(false)
            } + ErrorHandler.fromPredicate { error: Throwable ->
                when (error) {
                    is IdNotFoundException -> true.also {
                        // A missing rental id finishes the screen with a localized message, and
                        // the predicate returns true for it.
                        val message = appContext.getString(R.string.aos_only_rental_not_found_error)
                        FinishActivitySignal(message = message).let(::sendSignal)
                    }

                    is Api2Exception -> when (error.returnCode) {
                        // Only BAD_REQUEST and UNKNOWN codes finish the screen, using the server
                        // message or "" when it is null. Every other error makes the predicate
                        // return false and is combined with the api2 and dialog handlers.
                        ErrorCode.BAD_REQUEST, ErrorCode.UNKNOWN -> true.also {
                            FinishActivitySignal(message = error.message ?: "").let(::sendSignal)
                        }

                        else -> false
                    }

                    else -> false
                }
            } + api2ErrorFunctions + dialogErrorFunctions).onError
        ) { certification: ReportCarWashController.Certification ->
            blockUi(false)
            // The success path mirrors the error path, so blockUi(true) is always paired with
            // blockUi(false).
            this@CarWashViewModel.certification.onNext(certification)
        }
    }
}
