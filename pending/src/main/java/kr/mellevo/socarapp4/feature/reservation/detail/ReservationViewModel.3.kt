package kr.mellevo.socarapp4.feature.reservation.detail

import android.app.Application
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationTerm
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.server.RentalDiscountOption
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.PaymentRepository
import kr.mellevo.socarapp4.common.controller.SubscriptionController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.subscribeOnIo
import app.state.FieldOnly

class ReservationViewModel(application: Application) : BaseViewModel(application) {

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var reservationController: CarRentalRepository
    @Inject lateinit var locationController: LocationController
    @Inject lateinit var passportController: SubscriptionController
    @Inject lateinit var deliveryController: DeliveryServiceGateway
    @Inject lateinit var businessController: BusinessProfileController
    @Inject lateinit var paymentController: PaymentRepository
    @Inject lateinit var bannerAdsController: BannerAdsRepository

    @FieldOnly val combinedReservationType = StateRelay<Optional<CombinedReservationType>>(Optional.none())
    @FieldOnly val invalidStartAt = StateRelay<Long>()
    @FieldOnly val rentalBilling = StateRelay<Optional<RentalBilling>>(Optional.none())
    @FieldOnly val itineraryLocationDetail = StateRelay<Optional<ItineraryLocationDetail>>(Optional.none())
    @FieldOnly val changedDeliveryParkingMemoTemporary = StateRelay<Optional<String>>(Optional.none())
    @FieldOnly val restrictMemo = StateRelay<Optional<String>>(Optional.none())
    @FieldOnly val needInsuranceOptions = StateRelay(false)

    @FieldOnly val insuranceOptions = StateRelay<List<InsuranceOption>>(emptyList())
    @FieldOnly val selectInsuranceOption = StateRelay<Optional<InsuranceOption>>(Optional.none())

    @FieldOnly val selectedCard = StateRelay<Optional<PaymentCard>>(Optional.none())
    @FieldOnly val selectedSubCard = StateRelay<Optional<PaymentCard>>(Optional.none())
    /**
     * Unlike its neighbours, this relay is exposed as a plain JVM field rather than marked
     * FieldOnly.
     */
    @JvmField val bannerAd = StateRelay<Optional<BannerAd>>(Optional.none())
    @FieldOnly val remainingPayment = StateRelay<Optional<Int>>(Optional.none())
    @FieldOnly val selectedAdditionalDiscountOption = StateRelay<Optional<String>>(Optional.none())
    @FieldOnly val credit = StateRelay<Credit>(Credit())
    @FieldOnly val vouchers = StateRelay<Optional<List<Voucher>>>(Optional.none())

    @FieldOnly val discountOptions = StateRelay<List<RentalDiscountOption>>(emptyList())
    val discountSectionBanner = StateRelay<Optional<BannerAd>>(Optional.none())

    @FieldOnly val expandedDrivePrice = StateRelay(false)
    @FieldOnly val expandedDiscount = StateRelay(false)
    @FieldOnly val expandedAdditionalCreditList = StateRelay(false)
    @FieldOnly val expandedTerms = StateRelay(false)

    @FieldOnly val checkForCommute = StateRelay(false)
    @FieldOnly val checkForBusiness = StateRelay(false)
    @FieldOnly val businessMemo = StateRelay<String>()
    @FieldOnly val regulationCheckList = StateRelay<List<CarRentalRegulation>>(emptyList())
    @FieldOnly val regulationTermCheckList = StateRelay<List<CarRentalRegulationTerm>>(emptyList())
    @FieldOnly val paymentAvailable = StateRelay(false)
    @FieldOnly val cartAvailable = StateRelay(false)
    @FieldOnly val fromChangedDeliveryUx = StateRelay(false)

    /**
     * These signals carry no data; only their identity is used to tell the view what happened.
     */
    object ChangeReturnSignal : ViewModelSignal
    object CartCompleteSignal : ViewModelSignal

    /**
     * This starts as true, so actions stay blocked until some code sets it to false.
     */
    val blockAction = StateRelay(true)
    val confirmLoadingState = StateRelay<Boolean>()
    @FieldOnly val rentalPriceResult = StateRelay<Optional<PreviewCarRentalResult>>(Optional.none())

    fun getDiscountBanner() {
        // The spec is created once and reused in both callbacks, so the release matches the block
        // taken just before the request.
        val spec = LoadingSpec(Actions.GET_DISCOUNT_BANNER)
        blockUi(true, spec)
        bannerAdsController.requestFirstBannerAd(BannerType.DISCOUNT_IN_PAYMENT_INFORMATION_V2)
            .subscribeOnIo()
            .untilLifecycle(owner = this@ReservationViewModel)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // The local handler runs together with the API and log handlers. It releases
                    // the loading block and clears the banner, so a failed request does not leave
                    // a stale banner on screen or the UI locked.
                    blockUi(false, spec)
                    discountSectionBanner.onNext(Optional.none())
                } + api2ErrorFunctions + logErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, spec)
                    discountSectionBanner.onNext(it)
                }
            )
    }

    fun getPaymentBanner() {
        // The tag lets this loading entry be told apart from others that use the same blockUi
        // mechanism. The same spec instance must be passed when unblocking.
        val spec = LoadingSpec(Actions.GET_PAYMENT_BANNER, tag = "GET_PAYMENT_BANNER")
        blockUi(true, spec)
        bannerAdsController.requestFirstBannerAd(BannerType.PREVIEW_CAR_RENTAL_PAYMENT_METHOD)
            .subscribeOnIo()
            .untilLifecycle(owner = this@ReservationViewModel)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // This mirrors the discount banner failure path: unblock first, then clear
                    // bannerAd so the payment section falls back to no banner.
                    blockUi(false, spec)
                    bannerAd.onNext(Optional.none())
                } + api2ErrorFunctions + logErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, spec)
                    bannerAd.onNext(it)
                }
            )
    }

    fun getLocationBottomSheetData(): Flowable<LocationBottomSheetData> {
        val flt0 = itineraryLocationDetail.flowable()
        val flt1 = rentalPriceResult.flowable()
        val flt2 = bannerAdsController.oneWayBannerShown
        val flt3 = rentalPriceResult.flowable()
        val flt4 = fromChangedDeliveryUx.flowable()
        // combineLatest stays silent until all three sources have emitted at least once, so
        // nothing reaches the bottom sheet until oneWayBannerShown, rentalPriceResult and
        // fromChangedDeliveryUx have each produced a value. After that, a new value from any one
        // of them re-runs ReturnableConditionCombiner with the latest values of the others.
        val flt5 = Flowable.combineLatest(flt2, flt3, flt4, ReturnableConditionCombiner())
        // rentalPriceResult and fromChangedDeliveryUx are each subscribed twice, once here and
        // once inside flt5. One new value can therefore emit twice: once through its direct input
        // and once through flt5. Errors from any source go to the default error functions, so they
        // do not end the returned stream unhandled.
        val mcs = Flowable.combineLatest(flt0, flt1, flt5, fromChangedDeliveryUx.flowable(), CombineToLocationBottomSheetData())
        return mcs.catchErrorFunctions(errorFunctions = defaultErrorFunctions())
    }

    // Combines the remaining payment with the selected vouchers.
    fun getRemainingPaymentWithoutCredit(): Flowable<Optional<Int>> {
        val flt0 = remainingPayment.flowable()
        val flt1 = vouchers.flowable().map(fun(o): Optional<Int> = o.mapMayVoucher())
        // This emits only after both remainingPayment and vouchers have emitted. A later change to
        // either one recomputes the result from the latest value of the other.
        val mcs = Flowables.combineLatest(flt0, flt1)
        return mcs.map(fun(pairs) = pairs.foldRemaining())
    }

    // Combines the remaining payment with the credit usage.
    fun getRemainingPaymentWithoutVoucher(): Flowable<Optional<Int>> {
        val flt0 = remainingPayment.flowable()
        val flt1 = credit.flowable().map { it.usage }
        // Each new credit usage is paired with the latest remaining payment. Nothing is emitted
        // until both relays have produced a value.
        val mcs = Flowables.combineLatest(flt0, flt1)
        return mcs.map(fun(pair) = pair.getCombinedCredit())
    }

}
