/*
 * Drives a screen that shows a subscription's benefits and lets the user cancel or suspend it. On
 * create, the current subscription id is read from its relay, the benefit view is fetched through
 * PassportController, and the result is stored in benefitViewResultState, which getBenefitList
 * turns into RecyclerView rows. The cancel and suspend requests read the current SubscriptionView,
 * and for suspend also the trial flag, from their relays and report the outcome to the view as
 * signals. Each request blocks the UI with a LoadingSpec and unblocks it with that same spec on
 * both the success and the error path.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import kr.mellevo.optional.getOrEmptyList
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.subscription.GetSubscriptionBenefitViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy

class PassportSuspendDefenceViewModel : BaseViewModel() {

    object LoadingKey : RequestCodeBase() {
        val LOAD_BENEFIT = next()
        val SUSPEND_PASSPORT = next()
        val CANCEL_PASSPORT = next()
    }

    /**
     * Row types built by getBenefitList: one title per benefit, one content row per description,
     * and spacer rows between benefits.
     */
    sealed class ItemHolder : Item {
        data class BenefitContent(val content: String) : ItemHolder()
        data class BenefitTitle(val title: String) : ItemHolder()
        object SpacerHolder : ItemHolder()
    }

    /**
     * These lateinit fields are read while the load and request methods run, so onInject must have
     * run first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    @field:Inject
    lateinit var passportController: PassportController

    @field:Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @field:Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @field:Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * The getters below return these same relay instances, so the requests read, through first(),
     * whatever value was last pushed into a relay.
     */
    @FieldOnly private val subscriptionIdState: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    @FieldOnly private val subscriptionViewState: StateRelay<Optional<SubscriptionView>> = StateRelay.create(Optional.none())
    private val benefitViewResultState: StateRelay<Optional<GetSubscriptionBenefitViewResult>> = StateRelay.create(Optional.none())
    private val loadingBenefitState: StateRelay<Boolean> = StateRelay.create(false)
    @FieldOnly private val trialProductState: StateRelay<Boolean> = StateRelay.create(false)

    val subscriptionId: StateRelay<Optional<String>>
        get() = subscriptionIdState
    val subscriptionView: StateRelay<Optional<SubscriptionView>>
        get() = subscriptionViewState
    val benefitViewResult: StateRelay<Optional<GetSubscriptionBenefitViewResult>>
        get() = benefitViewResultState
    val loadingBenefit: StateRelay<Boolean>
        get() = loadingBenefitState
    val isTrialProduct: StateRelay<Boolean>
        get() = trialProductState

    fun loadBenefitView() {
        // Only the benefit load uses TRANSPARENT; the cancel and suspend specs use LoadingSpec's
        // default resource. The outer let passes this same spec on, so both result paths unblock
        // exactly what was blocked here.
        LoadingResource.TRANSPARENT.let { resource ->
            LoadingSpec(LoadingKey.LOAD_BENEFIT, loadingResource = resource).also { loadingSpec ->
                blockUi(true, loadingSpec)
                loadingBenefitState.onNext(true)
            }
        }.let { spec ->
            subscriptionIdState
                .first()
                .unwrapOption()
                .flatMap { subscriptionId -> passportController.getSubscriptionBenefitView(subscriptionId) }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = (
                        ErrorHandler.fromOnError {
                            // Clears the blocker and the loading flag and drops any earlier
                            // result, so getBenefitList emits an empty list after a failed load.
                            blockUi(false, spec)
                            loadingBenefitState.onNext(false)
                            benefitViewResultState.onNext(Optional.none())
                        } +
                            ErrorHandler.fromPredicate { logErrorFunctions.predicate(it) } +
                            api2ErrorFunctions +
                            dialogErrorFunctions
                        ).onError,
                    onSuccess = { result ->
                        blockUi(false, spec)
                        loadingBenefitState.onNext(false)
                        benefitViewResultState.onNext(result.asOptional())
                    },
                )
        }
    }

    /**
     * Example: benefit A with descriptions a1 and a2 and benefit B with b1 give Spacer, A, a1, a2,
     * Spacer, B, b1. Dropping the first item leaves A, a1, a2, Spacer, B, b1, so spacers sit only
     * between groups. An absent or empty result yields an empty list.
     */
    fun getBenefitList(): Flowable<List<ItemHolder>> =
        benefitViewResultState
            .flowable()
            .map { option -> option.map { result -> result.benefits } }
            /**
             * [kr.mellevo.protocol.server.subscription.SubscriptionProductBenefitView] 리스트를 RecyclerView item list로 변경
             * - Title
             * - Contents... List
             * - Space
             * - ...
             */
            .map { benefitsOptional ->
                benefitsOptional.getOrEmptyList()
                    .flatMap { benefit ->
                        sequenceOf<ItemHolder>(ItemHolder.SpacerHolder)
                            .plus(ItemHolder.BenefitTitle(benefit.title))
                            .plus(benefit.descriptions.asSequence().map { content -> ItemHolder.BenefitContent(content) })
                    }
                    .drop(1) // 첫번째 SpaceItem 제거
                    .toList()
            }

    override fun onCreate() {
        super.onCreate()
        // Benefits are requested as soon as the view model is created, using whatever subscription
        // id the relay holds at that moment.
        loadBenefitView()
    }

    /**
     * Injects the fields above through the app component extended with
     * PassportSuspendDefenceErrorModule for this context supplier.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(PassportSuspendDefenceErrorModule(contextSupplier))
            .inject(this)
    }

    /**
     * Signals sent to the view: the cancel has finished, a suspend is refused after a failed
     * renewal payment, or a suspend may go ahead with the current view and trial flag.
     */
    class PassportCanceledSignal : Signal
    class RenewalPaymentFailedSignal : Signal
    data class RequestSuspendSignal(
        val subscriptionView: SubscriptionView,
        val isTrial: Boolean,
    ) : Signal

    fun requestCancelPassport() {
        // The id to delete comes from the current SubscriptionView, not from subscriptionIdState.
        // On error, only the blocker is released and no signal is sent.
        LoadingSpec(LoadingKey.CANCEL_PASSPORT).also { loadingSpec ->
            blockUi(true, loadingSpec)
        }.also { spec ->
            subscriptionViewState.first().unwrapOption().map { view -> view.subscriptionId }.flatMap { subscriptionId ->
                passportController.deleteSubscription(subscriptionId)
            }.map { result ->
                PassportCanceledSignal()
            }.subscribeOnIo().untilLifecycle(this).subscribeBy(
                onError = (
                    ErrorHandler.fromOnError { blockUi(false, spec) } +
                        ErrorHandler.fromPredicate { logErrorFunctions.predicate(it) } +
                        api2ErrorFunctions +
                        dialogErrorFunctions
                    ).onError,
                onSuccess = { signal ->
                    blockUi(false, spec)
                    sendSignal(signal)
                },
            )
        }
    }

    fun requestSuspendPassport() {
        // No server call is made here. The code only pairs the current view with the trial flag
        // and picks which signal the view receives.
        LoadingSpec(LoadingKey.SUSPEND_PASSPORT).also { loadingSpec ->
            blockUi(true, loadingSpec)
        }.also { spec ->
            Singles.zip(
                subscriptionViewState.first().unwrapOption(),
                trialProductState.first(),
            ).map { (view, isTrialProduct) ->
                when (view.state) {
                    // A subscription whose renewal payment failed gets RenewalPaymentFailedSignal.
                    // Every other state, trial or not, gets RequestSuspendSignal.
                    SubscriptionState.RENEWAL_PAYMENT_FAILED -> RenewalPaymentFailedSignal()
                    else -> RequestSuspendSignal(view, isTrialProduct)
                }
            }.subscribeOnIo().untilLifecycle(this).subscribeBy(
                onError = (
                    ErrorHandler.fromOnError { blockUi(false, spec) } +
                        ErrorHandler.fromPredicate { logErrorFunctions.predicate(it) } +
                        api2ErrorFunctions +
                        dialogErrorFunctions
                    ).onError,
                onSuccess = { signal ->
                    blockUi(false, spec)
                    sendSignal(signal)
                },
            )
        }
    }
}
