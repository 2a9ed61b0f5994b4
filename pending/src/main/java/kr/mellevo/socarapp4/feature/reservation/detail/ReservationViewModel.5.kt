package kr.mellevo.socarapp4.feature.reservation.detail

import app.error.onErrorActivityFinish
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.unwrapOption as unwrapOptional
import app.state.FieldOnly
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.GetInsuranceOptionsParams
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.filterPresent
import rx.single.firstOrNone
import rx.single.flatMapIf
import rx.single.mapDefined as mapOptional
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

class ReservationViewModel : BaseViewModel() {

    /**
     * 예약 확정 버튼 입력값 체크
     */
    fun observeReadyToConfirm(): Flowable<Boolean> {
        // combineLatest emits once per change of any of the three relays, and StateRelay starts
        // with a value, so a first result (false) comes right away. Confirm is ready only when the
        // itinerary detail and the extra info are both present and hasKtxNumber is true. If
        // hasKtxNumber is false, the result stays false even when the other two inputs are filled.
        return Flowables.combineLatest(
            itineraryLocationDetail.flowable(),
            hasKtxNumber.flowable(),
            etcInfo.flowable()
        ) { detail, hasKtxNumber, etcInfo ->
            detail.getOrNull() != null && hasKtxNumber && etcInfo.getOrNull() != null
        }
    }

    /**
     * 주문 상세 정보 화면 이동
     */
    fun moveRentDetail() {
        // The same spec is used to block and to unblock, so both calls refer to one loading entry.
        val spec = LoadingSpec(Actions.MOVE_DELIVERY_DETAIL, tag = "MOVE_DELIVERY_DETAIL")
        // The UI stays blocked until the zip either succeeds or fails. Both paths below call
        // blockUi(false, spec).
        blockUi(true, spec)
        // Each input takes only the current value of its relay. If the itinerary detail is absent,
        // getOrThrow fails the zip, and the error handler unblocks the UI and finishes the
        // activity.
        Singles.zip(
            itineraryLocationDetail.first().map { it.getOrThrow() },
            rentalBilling.first().unwrapOptional(),
            insuranceOption.first().unwrapOptional(),
            temporalAddress.first(),
            combinedReservationType.first()
        ) { detail, fee, insuranceOption, tmpAddress, orderConfirmResult ->
            RentDetailSignal(
                rentalBilling = fee,
                insuranceOption = insuranceOption,
                itineraryDetail = detail,
                temporalAddress = tmpAddress,
                reservationType = orderConfirmResult
            )
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onErrorActivityFinish(this, ErrorHandler.fromOnError { blockUi(false, spec) } + buildErrorPredicate())
            ) {
                // The UI is unblocked before the signal is sent, so the screen that handles the
                // signal does not start behind a blocking loader.
                blockUi(false, spec)
                sendSignal(it)
            }
    }

    /**
     * 반납 변경 취소 로깅
     */
    fun logClickCancelReturnChange() {
        Singles.zip(
            getItineraryDetailText(),
            getDeliveryAddress(),
            Singles.zip(
                itineraryLocationDetail.first()
                    .mapOptional { it.carClass }
                    .mapOptional { it.id },
                previewCarRentalResult.first().mapOptional { it.itinerary }
            ).map { (carClassId, itinerary) ->
                val text = itinerary.getOrNull()?.status ?: ""
                // The car class id is null when the detail, its car class or the id is absent. The
                // status is "" when the preview has no itinerary.
                carClassId.getOrNull() to text
            }
        ).subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(getLogErrorFunctions().getOnError()) { (itineraryText, deliveryAddress, carClassStatus) ->
                AnalyticsEvent.Click(
                    category = "checkin_page",
                    carClassId = carClassStatus.first,
                    status = carClassStatus.second,
                    startLoc = itineraryText.getOrNull(),
                    endLoc = deliveryAddress
                ).logAnalytics()
            }
    }

    /**
     * 변경 및 반납 로깅
     */
    fun logClickChangeReturn() {
        Singles.zip(
            getItineraryDetailText(),
            getDeliveryAddress(),
            Singles.zip(
                itineraryLocationDetail.first(),
                previewCarRentalResult.first().mapOptional {
                    // The eco flag is true when an itinerary exists and its status is anything but
                    // "disabled".
                    if (it.itinerary != null && it.itinerary?.status != "disabled") {
                        true
                    } else {
                        // Otherwise the flag follows availableWithoutPickup. It is false when
                        // there is no itinerary or that value is null.
                        it.itinerary?.availableWithoutPickup ?: false
                    }
                }
            ).map { (detail, deliveryOption) ->
                val startAt = detail.getOrNull()?.dateIntervalString?.start
                val endAt = detail.getOrNull()?.dateIntervalString?.end
                // The start and end values are null when the detail or its date interval is
                // absent, and they are logged as null.
                Triple(deliveryOption.getOrNull(), startAt, endAt)
            }
        ).subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(getLogErrorFunctions().getOnError()) { (itineraryText, deliveryAddress, setting) ->
                AnalyticsEvent.Click(
                    ecoOnChecked = setting.first,
                    startAt = setting.second,
                    endAt = setting.third,
                    startLoc = itineraryText.getOrNull(),
                    endLoc = deliveryAddress
                ).logAnalytics()
            }
    }

    /**
     * 예약 확정 팝업 로깅
     */
    fun logClickPaymentConfirmPopup() {
        // firstOrNone takes only the referrer's first emission and wraps it in an Optional.
        Singles.zip(itineraryLocationDetail.first(), observeReferrer().firstOrNone())
            .map { (detail, referrer) ->
                val startAt = detail.getOrNull()?.dateIntervalString?.start ?: ""
                // Unlike the other log calls, missing dates here become "" rather than null.
                val endAt = detail.getOrNull()?.dateIntervalString?.end ?: ""
                Tuple4(detail, referrer, startAt, endAt)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(getLogErrorFunctions().getOnError()) { (detail, referrer, startAt, endAt) ->
                AnalyticsEvent.Click(
                    type = "confirm_reservation",
                    carClassId = detail.getOrNull()?.carClass?.id,
                    referrer = referrer.getOrNull(),
                    category = "confirm_reservation",
                    name = appContext.getString(R.string.confirm),
                    rentalStartAt = startAt,
                    rentalEndAt = endAt
                ).logAnalytics()
            }
    }

    /**
     * 예약 체크인 버튼 로깅
     */
    fun logClickConfirm() {
        // All three values are read once. The label and the referrer may be absent, and they are
        // logged as null in that case.
        Singles.zip(
            itineraryLocationDetail.first(),
            getItineraryDetailText(),
            observeReferrer().firstOrNone()
        ).subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(getLogErrorFunctions().getOnError()) { (itineraryDetail, itineraryDetailLabel, referrer) ->
                AnalyticsEvent.Click(
                    type = "confirm_reservation_popup",
                    name = "confirm_reservation",
                    category = "checkin_page",
                    itemName = itineraryDetailLabel.getOrNull(),
                    referrer = referrer.getOrNull(),
                    carClassId = itineraryDetail.getOrNull()?.carClass?.id
                ).logAnalytics()
            }
    }

    /**
     * 할인 영역 표시 로깅
     */
    fun logViewDiscountSectionBanner() {
        // Only an ad that passes filterPresent with an empty link gets logged. When it is filtered
        // out, the stream completes without a value, and onComplete does nothing.
        bannerAd.first().subscribeOnIo()
            .filterPresent { ad -> ad.link.isEmpty() }
            .untilLifecycle(this)
            .subscribeBy(
                onError = getLogErrorFunctions().getOnError(),
                onComplete = {},
                onSuccess = {
                    AnalyticsEvent.View(
                        name = "CLICK_DISCOUNT_CARD",
                        type = "reservation_page",
                        category = "view_code_banner",
                        status = "view"
                    ).logAnalytics()
                }
            )
    }

    /**
     * 할인 툴팁 표시 로깅
     */
    fun logViewOnewayTooltip() {
        // The car class id becomes null in the event when the itinerary detail is absent.
        Singles.zip(
            itineraryLocationDetail.first().mapOptional { it.carClass.id },
            getItineraryDetailText(),
            observeReferrer().firstOrNone()
        ).map { (carClassId, itineraryDetailText, referrer) ->
            Triple(carClassId.getOrNull(), itineraryDetailText.getOrNull(), referrer)
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(getLogErrorFunctions().getOnError()) { (carClassId, itineraryText, referrer) ->
                AnalyticsEvent.View(
                    name = "oneway_discount_checkin_tooltip",
                    type = "discount_tooltip",
                    category = "view_oneway_discount_tooltip",
                    itemMetadata = mapOf(
                        "start_at" to itineraryText,
                        "car_class_id" to carClassId,
                        "referrer" to referrer.getOrNull()
                    )
                ).logAnalytics()
            }
    }

    /**
     * 카드 선택
     */
    fun logClickSelectPaymentMethod() {
        AnalyticsEvent.Click(
            category = "checkout_reservation",
            type = "backup_purchase_card_select_bottom_sheet_confirm"
        ).logAnalytics()
    }

    /**
     * 예약 진입 시 로깅
     */
    fun logViewReservation() {
        // The explicit zipper builds a Tuple4 so that all four values can be destructured in
        // subscribeBy.
        Singles.zip(
            getItineraryDetailText(),
            getDeliveryAddress(),
            observeReferrer().firstOrNone(),
            itineraryLocationDetail.first()
        ) { itineraryDetail, deliveryAddress, referrer, detail ->
            Tuple4(itineraryDetail, deliveryAddress, referrer, detail)
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(getLogErrorFunctions().getOnError()) { (itineraryDetail, deliveryAddress, referrer, detail) ->
                AnalyticsEvent.View(
                    referrer = referrer.getOrNull(),
                    name = "get_into_reservation",
                    status = "enter_reservation",
                    category = "reservation",
                    startAt = itineraryDetail.getOrNull(),
                    itemName = deliveryAddress,
                    carClassId = detail.getOrNull()?.carClass?.id,
                    rentalStartAt = detail.getOrNull()?.dateIntervalString?.start,
                    rentalEndAt = detail.getOrNull()?.dateIntervalString?.end
                ).logAnalytics()
            }
    }

    /**
     * 카드 가져오기
     */
    fun getPaymentCards(): Single<GetPaymentCardsV2Result> {
        // A missing business profile name is passed as null. cachePreferred asks the controller to
        // serve cached cards where it can.
        return getBusinessProfileName()
            .flatMap { businessProfileName ->
                getReservationController().getPaymentCards(
                    profileName = businessProfileName.getOrNull(),
                    cachePreferred = true
                )
            }
            .subscribeOnIo()
    }

    /**
     * KTX 여부에 따른 예약 확인 화면 제목
     */
    fun getTitleText(isKtx: Boolean): CharSequence {
        // This returns a CharSequence from getText, so any styling in the string resource is kept.
        val text = if (isKtx) appContext.getText(R.string.reservation_confirm_ktx_related_title) else appContext.getText(R.string.reservation_confirm_new_title)
        return text
    }

    /**
     * 이용 일정 텍스트
     */
    fun getItineraryDetailText(): Single<Optional<String>> {
        // For example, a start of "10:00" and an end of "12:00" give "10:00 ~ 12:00". The result
        // is absent when there is no detail or no date interval.
        return itineraryLocationDetail.first()
            .mapOptional { it.dateIntervalString }
            .mapOptional { "${it.start} ~ ${it.end}" }
    }

    /**
     * 보험 옵션 목록과 선택된 보험 옵션
     */
    fun fetchInsuranceOptions(): Single<Pair<List<InsuranceOption>, Optional<InsuranceOption>>> {
        // The itinerary is sent when present. Otherwise the request carries null.
        return itineraryLocationDetail.first()
            .mapOptional { it.itinerary }
            .flatMap {
                // The second argument is false in both requests.
                getReservationController()
                    .getInsuranceOptions(GetInsuranceOptionsParams(it.getOrNull(), false))
                    .flatMapIf({ result -> result.insuranceOptions.isEmpty() }) {
                        // When options for this itinerary come back empty, the request is retried
                        // once without an itinerary. Its result is used as is, even if that one is
                        // empty too.
                        getReservationController().getInsuranceOptions(GetInsuranceOptionsParams(null, false))
                    }
            }
            .flatMap { result ->
                getSelectInsuranceOption().first().map { selected -> result.insuranceOptions to selected }
            }
    }

    /**
     * 편도 야간 할인 툴팁 노출 여부
     */
    fun isOnewayNightTooltipShown(): Flowable<Boolean> {
        return getAccountPref().get().isOnewayNightDiscountTooltipShown.flowable()
    }

    /**
     * 예약의 referrer를 관찰하여 Optional<String> 형태로 반환합니다.
     * @return referrer를 감싸고 있는 Flowable
     */
    fun observeReferrer(): Flowable<Optional<String>> {
        // hasKtxNumber is combined only so that the referrer is re-emitted when it changes. Its
        // value is ignored.
        return Flowables.combineLatest(
            itineraryLocationDetail.flowable(),
            hasKtxNumber.flowable()
        ) { detail, _ ->
            ReferringPageMapper(detail.getOrNull()?.rental?.option)
        }
    }

    /**
     * Every Optional relay below starts absent. Readers that call first() get the absent value
     * until something is set.
     */
    @FieldOnly
    val combinedReservationType = StateRelay.create<Optional<CombinedReservationType>>(Optional.absent())
    @FieldOnly
    val timeMillis = StateRelay.create(60000L)
    @FieldOnly
    val rentalBilling = StateRelay.create<Optional<RentalBilling>>(Optional.absent())
    @FieldOnly
    val textValue = StateRelay.create<Optional<String>>(Optional.absent())
    val carClassDetail: StateRelay<Optional<CarClassDetail>> = StateRelay.create(Optional.absent())
    @FieldOnly
    val itineraryLocationDetail = StateRelay.create<Optional<ItineraryLocationDetail>>(Optional.absent())
    @FieldOnly
    val etcInfo = StateRelay.create<Optional<String>>(Optional.absent())
    @FieldOnly
    val temporalAddress = StateRelay.create<Optional<AddressType>>(Optional.absent())
    val isTextFieldError = StateRelay.create(false)
    @FieldOnly
    val insuranceOption = StateRelay.create<Optional<InsuranceOption>>(Optional.absent())
    @FieldOnly
    val vouchers = StateRelay.create<Optional<List<Voucher>>>(Optional.absent())
    val bannerAd = StateRelay.create<Optional<BannerAd>>(Optional.absent())
    @FieldOnly
    val useBusinessProfile = StateRelay.create(false)
    /**
     * Starts false, so observeReadyToConfirm reports false until this is set to true.
     */
    @FieldOnly
    val hasKtxNumber = StateRelay.create(false)
    @FieldOnly
    val previewCarRentalResult = StateRelay.create<Optional<PreviewCarRentalResult>>(Optional.absent())

    class ChangeReturnSignal : BaseViewModel.Signal

    class CartCompleteSignal : BaseViewModel.Signal
}
