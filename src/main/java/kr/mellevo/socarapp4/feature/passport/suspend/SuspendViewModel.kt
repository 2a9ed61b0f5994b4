/*
 * Backs a screen that suspends a subscription's renewal or refunds it, working on the subscription
 * held in subscriptionView. suspend() and refund() each read that relay's current value once and
 * take its subscriptionId. They then call PassportController on the IO scheduler and report
 * success by sending a signal object. While a request runs, the UI is blocked under a loading key
 * for that action and unblocked on either outcome. The error handlers are set in onInject, which
 * must run before either action.
 */
package kr.mellevo.socarapp4.feature.passport.suspend

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import auth.error.ApiErrorHandler
import di.passport.ParamNotFoundHandler
import di.passport.PassportErrorFunctionsModule
import io.reactivex.Single
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo

class SuspendViewModel : BaseViewModel() {

    // Loading request codes for the suspend and refund actions
    object LoadingKind : RequestCodeBase() {
        val REFUND: Int
        val SUSPEND: Int

        /**
         * Codes come from successive next() calls in this block, so SUSPEND is taken before REFUND
         * even though REFUND is declared first.
         */
        init {
            SUSPEND = next()
            REFUND = next()
        }
    }

    class SuspendSignal : Signal

    class RefundSignal : Signal

    /**
     * These lateinit fields are set by the inject(this) call in onInject; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var passportController: PassportController

    lateinit var api2ErrorFunctions: ApiErrorHandler

    lateinit var logErrorFunctions: DebugErrorHandler

    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Starts empty; until a SubscriptionView is pushed, refundPageType emits none and both actions
     * fail with ParamNotFoundException.
     */
    @FieldOnly
    val subscriptionView = StateRelay.create<Optional<SubscriptionView>>(Optional.none())

    @FieldOnly
    val isTrialProduct = StateRelay.create(false)

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(PassportErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    /**
     * Uses only the current value: refundable = true yields "refund_available", false yields
     * "refund_unavailable", and an empty relay stays empty.
     */
    val refundPageType: Single<Optional<String>> get() = subscriptionView.first().map { subscriptionView ->
        subscriptionView.map {
            if (it.refundable) "refund_available" else "refund_unavailable"
        }
    }

    /**
     * Follows the same flow as suspend(), but asks the controller for a refund and sends
     * RefundSignal on success.
     */
    fun refund() {
        val loadingKey = LoadingSpec(LoadingKind.REFUND)
        blockUi(true, loadingKey)
        subscriptionView
            .first()
            .map { subscriptionView -> subscriptionView.map { it.subscriptionId } }
            .map { subscriptionId -> subscriptionId.getOrThrow(ParamNotFoundException()) }
            .flatMap { subscriptionId -> passportController.refundSubscription(subscriptionId) }
            .map { RefundSignal() }
            .subscribeOnIo()
            .untilLifecycle(this@SuspendViewModel)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, loadingKey) }
                    .plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this@SuspendViewModel)))
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = { signal ->
                    blockUi(false, loadingKey)
                    sendSignal(signal)
                }
            )
    }

    /**
     * Requests RENEWAL_SUSPENDED for the current subscription; on success the loading key is
     * released before SuspendSignal is sent.
     */
    fun suspend() {
        val loadingKey = LoadingSpec(LoadingKind.SUSPEND)
        blockUi(true, loadingKey)
        // On error, the chain first releases the loading key, then hands the error to the
        // missing-parameter, API and dialog handlers, joined in that order with plus;
        // untilLifecycle ties the subscription to this view model's lifecycle.
        subscriptionView
            .first()
            .map { subscriptionView -> subscriptionView.map { it.subscriptionId }}
            .map { subscriptionId -> subscriptionId.getOrThrow(ParamNotFoundException()) }
            .flatMap {  subscriptionId -> passportController.updateSubscriptionState(subscriptionId, SubscriptionState.RENEWAL_SUSPENDED) }
            .map { SuspendSignal() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, loadingKey) }
                    .plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this@SuspendViewModel)))
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = { signal ->
                    blockUi(false, loadingKey)
                    sendSignal(signal)
                }
            )
    }
}
