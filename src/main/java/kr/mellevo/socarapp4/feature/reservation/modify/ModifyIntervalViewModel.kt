/*
 * Runs the interval edit as a chain of relay reads. refreshAvailableInterval stores the editable
 * limit, and previewEditInterval checks each step against that limit, then stores the edited
 * interval with its fees. checkPaymentAuth then either edits at once or holds the auth token and
 * billing id until onFinishWebAuthentication. Each operation reads its inputs with first() from
 * the state relays, runs the server call on io until the lifecycle ends, and answers through the
 * relays or sendSignal. Until availableInterval is filled, every preview step is refused, and the
 * edit submits whatever selectInterval holds.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.device2.ContextSupplier
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.EditCarRentalParams
import kr.mellevo.protocol.server.GetEditableIntervalParams
import kr.mellevo.protocol.server.PreviewEditCarRentalParams
import kr.mellevo.protocol.toStringValue
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.PaymentRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import retry.catchApi2ErrorFunctions
import rx.single.subscribeOnIo
import rx.single.unwrapOption

/**
 * View model of [ModifyIntervalActivity]: extends the return time or brings it forward, previews the extra
 * fee, authenticates the payment and edits the rental. Written from the activity, its handlers and the
 * members injector (ModifyIntervalViewModelInjector).
 */
class ModifyIntervalViewModel : BaseViewModel() {

    /**
     * api2ErrorFunctions and then dialogErrorFunctions close each error chain built below, after
     * the operation's own handlers.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var driveController: CurrentRentalController
    @Inject lateinit var paymentController: PaymentRepository
    @Inject lateinit var prefs: dagger.Lazy<Prefs>

    /**
     * The rental being edited. While it is none, refresh, preview, payment auth and edit each fail
     * with ParamNotFoundException, which their chains hand to ParamNotFoundHandler.
     */
    @field:FieldOnly val carRentalId = StateRelay.create<Optional<String>>(Optional.none())
    /**
     * The interval the screen opened with; resetEditInterval copies it back into selectInterval.
     */
    @field:FieldOnly val defaultInterval = StateRelay.create<Optional<Interval>>(Optional.none())
    /**
     * The interval shown and submitted. Each accepted preview replaces it with the edited one, so
     * the next step starts from the last accepted preview, and editInterval sends it.
     */
    @field:FieldOnly val selectInterval = StateRelay.create<Optional<Interval>>(Optional.none())
    @field:FieldOnly val type = StateRelay.create(IntervalChangeType.EXTEND)
    @field:FieldOnly val notifyOnComplete = StateRelay.create(false)
    /**
     * The server's editable limit. While it is none, previewEditInterval refuses every step.
     */
    val availableInterval = StateRelay.create<Optional<Interval>>(Optional.none())
    /**
     * Fee of the last accepted preview. checkPaymentAuth asks for authentication of this amount,
     * and resetEditInterval puts it back to 0.
     */
    val price = StateRelay.create(0)
    val unpaidPrice = StateRelay.create(0)
    /**
     * Held between checkPaymentAuth and onFinishWebAuthentication, which reads both and clears
     * both.
     */
    @field:FieldOnly val payAuthToken = StateRelay.create<Optional<String>>(Optional.none())
    @field:FieldOnly val paymentFailedBillingId = StateRelay.create<Optional<String>>(Optional.none())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Injects the lateinit fields above; using any of them before this runs throws
        // UninitializedPropertyAccessException.
        appComponent.plus(ErrorFunctionsProvider { contextSupplier() }).inject(this)
    }

    fun refreshAvailableInterval() {
        // Stores the server's editable interval, which previewEditInterval checks its steps
        // against.
        carRentalId.first().unwrapOption(ParamNotFoundException())
            .flatMap { driveController.getEditableInterval(GetEditableIntervalParams(it)) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) + api2ErrorFunctions + dialogErrorFunctions).onError,
                { availableInterval.onNext(it.interval.asOptional()) }
            )
    }

    /** Moves the end (extend) or the start (early) of the selected interval by [amount] and previews the fee. */
    fun previewEditInterval(amount: Long) {
        val spec = LoadingSpec(LoadingKeys.PREVIEW)
        blockUi(true, spec)
        // Reads type, selection and limit at the time of the call, so a step applies to the
        // selection of the last accepted preview.
        Singles.zip(type.first(), selectInterval.first().unwrapOption(), availableInterval.first())
            .flatMap { (type, interval, available) ->
                val possible = available.getOrNull()?.let { limit ->
                    when (type) {
                        // Extending checks the step against the limit's end.
                        IntervalChangeType.EXTEND -> ExtendableIntervalFilter(amount, limit.endAt).invoke(interval)
                        // Bringing the return forward checks the step against the limit's start.
                        IntervalChangeType.EARLY -> EarlyReturnableIntervalFilter(amount, limit.startAt).invoke(interval)
                    }
                } ?: false
                // A refused step still completes, with none, so the success branch below unblocks
                // the UI and changes nothing.
                if (!possible) {
                    sendSignal(NotAvailableIntervalSignal(type))
                    Single.just(Optional.none())
                } else {
                    // Only the second value of the adjusted pair is previewed and, on success,
                    // stored as the new selection.
                    val edited = IntervalAdjuster(amount).apply(type, interval).second
                    carRentalId.first().unwrapOption(ParamNotFoundException())
                        .flatMap { id -> driveController.previewEditCarRental(PreviewEditCarRentalParams(edited, id)) }
                        .map { (edited to it).asOptional() }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, spec) } + ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) + api2ErrorFunctions + dialogErrorFunctions).onError,
                { result ->
                    blockUi(false, spec)
                    // The selection and both fees are set together, so the fee shown belongs to
                    // the stored interval.
                    result.getOrNull()?.let { (edited, preview) ->
                        selectInterval.onNext(edited.asOptional())
                        price.onNext(preview.totalAdditionalPrice)
                        unpaidPrice.onNext(preview.unpaidPrice)
                    }
                }
            )
    }

    fun resetEditInterval() {
        defaultInterval.first()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError) {
                // Undoes every preview step: the opening interval comes back and both fees drop to
                // 0.
                selectInterval.onNext(it)
                price.onNext(0)
                unpaidPrice.onNext(0)
            }
    }

    /** Asks whether the extra fee needs a web authentication first; without one the rental is edited at once. */
    fun checkPaymentAuth(billingId: String? = null) {
        val spec = LoadingSpec(LoadingKeys.PAYMENT_AUTH)
        blockUi(true, spec)
        // The amount sent is the last preview's price, or 0 after a reset.
        Singles.zip(price.first(), carRentalId.first().unwrapOption(ParamNotFoundException()))
            .flatMap { (price, id) -> paymentController.getPaymentAuthentication(price, billingId, id) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, spec) } + ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) + api2ErrorFunctions + dialogErrorFunctions).onError,
                { authResult ->
                    blockUi(false, spec)
                    val webAuthentication = authResult.webAuthentication
                    // The server wants web authentication. The token and billing id are held, the
                    // screen is sent the url, and the edit waits for onFinishWebAuthentication.
                    if (webAuthentication != null) {
                        payAuthToken.onNext(webAuthentication.payAuthToken.asOptional())
                        paymentFailedBillingId.onNext(billingId.asOptional())
                        sendSignal(WebAuthenticationSignal(webAuthentication.url))
                    } else {
                        // No authentication is needed, so the rental is edited right away without
                        // a pay auth token.
                        editInterval(billingId, null)
                    }
                }
            )
    }

    fun onFinishWebAuthentication(isSuccess: Boolean) {
        Singles.zip(payAuthToken.first(), paymentFailedBillingId.first())
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError) { (token, billingId) ->
                payAuthToken.onNext(Optional.none())
                paymentFailedBillingId.onNext(Optional.none())
                // Both held values are cleared above whatever the result, so a failed
                // authentication leaves no token behind for the next try. Only success goes on to
                // edit.
                if (isSuccess) {
                    editInterval(billingId.getOrNull(), token.getOrNull())
                }
            }
    }

    private fun editInterval(billingId: String?, payAuthToken: String?) {
        val spec = LoadingSpec(LoadingKeys.EDIT)
        blockUi(true, spec)
        // Submits the last selectInterval and tags both a payment failure and the complete signal
        // with the current type.
        Singles.zip(carRentalId.first().unwrapOption(ParamNotFoundException()), selectInterval.first().unwrapOption(), type.first())
            .flatMap { (id, interval, type) ->
                driveController.editCarRental(EditCarRentalParams(interval, id, billingId.toStringValue(), payAuthToken.toStringValue()))
                    .catchApi2ErrorFunctions(
                        ErrorCode.EDIT_CAR_RENTAL_PAYMENT_FAILED,
                        ErrorHandler.fromCatcher { error -> PaymentFailedException(id, error.message, type) }
                    )
                    .flatMap { notifyOnComplete.first() }
                    .map { notify -> UpdateCompleteSignal(type, notify) }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, spec) } + ErrorHandler.fromPredicate { handlePaymentFailed(it) } +
                    ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) + api2ErrorFunctions + dialogErrorFunctions).onError,
                { signal ->
                    blockUi(false, spec)
                    // Refreshes the current rental before the screen hears of the edit.
                    driveController.forceRefresh()
                    sendSignal(signal)
                }
            )
    }

    private fun handlePaymentFailed(error: Throwable): Boolean {
        // For any other error this returns false, leaving it to the remaining handlers of
        // editInterval's chain.
        if (error !is PaymentFailedException) return false
        // The signal carries the rental id and type, with an empty message when the exception has
        // none.
        sendSignal(PaymentFailedSignal(error.carRentalId, error.message.orEmpty(), error.type))
        return true
    }

    fun logClickCancelButton() = logClick("cancel_button")
    fun logClickConfirmButton() = logClick("confirm_button")
    fun logClickPaymentConfirmButton() = logClick("payment_confirm_button")
    fun logClickPaymentCancelButton() = logClick("payment_cancel_button")
    fun logClickPaymentFailedCancelButton() = logClick("payment_failed_cancel_button")
    fun logClickPaymentFailedMethodChangeButton() = logClick("payment_failed_method_change_button")

    /**
     * Every click is logged under the modify_interval page name.
     */
    private fun logClick(name: String) {
        AnalyticsEvent.Click(component_name = name, page_name = "modify_interval").logAnalytics()
    }

    data class UpdateCompleteSignal(val type: IntervalChangeType, val notify: Boolean) : BaseViewModel.Signal
    data class NotAvailableIntervalSignal(val type: IntervalChangeType) : BaseViewModel.Signal
    data class PaymentFailedSignal(val carRentalId: String, val message: String, val type: IntervalChangeType) : BaseViewModel.Signal
    data class WebAuthenticationSignal(val url: String) : BaseViewModel.Signal

    /**
     * Raised only from editInterval's payment failed error code and turned into
     * PaymentFailedSignal by handlePaymentFailed.
     */
    class PaymentFailedException(val carRentalId: String, override val message: String?, val type: IntervalChangeType) : IllegalStateException()

    object LoadingKeys {
        /**
         * The preview, the payment auth and the edit each block and release the UI with their own
         * key.
         */
        const val PREVIEW = 1
        const val PAYMENT_AUTH = 2
        const val EDIT = 3
    }
}
