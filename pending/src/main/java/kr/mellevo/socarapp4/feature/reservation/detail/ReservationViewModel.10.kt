package kr.mellevo.socarapp4.feature.reservation.detail

import app.device2.ContextSupplier
import jz.AppComponent
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kr.mellevo.common.view.widget.LoadingPriority
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.common.view.widget.LoadingStyle
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import app.state.FieldOnly
import errorhandling.onErrorOf

/**
 * Keeps reservation input in relays and wires loaders and validators to them in onCreate. Every
 * subscription there is tied to this view model's lifecycle through untilLifecycle.
 */
class ReservationViewModel : BaseViewModel() {

    companion object

    @JvmField
    @FieldOnly
    val combinedReservationType = StateRelay<Optional<CombinedReservationType>>()

    @JvmField
    @FieldOnly
    val reservationId = StateRelay<Long>()

    @JvmField
    @FieldOnly
    val itineraryLocationDetail = StateRelay<Optional<ItineraryLocationDetail>>()

    @JvmField
    @FieldOnly
    val deliveryParkingMemo = StateRelay<Optional<String>>()

    @JvmField
    @FieldOnly
    val insuranceOption = StateRelay<Optional<InsuranceOption>>()

    @JvmField
    @FieldOnly
    val paymentCard = StateRelay<Optional<PaymentCard>>()

    @JvmField
    @FieldOnly
    val carRentalRegulations = StateRelay<List<CarRentalRegulation>>()

    @JvmField
    @FieldOnly
    val deliveryEnabled = StateRelay<Boolean>()

    @JvmField
    val carClassDetail = StateRelay<Optional<CarClassDetail>>()

    @JvmField
    val isLoading = StateRelay<Boolean>()

    @JvmField
    val isValidating = StateRelay<Boolean>()

    @JvmField
    @FieldOnly
    val previewCarRentalResult = StateRelay<Optional<PreviewCarRentalResult>>()

    class ItineraryChangedSignal : BaseViewModel.Signal

    class InsuranceChangedSignal : BaseViewModel.Signal

    class PaymentCardChangedSignal : BaseViewModel.Signal

    class ValidationSignal : BaseViewModel.Signal

    class LoadingSignal : BaseViewModel.Signal

    /**
     * Each long-lived chain runs its error handlers, then onCatchResumeNext, then repeatWhen, with
     * the aim of keeping the chain alive after a failed request. Removing these steps would let
     * one error end that pipeline.
     */
    override fun onCreate() {
        super.onCreate()

        // Rapid itinerary edits are throttled for 500 ms. Only a changed option reaches the
        // loader, so re-emitting the same itinerary sends no second request.
        itineraryLocationDetail.flowable()
            .throttleWithTimeoutMillis(500L)
            .map(ItineraryOptionMapper())
            .distinctUntilChanged()
            .map(ItineraryRequestMapper())
            .flatMapSingle(ItineraryDetailLoader(this))
            .map(ItineraryResultMapper())
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ItineraryResultConsumer(this)
            )

        // Insurance options are requested only when an itinerary is present. An empty Optional is
        // filtered out before the provider is called.
        itineraryLocationDetail.flowable()
            .map(ItineraryLocationDetailOptionalMapper())
            .filter(ItineraryLocationDetailPresentPredicate())
            .map(ItineraryLocationDetailIdOptionUnwrapper)
            .flatMapSingle(InsuranceOptionsProvider(this))
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = InsuranceOptionsConsumer(this)
            )

        // Car class details load only for emissions that pass CarRentalPresentPredicate.
        itineraryLocationDetail.flowable()
            .map(CarRentalOptionMapper())
            .filter(CarRentalPresentPredicate())
            .map(CarRentalOptionUnwrapper)
            .flatMapSingle(CarClassDetailLoader(this))
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CarClassDetailConsumer(this)
            )

        // The first distinctUntilChanged stops an identical input triple from being sent to the
        // handler again. The second stops an identical resulting state from reaching the consumer.
        // Only log handlers are attached here, so failures are logged and not shown by the API
        // error handlers.
        Flowables
            .combineLatest(
                itineraryLocationDetail.flowable(),
                previewCarRentalResult.flowable(),
                deliveryEnabled.flowable(),
                RentalServiceInputCombiner()
            )
            .distinctUntilChanged()
            .flatMapSingle(RentalServiceStateHandler(this))
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RentalServiceStateConsumer(this)
            )

        // This runs once and reads only the current values. It waits until all three relays hold a
        // value. When DeliveryEnabledFilter rejects the triple, the Maybe completes empty and
        // DeliveryParkingMemoSkipped runs instead of the consumer.
        Singles.zip(
            deliveryParkingMemo.first(),
            itineraryLocationDetail.first().map(DeliveryLocationMapper()),
            deliveryEnabled.first()
        )
            .filter(DeliveryEnabledFilter)
            .flatMapSingleElement(DeliveryParkingMemoSelector(this))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = DeliveryParkingMemoSkipped,
                onSuccess = DeliveryParkingMemoConsumer(this)
            )

        // If the profile stream produces nothing, first(false) treats the user as having no
        // business profile instead of failing the zip.
        val hasBusinessProfile = businessController.getSelectedCorpBusinessProfile()
            .map(HasBusinessProfileChecker)
            .first(false)
        // A missing corporate-member value counts as false.
        val isCorporateMember = accountPref.get().member.get()
            .map(CorporateMemberOptionMapper())
            .map { it.getOrFalse() }
        Singles.zip(hasBusinessProfile, isCorporateMember)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = BusinessProfileConsumer(this)
            )

        // 결제수단, 보험 변화 감지
        Flowables
            .combineLatest(
                previewCarRentalResult.flowable(),
                carRentalRegulations.flowable(),
                insuranceOption.flowable(),
                memoCompleted(),
                paymentCard.flowable(),
                ReservationEnabledCombiner()
            )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ReservationEnabledConsumer(this)
            )

        // The insurance selection is recomputed whenever the insurance option or the memo
        // completion changes.
        Flowables.combineLatest(insuranceOption.flowable(), memoCompleted())
            .map(InsuranceSelectedFilter)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = InsuranceSelectedConsumer(this)
            )

        // 최초 렌트 검증 로직
        val initialValidation = LoadingSpec(LoadingKeys.INITIAL_VALIDATION, name = "INITIAL_VALIDATION")
        // The UI is blocked before the validation request is subscribed. The completion and error
        // handlers are given the same spec so they can release it. isValidating is set to true so
        // the transparent-loading stream below sees validation in progress.
        blockUi(true, initialValidation)
        isValidating.onNext(true)

        // The handlers are joined in this order: the initial-validation handler first, then the
        // reservation, car-rental predicate and api2 handlers. Reordering them changes which
        // handler sees an error first.
        val errorHandleInitialValidation = ErrorHandler.fromOnError(
            onError = InitialValidationErrorHandler(this, initialValidation)
        ) + reservationErrorFunctions() + ErrorHandler.fromPredicate(CarRentalApiErrorHandler(this)) + api2ErrorFunctions

        // The zip emits only after all four sources succeed. If any one fails, the whole initial
        // validation goes to errorHandleInitialValidation. An empty validation result ends in
        // onComplete rather than onSuccess.
        Singles.zip(
            paymentCards(),
            reservationController.getLatestSubBillingId(),
            reservationController.getCreditBalance().map(CreditBalanceMapper),
            insuranceOptions(),
            ValidationInputCombiner()
        )
            .flatMapMaybe(BuildValidationResult(this))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(errorHandleInitialValidation),
                onComplete = InitialValidationCompleteHandler(this, initialValidation),
                onSuccess = ValidationCompleteHandler(this, initialValidation)
            )

        // 로딩 또는 검증 중일 때 투명 로딩 표시
        val transparentLoading = LoadingSpec(
            LoadingKeys.TRANSPARENT_LOADING,
            LoadingPriority.LOW,
            "TRANSPARENT_LOADING",
            LoadingStyle.TRANSPARENT
        )
        // Only changes in the combined loading state reach the handler, so the overlay is not
        // toggled for repeated values. doOnTerminate releases the transparent spec if the stream
        // ends, so the UI is not left blocked.
        Flowables
            .combineLatest(isLoading.flowable(), isValidating.flowable())
            .map(SignalSource)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .doOnTerminate { blockUi(false, transparentLoading) }
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LoadingStateHandler(this, transparentLoading)
            )
    }

    /**
     * Dependencies are injected through a child component built with this screen's
     * ContextSupplier.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ComponentArgs(contextSupplier))
            .inject(this)
    }
}
