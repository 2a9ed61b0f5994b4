/*
 * Wraps car-rental and payment-card server calls and a few stored preferences as RxJava Singles.
 * Most remote methods forward their params to the API, add retryWhen with whenRetryNetwork and
 * return the result unchanged; retryWhen resubscribes the request Single when its handler allows.
 * The preference methods read the first stored value or write one. reserveCarRental has no retry
 * and, after the server accepts the reservation, logs an analytics event and a Facebook purchase
 * before emitting. updateMapZoomLevel chains two cached device values, a server request and a
 * cache write.
 */
package kr.mellevo.socarapp4.common.controller

import com.facebook.appevents.AppEventsLogger
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.AddCarRentalCartItemParams
import kr.mellevo.protocol.server.AddCarRentalCartItemResult
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.GetCarClassDetailParams
import kr.mellevo.protocol.server.GetCarClassDetailResult
import kr.mellevo.protocol.server.GetCarClassParams
import kr.mellevo.protocol.server.GetCarClassResult
import kr.mellevo.protocol.server.GetCarClassSectionsParams
import kr.mellevo.protocol.server.GetCarClassSectionsResult
import kr.mellevo.protocol.server.GetCarRentalCompactParams
import kr.mellevo.protocol.server.GetCarRentalCompactResult
import kr.mellevo.protocol.server.GetCouponAvailabilitiesParams
import kr.mellevo.protocol.server.GetCouponAvailabilitiesResult
import kr.mellevo.protocol.server.GetCreditBalanceParams
import kr.mellevo.protocol.server.GetCreditBalanceResult
import kr.mellevo.protocol.server.GetCurrentCarRentalCompactViewParams
import kr.mellevo.protocol.server.GetCurrentCarRentalCompactViewResult
import kr.mellevo.protocol.server.GetInsuranceOptionsParams
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.protocol.server.GetMapZoomLevelsParams
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.GetOnewayReturnZonesParams
import kr.mellevo.protocol.server.GetOnewayReturnZonesResult
import kr.mellevo.protocol.server.GetPaymentCardsV2Params
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.GetRecommendedDiscountOptionsParams
import kr.mellevo.protocol.server.GetRecommendedDiscountOptionsResult
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.protocol.server.GetServiceTypesResult
import kr.mellevo.protocol.server.GetZoneDetailParams
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.GetZoneParams
import kr.mellevo.protocol.server.GetZoneResult
import kr.mellevo.protocol.server.HasCurrentCarRentalParams
import kr.mellevo.protocol.server.HasCurrentCarRentalResult
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RegisterCouponParams
import kr.mellevo.protocol.server.RegisterCouponResult
import kr.mellevo.protocol.server.ReserveCarRentalParams
import kr.mellevo.protocol.server.ReserveCarRentalResult
import kr.mellevo.protocol.server.SetDefaultPaymentCardParams
import kr.mellevo.protocol.server.SetDefaultPaymentCardResult
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toStringValue
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import dagger.Lazy
import app.api.CarRentalApi
import app.api.PaymentCardApi
import app.pref.AccountPreferences
import app.pref.DevicePref
import retry.whenRetryNetwork
import app.uri.KoreaLocale
import rx.single.irrelevant
import rx.single.subscribeOnIo
import app.analytics.AnalyticsManager
import java.math.BigDecimal
import java.util.Currency

/**
 * Every dependency is a Lazy, and get() is called inside each method rather than once in the
 * constructor. Each method builds a cold Single; nothing runs until it is subscribed.
 */
class CarRentalRepository(
    private val devicePref: Lazy<DevicePref>,
    private val accountPref: Lazy<AccountPreferences>,
    private val rentService: Lazy<CarRentalApi>,
    private val paymentService: Lazy<PaymentCardApi>
) {

    /**
     * 결제카드 목록을 비동기로 반환한다. 실패 시 에러를 반환한다.
     */
    fun getPaymentCards(cardId: String? = null, cardAlias: String? = null, includePending: Boolean = false): Single<GetPaymentCardsV2Result> {
        // cardId and cardAlias go through toStringValue even when they are null, since both
        // default to null. includePending defaults to false.
        return paymentService.get()
            .getPaymentCardsV2(GetPaymentCardsV2Params(cardId.toStringValue(), cardAlias.toStringValue(), includePending))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 장바구니 항목을 추가한다.
     */
    fun addCarRentalCartItem(addCarRentalCartItemParams: AddCarRentalCartItemParams): Single<AddCarRentalCartItemResult> {
        // No scheduler is applied in these forwarding methods. In this class only reserveCarRental
        // adds subscribeOnIo, so the others run on whatever thread the caller and API client
        // provide.
        return rentService.get()
            .addCarRentalCartItem(addCarRentalCartItemParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 주소 조회 API를 비동기로 호출한다.
     */
    fun getAddress(params: GetAddressParams): Single<GetAddressResult> {
        // Params are forwarded exactly as the caller built them.
        return rentService.get()
            .getAddress(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 차종 조회 API를 비동기로 호출한다.
     */
    fun getCarClass(getCarClassParams: GetCarClassParams): Single<GetCarClassResult> {
        // Forwarded unchanged, with the same retry as the other lookups.
        return rentService.get()
            .getCarClass(getCarClassParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * (예약시) 차종 상세 정보 싱글
     */
    fun getCarClassDetail(getCarClassesDetailParams: GetCarClassDetailParams): Single<GetCarClassDetailResult> {
        // The wrapper name is singular, but it forwards to the API's getCarClassesDetail.
        return rentService.get()
            .getCarClassesDetail(getCarClassesDetailParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * (예약시) 차종 상세 정보 섹션 싱글
     */
    fun getCarClassSections(getCarClassSectionsParams: GetCarClassSectionsParams): Single<GetCarClassSectionsResult> {
        // Sections are fetched separately from getCarClassDetail, so callers that need both make
        // two requests.
        return rentService.get()
            .getCarClassSections(getCarClassSectionsParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 대여 요약 정보 조회 API를 비동기로 호출한다.
     */
    fun getCarRentalCompact(carRentalId: String): Single<GetCarRentalCompactResult> {
        // The rental id is the only argument passed to GetCarRentalCompactParams.
        return rentService.get()
            .getCarRentalCompact(GetCarRentalCompactParams(carRentalId))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 쿠폰 목록 가져오기 API를 비동기로 호출한다.
     */
    fun getCouponAvailabilities(params: GetCouponAvailabilitiesParams): Single<GetCouponAvailabilitiesResult> {
        return rentService.get()
            .getCouponAvailabilities(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 크레딧 잔고 조회 API를 비동기로 호출하고, 실패 시 에러를 반환한다.
     */
    fun getCreditBalance(): Single<GetCreditBalanceResult> {
        // Takes no input; the params object is built with no arguments.
        return rentService.get()
            .getCreditBalance(GetCreditBalanceParams())
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /** 현재 대여 정보 조회 API를 비동기로 호출한다. */
    fun getCurrentCarRentalCompactView(): Single<GetCurrentCarRentalCompactViewResult> {
        // Also sent with no-argument params, like getCreditBalance and hasCurrentCarRental.
        return rentService.get()
            .getCurrentCarRentalCompactView(GetCurrentCarRentalCompactViewParams())
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 배송지 주차설명 정보를 가져온다.
     */
    fun getDeliveryParkingMemo(): Single<String> {
        // Takes the first stored value and completes, so later changes to the memo are not seen by
        // this Single.
        return accountPref.get().deliveryParkingMemo.first()
    }

    /**
     * 면책영업 API 호출이 성공 시, 면책영업 옵션을 반환한다.
     */
    fun getInsuranceOptions(getInsuranceOptionsParams: GetInsuranceOptionsParams): Single<GetInsuranceOptionsResult> {
        return rentService.get()
            .getInsuranceOptions(getInsuranceOptionsParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 저장된 최근 SubBillingId를 가져온다.
     */
    fun getLatestSubBillingId(): Single<Optional<String>> {
        // Emits the stored id once, and an empty Optional is passed on as is.
        return accountPref.get()
            .latestSubBillingId
            .first()
    }

    /**
     * 편도 반납 구역을 비동기로 조회한다.
     */
    fun getOneWayReturnZones(params: GetOnewayReturnZonesParams): Single<GetOnewayReturnZonesResult> {
        return rentService.get()
            .getOnewayReturnZones(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 추천 할인옵션 목록 조회 API를 비동기로 호출한다.
     */
    fun getRecommendedDiscountOptions(params: GetRecommendedDiscountOptionsParams): Single<GetRecommendedDiscountOptionsResult> {
        return rentService.get()
            .getRecommendedDiscountOptions(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 서비스 유형 목록을 비동기로 반환한다. 실패 시 에러를 반환한다.
     */
    fun getServiceTypes(params: GetServiceTypesParams): Single<GetServiceTypesResult> {
        return rentService.get()
            .getServiceTypes(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 구역 조회 API를 비동기로 호출한다.
     */
    fun getZone(params: GetZoneParams): Single<GetZoneResult> {
        return rentService.get()
            .getZone(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * (예약시) 구역 상세 정보 API를 비동기로 호출한다.
     */
    fun getZoneDetail(getZoneDetailParams: GetZoneDetailParams): Single<GetZoneDetailResult> {
        return rentService.get()
            .getZoneDetail(getZoneDetailParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 현재 대여 건이 있는지 조회하는 API를 비동기로 호출한다.
     */
    fun hasCurrentCarRental(): Single<HasCurrentCarRentalResult> {
        // Only reports whether a current rental exists; getCurrentCarRentalCompactView fetches its
        // summary.
        return rentService.get()
            .hasCurrentCarRental(HasCurrentCarRentalParams())
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 예약 미리보기 API를 비동기로 호출한다.
     */
    fun previewCarRental(previewCarRentalParams: PreviewCarRentalParams): Single<PreviewCarRentalResult> {
        // Preview and reserveCarRental are separate requests, and the preview result is not kept
        // here.
        return rentService.get()
            .previewCarRental(previewCarRentalParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 쿠폰 등록하기 API를 비동기로 호출한다.
     */
    fun registerCoupon(registerCouponParams: RegisterCouponParams): Single<RegisterCouponResult> {
        // Registration is retried on network errors in the same way as the read-only calls.
        return rentService.get()
            .registerCoupon(registerCouponParams)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 예약 하기 API를 비동기로 호출한다.
     * 성공 시 예약 성공 이벤트와 페이스북 구매 이벤트를 기록한다.
     */
    fun reserveCarRental(params: ReserveCarRentalParams): Single<ReserveCarRentalResult> {
        // Unlike the other remote calls there is no retryWhen, so an error from the server reaches
        // the subscriber directly. The two logging steps run one after the other, only after the
        // API succeeds. Each is wrapped by Singles.irrelevant and mapped back to item, so the
        // caller still receives the ReserveCarRentalResult.
        return rentService.get()
            .reserveCarRental(params)
            .flatMap { item ->
                Singles.irrelevant {
                    // car_class_id comes from the request params, not the result, and is null when
                    // itinerary is null.
                    val event = AnalyticsEvent.ReservationSuccess(car_class_id = params.itinerary?.classId)
                    event.logAnalytics()
                }.map { item }
            }
            .flatMap { item ->
                Singles.irrelevant(FacebookPurchaseLogger).map { item }
            }
            .subscribeOnIo()
    }

    /**
     * 기본 결제카드를 변경한다.
     */
    fun setDefaultPaymentCard(cardId: String): Single<SetDefaultPaymentCardResult> {
        // Goes through the payment service, not the rental service, with the card id as the only
        // argument.
        return paymentService.get()
            .setDefaultPaymentCard(SetDefaultPaymentCardParams(cardId))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * 배송지 주차설명 정보를 저장한다.
     */
    fun setDeliveryParkingMemo(memo: String): Single<String> {
        // Returns the preference's own write Single for the memo.
        return accountPref.get().deliveryParkingMemo.setSingle(memo)
    }

    /**
     * 최근 SubBillingId를 저장한다.
     */
    fun setLatestSubBillingId(billingId: String): Single<Optional<String>> {
        // Overwrites any previous id; getLatestSubBillingId reads it back.
        return accountPref.get()
            .latestSubBillingId
            .setSingle(billingId)
    }

    /**
     * 줌 레벨 구간 조회 API를 비동기로 호출하고, 결과를 캐시에 저장한다.
     */
    fun updateMapZoomLevel(): Single<GetMapZoomLevelsResult> {
        // The cached location and map provider are zipped into GetMapZoomLevelsParams, so both
        // cache reads must emit before the request is made. Only the server call is retried; a
        // failing cache read or cache write fails the whole Single. The emitted value is whatever
        // zoomLevelCache.setSingle emits for the stored result.
        return Singles.zip(
            devicePref.get().locationCache.get(),
            devicePref.get().mapProvider
        ) { location, mapProvider ->
            GetMapZoomLevelsParams(location.toLocation(), mapProvider.toMapServiceProvider())
        }.flatMap { mapParams ->
            rentService.get()
                .getMapZoomLevels(mapParams)
                .retryWhen(Flowables.whenRetryNetwork())
        }.flatMap { result ->
            devicePref.get().zoomLevelCache.setSingle(result)
        }
    }

    /**
     * 예약 기간의 유효성을 조회하는 API를 비동기로 호출한다.
     */
    fun validateCarRentalInterval(params: ValidateCarRentalIntervalParams): Single<ValidateCarRentalIntervalResult> {
        // Forwarded as is; the caller reads the validation result.
        return rentService.get()
            .validateCarRentalInterval(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * A stateless function object passed to Singles.irrelevant in reserveCarRental. Being an
     * object, one instance is shared by every reservation.
     */
    private object FacebookPurchaseLogger : (() -> Unit) {
        override fun invoke() {
            // Hands FacebookPurchaseEventLogger to AnalyticsManager.logToFacebook as a callback
            // that takes an AppEventsLogger.
            AnalyticsManager.logToFacebook(FacebookPurchaseEventLogger)
        }
    }

    /**
     * The callback that receives the AppEventsLogger and records the purchase.
     */
    private object FacebookPurchaseEventLogger : (AppEventsLogger) -> Unit {
        override fun invoke(logger: AppEventsLogger) {
            // The purchase amount is always 0, and the reservation's price is not passed. The
            // currency is looked up from KoreaLocale.INSTANCE on every call.
            logger.logPurchase(BigDecimal.valueOf(0), Currency.getInstance(KoreaLocale.INSTANCE))
        }
    }
}

/** The name some callers use for [CarRentalRepository]. */
typealias ReservationController = CarRentalRepository
