package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Flowable
import io.reactivex.functions.Function9
import io.reactivex.rxkotlin.Flowables
import java.io.IOException
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.expression.CarSpecExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.DrivePriceExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.InsuranceExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.LocationExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PaymentExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.RentalTimeExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.SubPaymentExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.uri.isNotEmpty

class ReservationViewModel : BaseViewModel() {

    companion object {
        val MODIFIER_TERM = "[*]".toRegex()
    }

    class EmptySignal : BaseViewModel.Signal
    class CartCompleteSignal : BaseViewModel.Signal
    class ChangeReturnSignal : BaseViewModel.Signal
    class DeliveryMemoRequiredSignal : BaseViewModel.Signal
    class BusinessProfileMissingSignal : BaseViewModel.Signal

    @FieldOnly
    val persistentStateRelay_Type: StateRelay<Optional<CombinedReservationType>> = StateRelay()

    val drivePriceRelay: StateRelay<Optional<CarClassDetail>> = StateRelay()

    /**
     * Built anew on each read, so every access assembles a fresh pipeline; callers should hold one
     * result rather than read the property per subscriber.
     */
    val taskList: Flowable<List<ItemHolder>>
        get() {
            val selectedItineraryLocationDetailFlowable = selectedItineraryLocationDetailRelay.flowable()
            val carClassDetailFlowable = drivePriceRelay.flowable()
            val previewCarRentalResultFlowable = previewCarRentalResultRelay.flowable()
            // combineLatest emits nothing until all three relays have a value, so the insurance
            // rows stay absent until each of them has been set at least once.
            val insuranceExpressionFlowable = Flowable
                    .combineLatest(
                            selectedInsuranceRelay.flowable(),
                            applicationCartInsuranceOptionRelay.flowable(),
                            drivePriceSelectedOptionRelay.flowable(),
                            InsuranceExpressionCombiner(this)
                    )
                    .throttleLatestMillis(50L)
                    .distinctUntilChanged()

            val paymentExpressionFlowable = Flowables
                    .combineLatest(
                            selectedPaymentCardRelay.flowable(),
                            checkedBonusRelay.flowable(),
                            paymentBannerAdRelay.flowable()
                    )
                    .map(PaymentExpressionFactory(this))
                    .throttleLatestMillis(50L)
                    .distinctUntilChanged()

            // One selector instance is shared by every preview emission in this pipeline.
            val subPaymentMethodSelector = SubPaymentMethodSelector()
            val subPaymentExpressionFlowable = Flowables
                    .combineLatest(
                            subPaymentMethodRelay.flowable(),
                            subPaymentCheckedRelay.flowable(),
                            previewCarRentalResultRelay.flowable()
                                    .map { option -> option.map { subPaymentMethodSelector(it) } }
                    )
                    .map(SubPaymentExpressionMapper(this))
                    .throttleLatestMillis(50L)
                    .distinctUntilChanged()

            // Pairs the two payment streams so the final combiner gets both in one argument; it
            // only emits after each side has produced at least once.
            val paymentSubPaymentExpressionFlowable = Flowables
                    .combineLatest(
                            paymentExpressionFlowable,
                            subPaymentExpressionFlowable
                    )

            val previewCarRentalResultFlowableForCouponDiscountOption: Flowable<Optional<PreviewCarRentalResult>> = previewCarRentalResultRelay.flowable()
            val availableCouponAndVoucherFlowable = Flowable.combineLatest(
                    availableCouponsRelay.flowable(),
                    couponDiscountOptionRelay.flowable(),
                    CouponAvailabilityMatcher()
            )

            val creditSummaryFlowable: Flowable<Credit> = creditSummaryRelay.flowable()
            // Business-profile presence and the credit summary are merged, throttled and mapped
            // off the calling thread; onBackpressureLatest keeps only the newest value when
            // downstream is slow.
            val modifyCouponVoucherFlowable = businessController.selectedCorpBusinessProfile
                            .map(BusinessProfilePresenceCheck)
                        .let { businessProfilePresenceCheckFlowable ->
                            Flowables
                                    .combineLatest(
                                            businessProfilePresenceCheckFlowable,
                                            creditSummaryRelay.flowable()
                                    )
                        }
                    .map(CreditSummaryMapper)
                    .throttleLatestMillis(50L)
                    .map(CreditStateMapper)
                    .subscribeOnIo()
                    .onBackpressureLatest()
            // Six inputs feed the total price, so no price row appears until every one of them,
            // confirmed coupons and the discount banner included, has emitted.
            val reservationPriceFlowable = Flowable.combineLatest(
                    previewCarRentalResultFlowableForCouponDiscountOption,
                    availableCouponAndVoucherFlowable,
                    creditSummaryFlowable,
                    modifyCouponVoucherFlowable,
                    confirmedCouponsRelay.flowable(),
                    discountBannerAdRelay.flowable(),
                    ReservationPriceCombiner(this))

            // The full screen list waits for all nine inputs to have emitted once; an unset relay
            // leaves the list empty.
            val taskList = Flowable.combineLatest(
                    selectedItineraryLocationDetailFlowable,
                    carClassDetailFlowable,
                    previewCarRentalResultFlowable,
                    insuranceExpressionFlowable,
                    paymentSubPaymentExpressionFlowable,
                    reservationPriceFlowable,
                    subWayTownCardValidRelay.flowable(),
                    contractBTripValidRelay.flowable(),
                    persistentStateRelay_Type.flowable().map(KtxReservationTypeCheck),
                    object : Function9<Optional<ItineraryLocationDetail>,
                            Optional<CarClassDetail>,
                            Optional<PreviewCarRentalResult>,
                            List<InsuranceExpression>,
                            Pair<PaymentExpression, Optional<SubPaymentExpression>>,
                            TotalPriceExpression,
                            Boolean,
                            Boolean,
                            Boolean,
                            List<ItemHolder>> {
                        @Throws(IOException::class)
                        override fun apply(
                                selectedItineraryLocationDetailOptional: Optional<ItineraryLocationDetail>,
                                carClassDetailOptional: Optional<CarClassDetail>,
                                previewCarRentalResultOptional: Optional<PreviewCarRentalResult>,
                                insuranceExpressions: List<InsuranceExpression>,
                                paymentSubPaymentExpressionPair: Pair<PaymentExpression, Optional<SubPaymentExpression>>,
                                totalPriceExpression: TotalPriceExpression,
                                isSubwayTownCardValid: Boolean,
                                isContractBTripValid: Boolean,
                                isGiroReservation: Boolean,
                        ): List<ItemHolder> {
                            val paymentExpression = paymentSubPaymentExpressionPair.first
                            val subPaymentExpression: SubPaymentExpression? = paymentSubPaymentExpressionPair.second.getOrNull()
                            val startLocationOptional = selectedItineraryLocationDetailOptional.map(StartLocationOf)
                            val endLocationOptional = selectedItineraryLocationDetailOptional.map(EndPinLocationSelector)
                            val intervalOptional = selectedItineraryLocationDetailOptional.map(IntervalExtractor)
                            val carRentalOptionOptional = selectedItineraryLocationDetailOptional.map(CarRentalOptionOf)
                            // An empty preview result reads as false for both availability flags.
                            val isZoneOneWayAvailable = previewCarRentalResultOptional.map(ZoneOneWayAvailabilityChecker).getOrFalse()
                            val isReturnDeliveryAvailable = previewCarRentalResultOptional.map(IsReturnDeliveryAvailable).getOrFalse()
                            val title = getTitleText(isGiroReservation).toString()
                            val header = ItemHolder.Header(title)
                            // 차량 정보
                            val carDetail = ItemHolder.CarDetail(
                                    CarSpecExpression.create(
                                            appContext,
                                            carClassDetailOptional.getOrNull(),
                                            carRentalOptionOptional.getOrNull()
                                    )
                            )
                            // Rows built from regulations that pass the information filter;
                            // regulations whose rule maps to null are dropped.
                            val informationItems = (previewCarRentalResultOptional.getOrNull()?.regulations ?: emptyList())
                                    .asSequence()
                                    .filter(InformationRegulationFilter)
                                    .mapNotNull(InformationRuleMapper)
                                    .map(RegulationInformationMapper)
                                    .map(RegulationInformationHolderMapper)
                                    .toList()
                            // 대여 요금
                            val drivePriceDetail = ItemHolder.DrivePriceDetail(
                                    DrivePriceExpression.create(
                                            appContext,
                                            previewCarRentalResultOptional.getOrNull()
                                    )
                            )
                            // Only the first tooltip passing the filter is used; with none it
                            // stays null.
                            val oneWayDefaultText: String? = (previewCarRentalResultOptional.getOrNull()?.tooltips ?: emptyList())
                                    .asSequence()
                                    .filter(TooltipFilter)
                                    .map(TooltipMessageExtractor)
                                    .firstOrNull()
                            // 예약 위치
                            val location = ItemHolder.Location(
                                    LocationExpression.create(
                                            appContext,
                                            startLocationOptional.getOrNull(),
                                            endLocationOptional.getOrNull(),
                                            isZoneOneWayAvailable,
                                            isReturnDeliveryAvailable,
                                            isContractBTripValid,
                                            oneWayDefaultText
                                    )
                            )
                            // 대여 시간
                            val rentalTime = ItemHolder.RentalTime(
                                    RentalTimeExpression.create(
                                            appContext,
                                            intervalOptional.getOrNull(),
                                            carRentalOptionOptional.map(DeliveryOptionPredicate).getOrFalse(),
                                            isContractBTripValid
                                    )
                            )
                            // The delivery memo row needs a preview result, a delivery rental
                            // option and a valid contract B trip together.
                            val deliveryAdditional = if (previewCarRentalResultOptional.isDefined
                                    && carRentalOptionOptional.map(IsDeliveryOption).getOrFalse()
                                    && isContractBTripValid) {
                                val memo = previewCarRentalResultOptional.getOrNull()?.startLocationMemo?.value
                                // A blank or missing memo is passed on as null, so the row has no
                                // memo text.
                                ItemHolder.DeliveryAdditional(if (!memo.isNotEmpty()) null else memo)
                            } else {
                                null
                            }
                            val additionalDiscountOption = previewCarRentalResultOptional.getOrNull()?.additionalDiscountOption
                            val additionalDiscountItems = (additionalDiscountOption?.options ?: emptyList())
                                    .asSequence()
                                    .map(AdditionalDiscountOptionMapper)
                                    .toList()
                            // Header and footer of the discount section exist only when the
                            // preview result carries an additionalDiscountOption.
                            val additionalDiscountHeader = if (additionalDiscountOption != null) {
                                ItemHolder.AdditionalDiscountHeader(
                                        additionalDiscountOption.tags,
                                        additionalDiscountOption.title,
                                        additionalDiscountOption.description
                                )
                            } else {
                                null
                            }
                            // Divider, header and footer are added only with at least one
                            // insurance; an empty list yields no insurance rows at all.
                            val insuranceItems = (emptySequence<ItemHolder?>()
                                    + (if (insuranceExpressions.isNotEmpty()) ItemHolder.Divider else null)
                                    + (if (insuranceExpressions.isNotEmpty()) ItemHolder.InsuranceHeader else null)
                                    + insuranceExpressions.map { ItemHolder.Insurance(it) }
                                    + (if (insuranceExpressions.isNotEmpty()) ItemHolder.InsuranceFooter else null))
                                    .filterNotNull()
                                    .toList()
                            // 결제내역
                            val subPayment = if (!isGiroReservation && subPaymentExpression != null) {
                                ItemHolder.SubPayment(subPaymentExpression)
                            } else {
                                null
                            }
                            val paymentItems = (emptySequence<ItemHolder?>()
                                    + (if (!isGiroReservation) ItemHolder.Payment(paymentExpression) else null)
                                    + (if (!isGiroReservation) ItemHolder.Divider else null)
                                    + subPayment
                                    + (if (!isGiroReservation && subPaymentExpression != null) ItemHolder.Divider else null))
                                    .filterNotNull()
                                    .toList()
                            // 총 예약 요금
                            val totalPrice = ItemHolder.TotalPrice(totalPriceExpression, isGiroReservation)
                            val regulations = previewCarRentalResultOptional.getOrNull()?.regulations ?: emptyList()
                            // Rule rows are dropped entirely for giro reservations.
                            val ruleItems: List<ItemHolder> = regulations
                                    .mapNotNull { it.rule }
                                    .map { ItemHolder.RegulationRule(it) }
                                    .takeIf { !isGiroReservation }
                                    ?: emptyList()
                            // Agreement takes precedence: a regulation with an agreement shows as
                            // an agreement even if it also has terms, and terms rows are only
                            // built outside giro.
                            val regulationItems = regulations.mapNotNull { regulation ->
                                if (regulation.agreement != null) {
                                    ItemHolder.RegulationAgreement(regulation, regulation.agreement)
                                } else if (regulation.terms != null && !isGiroReservation) {
                                    val terms = regulation.terms
                                    ItemHolder.RegulationTerms(
                                            regulation,
                                            terms,
                                            (regulation.terms?.terms ?: emptyList())
                                                    .asSequence()
                                                    .map(RegulationTermMapper(regulation))
                                                    .toList(),
                                            (regulation.terms?.terms ?: emptyList())
                                                    .asSequence()
                                                    .map(RegulationTermTitleCleaner)
                                                    .joinToString(", ")
                                    )
                                } else {
                                    null
                                }
                            }
                            // Subtitle first, then the regulation items separated by dividers
                            val regulationSection: List<ItemHolder> = if (regulationItems.isNotEmpty() && !isGiroReservation) {
                                val subtitle = appContext.getString(R.string.mellevo_payment_info_terms_notice_title)
                                // flatMap puts a divider before every item and drop(1) removes the
                                // first, so dividers sit only between items, e.g. A, B gives A,
                                // divider, B.
                                listOf<ItemHolder>(ItemHolder.RegulationSubtitle(subtitle)) +
                                        regulationItems.flatMap { listOf(ItemHolder.RegulationDivider, it) }.drop(1)
                            } else {
                                emptyList()
                            }
                            // 쿠폰 및 할인 선택
                            val additionalDiscountSection = if (additionalDiscountOption == null) {
                                emptyList()
                            } else {
                                (emptySequence<ItemHolder?>()
                                        + ItemHolder.Divider
                                        + additionalDiscountHeader
                                        + additionalDiscountItems
                                        + ItemHolder.AdditionalDiscountFooter)
                                        .filterNotNull()
                                        .toList()
                            }
                            // The outer divider and footer appear only if rule rows or the
                            // regulation section hold at least one row.
                            val regulationItemsSection = (emptySequence<ItemHolder?>()
                                    + (if (regulationSection.size + ruleItems.size > 0) ItemHolder.Divider else null)
                                    + ruleItems
                                    + regulationSection
                                    + (if (regulationSection.size + ruleItems.size > 0) ItemHolder.RegulationFooter else null))
                                    .filterNotNull()
                                    .toList()
                            // Closing row: ClosingItem when the subway town card is valid,
                            // otherwise DefaultClosingItem outside giro; a giro reservation
                            // without a valid card gets neither the divider nor a closing row.
                            val closingItems = (emptySequence<ItemHolder?>()
                                    + (if (!isSubwayTownCardValid && isGiroReservation) null else ItemHolder.Divider)
                                    + (if (isSubwayTownCardValid) ItemHolder.ClosingItem
                                    else if (!isGiroReservation) ItemHolder.DefaultClosingItem
                                    else null))
                                    .filterNotNull()
                                    .toList()
                            // Fixed screen order from top to bottom; null sections are filtered
                            // out, and the BottomSpacer is always last.
                            return (emptySequence<ItemHolder?>()
                                    + header
                                    + carDetail
                                    + informationItems
                                    + drivePriceDetail
                                    + location
                                    + rentalTime
                                    + deliveryAdditional
                                    + insuranceItems
                                    + ItemHolder.Divider
                                    + paymentItems
                                    + totalPrice
                                    + additionalDiscountSection
                                    + regulationItemsSection
                                    + closingItems
                                    + ItemHolder.BottomSpacer)
                                    .filterNotNull()
                                    .toList()
                        }
                    })
                    .throttleLatestMillis(50L)
                    .distinctUntilChanged()
                    .subscribeOnIo()
                    .onBackpressureLatest()

            // The combined list is throttled to 50 ms, deduplicated and computed on the IO
            // scheduler, keeping only the latest list under backpressure.
            return taskList
        }

    @FieldOnly
    val selectedItineraryLocationDetailRelay: StateRelay<Optional<ItineraryLocationDetail>> =
        StateRelay()

    @FieldOnly
    val drivePriceSelectedOptionRelay: StateRelay<Boolean> =
        StateRelay()

    @FieldOnly
    val applicationCartInsuranceOptionRelay: StateRelay<List<InsuranceOption>> =
        StateRelay()

    @FieldOnly
    val selectedInsuranceRelay: StateRelay<Optional<InsuranceOption>> =
        StateRelay()

    @FieldOnly
    val selectedPaymentCardRelay: StateRelay<Optional<PaymentCard>> =
        StateRelay()

    val checkedBonusRelay: StateRelay<Boolean> = StateRelay()

    @FieldOnly
    val subPaymentMethodRelay: StateRelay<Optional<PaymentCard>> =
        StateRelay()

    val subPaymentCheckedRelay: StateRelay<Boolean> = StateRelay()
    val paymentBannerAdRelay: StateRelay<Optional<BannerAd>> = StateRelay()
    val availableCouponsRelay: StateRelay<List<CouponAvailability>> = StateRelay()

    @FieldOnly
    val couponDiscountOptionRelay: StateRelay<Optional<CouponDiscountOption>> =
        StateRelay()

    @FieldOnly
    val creditSummaryRelay: StateRelay<Credit> = StateRelay()

    @FieldOnly
    val confirmedCouponsRelay: StateRelay<Optional<List<Voucher>>> = StateRelay()

    val discountBannerAdRelay: StateRelay<Optional<BannerAd>> = StateRelay()

    val subWayTownCardValidRelay: StateRelay<Boolean> = StateRelay()

    @FieldOnly
    val contractBTripValidRelay: StateRelay<Boolean> = StateRelay()

    @FieldOnly
    val previewCarRentalResultRelay: StateRelay<Optional<PreviewCarRentalResult>> =
        StateRelay()
}
