/*
 * Runs the bike bill loading flow: it creates a bill for a riding id, and it fetches the billing
 * detail URL for the riding id held in a relay. Each request blocks the UI under its own loading
 * key until it succeeds, completes empty or fails. Results go out as signals: processing with a
 * payment URL, succeeded with the riding id, or a canceled URL. The selector objects read the
 * string back out of each signal. onInject must run before any request, since every injected field
 * is lateinit. The relay must also hold a riding id before getJaltaLixDetailUrl, or that call ends
 * without a request.
 */
package kr.mellevo.socarapp4.feature.bike.billloading

import app.braranix.ErrorFunctionsModule
import app.device2.ContextSupplier
import dagger.Lazy
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixBillResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlParams
import kr.mellevo.socarapp4.common.controller.BikeRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.state.RequestCodeBase

class BraraNixLoadingViewModel : BaseViewModel() {

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var bikeUserController: BikeRepository

    @Inject
    lateinit var prefs: Lazy<Prefs>

    /**
     * Starts empty, so a detail URL request made before anyone sets a riding id completes with
     * nothing.
     */
    @FieldOnly
    private val ridingIdRelay: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    /**
     * Exposes the relay itself, so callers can write the riding id into it as well as read it.
     */
    fun getRidingId(): StateRelay<Optional<String>> = ridingIdRelay

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    /**
     * The same LoadingSpec instance is used to block the UI and to unblock it on every outcome.
     */
    fun createJaltaLixBill(ridingId: String) {
        val requestParams = LoadingSpec(LoadingKeys.CREATE_BIKE_BILL)
        blockUi(true, requestParams)
        bikeUserController.createJaltaLixBill(ridingId)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // Unblocks first, then hands the error on to the API handler and the dialog
                    // handler chained after this block.
                    blockUi(false, requestParams)
                }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = {
                    blockUi(false, requestParams)
                    when (it.status) {
                        CreateJaltaLixBillResult.PaymentStatus.PROCESSING -> {
                            // A PROCESSING result with no paymentUrl leaves the lambda early, so
                            // the UI is unblocked but no signal is sent.
                            sendSignal(BraraNixProcessing(billUrl = it.paymentUrl?.value ?: return@subscribeBy))
                        }
                        // Any status other than PROCESSING or SUCCEED only unblocks the UI.
                        CreateJaltaLixBillResult.PaymentStatus.SUCCEED -> {
                            sendSignal(BraraNixSucceed(ridingId))
                        }
                        else -> {

                        }
                    }
                },
            )
    }

    fun getJaltaLixDetailUrl() {
        val loadingSpec = LoadingSpec(LoadingKeys.BIKE_RIDING_DETAIL_URL)
        blockUi(true, loadingSpec)
        // Takes the relay's current value; an empty riding id filters to an empty result, which
        // reaches onComplete.
        ridingIdRelay.first()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .flatMapSingleElement {
                // An absent URL in the response also ends empty and unblocks the UI through
                // onComplete.
                bikeUserController.getJaltaLixDetailUrl(it, GetJaltaLixDetailUrlParams.DetailTab.BILLING)
            }
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onComplete = {
                    blockUi(false, loadingSpec)
                },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(BraraNixCanceledUrl(it))
                }
            )
    }

    data class BraraNixSucceed(val ridingId: String) : BaseViewModel.Signal
    data class BraraNixProcessing(val billUrl: String) : BaseViewModel.Signal
    /**
     * Carries the billing-tab detail URL, not the payment URL.
     */
    data class BraraNixCanceledUrl(val canceledUrl: String) : BaseViewModel.Signal

    /**
     * Keys obtained from next() tag the loading spec of each request.
     */
    object LoadingKeys : RequestCodeBase() {
        val CREATE_BIKE_BILL = next()
        val BIKE_RIDING_DETAIL_URL = next()
    }
}
