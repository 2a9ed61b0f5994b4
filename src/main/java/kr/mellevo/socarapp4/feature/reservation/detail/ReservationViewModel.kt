/*
 * Runs the car-rental reservation confirmation screen. The current itinerary, insurance, main and
 * backup cards, coupon, credit, vouchers and additional discount are each held in a StateRelay.
 * Every user change goes through combineAndConfirm, which takes any selection not given from those
 * relays, builds a RentalBilling and asks CarRentalRepository.previewCarRental for new prices. The
 * taskList getter combines the same relays into the ordered ItemHolder rows of the screen, so any
 * relay write can rebuild the list. onCreate starts the long-lived streams that reload itinerary
 * details, insurance options and car class details when itineraryLocationDetail changes, and runs
 * the initial validation once. Each action opens blockUi with an Actions-keyed LoadingSpec and
 * sets actionBlocked, releases both on its terminal paths, and reports to the screen only through
 * sendSignal; booking runs checkPaymentAuth, then web authentication or requestPayment.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import auth.error.ApiErrorHandler
import javax.inject.Provider
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationTerm
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.protocol.server.CreditDiscountOption
import kr.mellevo.protocol.server.DiscountType
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.MobileVoucherAmountDiscountOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.server.RentalDiscountOption
import kr.mellevo.protocol.toBoolValue
import kr.mellevo.protocol.toStringValue
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.PaymentRepository
import kr.mellevo.socarapp4.common.controller.SubscriptionController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.pref.AccountPreferences
import app.relay.StateRelay
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.uri.emptyString
import errorhandling.plus
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.AddCarRentalCartItemParams
import kr.mellevo.protocol.server.BusinessOption
import kr.mellevo.protocol.server.CarRentalOption
import app.lifecycle7.untilLifecycle
import rx.single.firstOrNone
import rx.single.unwrapOption
import android.app.Application
import errorhandling.ErrorHandler
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.protocol.server.BannerType
import rx.single.catchErrorFunctions
import io.reactivex.functions.Function9
import java.io.IOException
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.feature.reservation.detail.expression.CarSpecExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.DrivePriceExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.InsuranceExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.LocationExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PaymentExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.RentalTimeExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.SubPaymentExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression
import rx.single.throttleLatestMillis
import app.uri.isNotEmpty
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.server.GetInsuranceOptionsParams
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.filterDefined
import rx.single.mapDefined
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import errorhandling.onErrorOf
import io.reactivex.rxkotlin.Maybes
import kr.mellevo.protocol.server.getDrivingFeeText
import rx.single.firstOrError
import app.device2.ContextSupplier
import jz.AppComponent
import kr.mellevo.common.view.widget.LoadingPriority
import kr.mellevo.common.view.widget.LoadingResource
import rx.single.onCatchResumeNext
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import kr.mellevo.protocol.server.ReserveCarRentalParams
import kr.mellevo.protocol.server.ReserveCarRentalResult
import rx.single.irrelevant
import kr.mellevo.protocol.server.billing.PaymentType
import rx.single.mapOption
import rx.single.throwIf
import kr.mellevo.socarapp4.feature.reservation.detail.expression.DiscountDetailExpression
import ui.recycler.Item
import app.state.RequestCodeBase
import kr.mellevo.protocol.server.AdditionalDiscountOption
import kr.mellevo.protocol.server.RentalDiscount
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PriceDetailExpression
import kr.mellevo.protocol.server.CarRentalRegulationAgreement
import kr.mellevo.protocol.server.CarRentalRegulationRule
import kr.mellevo.socarapp4.feature.reservation.detail.expression.RegulationInformationExpression
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalRegulationTerms
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.DrivingFeeEntry
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.CombinedItemType
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.Actions as LoadingKeys
import kr.mellevo.socarapp4.feature.reservation.detail.ZoneOneWayTooltipPredicate
import kr.mellevo.socarapp4.feature.reservation.detail.ApiErrorHandler as CarRentalApiErrorHandler
import kr.mellevo.socarapp4.feature.reservation.detail.RentalServiceStateCombiner
import kr.mellevo.socarapp4.feature.reservation.detail.BusinessProfileUpdateLambda
import kr.mellevo.socarapp4.feature.reservation.detail.PaymentAvailableEmitter
import kr.mellevo.socarapp4.feature.reservation.detail.CartAvailableConsumer
import kr.mellevo.socarapp4.feature.reservation.detail.InsuranceOptionsBinder
import kr.mellevo.socarapp4.feature.reservation.detail.LongWaitErrorHandler
import kr.mellevo.socarapp4.feature.reservation.detail.ReserveBillingSubIdHandler
import kr.mellevo.socarapp4.feature.reservation.detail.ReserveResultToSignalMapper
import app.format.isPastMillis
import app.format.toDateTimeString

class ReservationViewModel: BaseViewModel() {
    companion object {
        const val MINIMUM_CREDIT_USAGE = 1000

        /**
         * Matches one parenthesised run that holds no closing parenthesis. In "Terms (optional)"
         * it matches "(optional)". In "(a(b))" it stops at the first ")" and matches "(a(b)".
         */
        val MODIFIER_TERM = Regex("\\([^)]*\\)")
    }

    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    /**
     * A dagger.Lazy, so each use calls get(). The first get() builds the AccountPreferences, and
     * later calls return that same instance.
     */
    lateinit var accountPref: dagger.Lazy<AccountPreferences>
    @Inject lateinit var deliveryController: DeliveryServiceGateway
    @Inject lateinit var reservationController: CarRentalRepository
    @Inject lateinit var paymentController: PaymentRepository
    @Inject lateinit var locationController: LocationController
    @Inject lateinit var bannerAdsController: BannerAdsRepository

    @Inject lateinit var passportController: SubscriptionController
    @Inject lateinit var businessController: BusinessProfileController
    /**
     * Joins the debug handler and the release handler with plus. defaultErrorFunctions,
     * defaultErrorHandler and reservationErrorFunctions all return this same two-handler chain,
     * built anew on each call.
     */
    private fun commonErrorFunctions(): ErrorHandler = logErrorFunctions + dialogErrorFunctions
    private fun defaultErrorFunctions() = commonErrorFunctions()
    private fun defaultErrorHandler() = commonErrorFunctions()
    private fun reservationErrorFunctions() = commonErrorFunctions()
    /**
     * Unlike the three functions above, this adds no dialog handler: chains built on it get only
     * the API handler.
     */
    private fun apiErrorHandlingFunctions(): ErrorHandler = api2ErrorFunctions
    /**
     * The JvmName annotations give these private functions JVM names apart from the getters Kotlin
     * generates for reservationController, accountPref and selectInsuranceOption. Without them the
     * function and the property getter would have the same JVM signature.
     */
    @JvmName("reservationControllerOf")
    private fun getReservationController() = reservationController
    @JvmName("accountPrefOf")
    private fun getAccountPref() = accountPref
    @JvmName("selectInsuranceOptionOf")
    private fun getSelectInsuranceOption() = selectInsuranceOption
    class ChangeReturnSignal(val newRentalData: NewRentalData) : BaseViewModel.Signal
    class DeliveryMemoRequiredSignal : BaseViewModel.Signal

    /**
     * Read three ways. combineAndConfirm reads only whether a value is present. moveRentDetail
     * falls back to UNKNOWN_RESERVATION_TYPE when none. taskList maps it through
     * KtxReservationTypeCheck into the isGiroReservation flag that hides payment and terms rows.
     */
    @FieldOnly
    val combinedReservationType = StateRelay.create<Optional<CombinedReservationType>>(Optional.none())
    /**
     * reserveConfirm reads this once and fails with LongWaitException when isPastMillis reports
     * the stored epoch-millis value as past.
     */
    @FieldOnly val invalidStartAt = StateRelay.create(0L)
    /**
     * Read with first() by cartCarsharing, checkPaymentAuth, moveRentDetail, requestPayment and
     * reserveConfirm, each of which unwraps it. An absent billing therefore ends those actions on
     * their error path.
     */
    @FieldOnly
    val rentalBilling = StateRelay.create<Optional<RentalBilling>>(Optional.none())
    /**
     * checkPaymentAuth sets this to the payment auth token, and requestPayment passes it to
     * ReserveCarRentalParamsBuilder. onWebAuthenticationCancel, and both the success and the
     * failure of requestPayment, reset it to none, so a token is used for at most one reserve
     * request.
     */
    @FieldOnly val authRedirectUrl = StateRelay.create(Optional.none<String>())
    /**
     * Fed into taskList, where CarSpecExpression.create builds the car detail row from it;
     * onCreate's CarClassDetailConsumer is the writer subscribed to the car class stream.
     */
    val carClassDetail: StateRelay<Optional<CarClassDetail>> = StateRelay.create(Optional.none())
    /**
     * The itinerary every request is built from. Each new value starts the onCreate streams for
     * itinerary details, insurance options, car class detail and service state. When it is absent,
     * validate and the getOrThrow-based actions fail with ParamNotFoundException.
     */
    @FieldOnly
    val itineraryLocationDetail = StateRelay.create(Optional.none<ItineraryLocationDetail>())
    // 배송 주차 메모 변경사항
    @FieldOnly
    val deliveryParkingMemo = StateRelay.create(Optional.none<String>())

    /**
     * One of the five inputs that requestPayment hands to ReserveCarRentalParamsBuilder.
     */
    @FieldOnly val itineraryAddress = StateRelay.create(Optional.none<String>())
    @FieldOnly val addressType = StateRelay.create(Optional.none<AddressType>())
  val isProcessing = StateRelay.create(false)
    @FieldOnly val isLoaded = StateRelay.create(false)

    /**
     * The offered insurance options. taskList combines them with the selected option and
     * needInsuranceOptions through InsuranceExpressionCombiner.
     */
    @FieldOnly val insuranceOptions = StateRelay<List<InsuranceOption>>(emptyList())
    /**
     * The same relay as selectInsuranceOption. validateAndUpdateSelect writes through this name
     * only after a successful preview.
     */
    val selectedInsurance get() = selectInsuranceOption

    /**
     * The same relay as selectedCard. combineAndConfirm reads it through this.paymentCard because
     * its own paymentCard parameter shadows the property.
     */
    val paymentCard get() = selectedCard
    /**
     * Set true by requestCards when the card list is shown. Every outcome of onChangePaymentCard,
     * onChangeSubPaymentCard and validateSelectedPaymentCard sets it back to false. taskList
     * passes it to PaymentExpressionFactory.
     */
    @JvmField
    val cardChangeInProgress = StateRelay.create(false)

    val subPaymentCard get() = selectedSubCard
    /**
     * Set true by requestSubCards. The card-change actions and changeBackupPaymentSheetState reset
     * it to false. taskList combines it into the backup-card row.
     */
    val cardChangeFlag = StateRelay.create(false)

    /**
     * The payment-method banner. getPaymentBanner writes the fetched value, or none on failure, so
     * a stale banner never outlives a failed request.
     */
    @JvmField val bannerAd = StateRelay<Optional<BannerAd>>(Optional.none())
    /**
     * The last known total, used as previousTotalPrice by isResetDiscount and handed to
     * PreviewDiscountsMapper in validate. The two getRemainingPayment functions add discount
     * amounts back onto it.
     */
    @FieldOnly val remainingPayment = StateRelay<Optional<Int>>(Optional.none())
    @FieldOnly val isCouponLoading = StateRelay.create(false)
    /**
     * Matched against selectedCoupon in taskList by CouponAvailabilityMatcher.
     */
    val couponAvailabilities = StateRelay.create(listOf<CouponAvailability>())
    /**
     * The coupon that combineAndConfirm reads when no coupon Single is passed. onCancelCoupon and
     * onChangeCoupon pass their own Single instead of writing here.
     */
    @FieldOnly val selectedCoupon = StateRelay.create(Optional.none<CouponDiscountOption>())

    // 선택된 할인 값
    @FieldOnly
    val additionalDiscount = StateRelay.create(Optional.none<String>())

    /**
     * Starts with a balance of 0 and a usage of 0. getRentalBilling always adds a CREDIT option
     * for a non-null Credit, even one with usage 0.
     */
    @FieldOnly val credit = StateRelay.create(Credit(0, 0, false))
    /**
     * Absent and empty lists have the same effect: getRentalBilling adds no voucher option for
     * either, and the remaining-payment sums treat both as 0.
     */
    @FieldOnly
    val vouchers = StateRelay.create<Optional<List<Voucher>>>(Optional.none())
    /**
     * Server-side discount options. getRentalBilling copies them first, before the credit, coupon
     * and voucher options.
     */
    @FieldOnly val discountOptions = StateRelay<List<RentalDiscountOption>>(emptyList())
    val discountBanner = StateRelay.create(Optional.none<BannerAd>())

    @FieldOnly val expandedDrivePrice = StateRelay.create(true)
    @FieldOnly val expandedDiscount = StateRelay.create(true)
    /**
     * Written only by updateExpandedAdditionalActionList, which emits the same Boolean back to its
     * caller.
     */
    @FieldOnly val expandedAdditionalCreditList = StateRelay.create(false)
    @FieldOnly val expandedTerms = StateRelay.create(false)

    /**
     * Toggled by onCheckBusinessProfile. While false, observeBusinessOption emits none and
     * getBusinessProfileName uses the personal profile id.
     */
    @FieldOnly
    @JvmField
    val businessProfileSelected = StateRelay.create(false)

    /**
     * Reaches taskList's row builder as its isSubwayTownCardValid argument, which decides whether
     * the closing rows show CorpBusiness.
     */
    val isPaymentRequired = StateRelay.create(false)
    /**
     * When businessProfileSelected is true, a checked commute box wins over checkForBusiness in
     * observeBusinessOption.
     */
    @FieldOnly
    val checkForCommute = StateRelay.create(false)

    /**
     * Defaults to true, so a selected business profile with commute unchecked yields
     * BusinessOption.Type.WORK until this is cleared.
     */
    @FieldOnly
    val checkForBusiness = StateRelay.create(true)

    @FieldOnly val additionalDiscountOptionId = StateRelay.create(emptyString())
    @FieldOnly val isRegulationChecked = StateRelay.create(false)
    @FieldOnly val cartAvailable = StateRelay.create(false)
    /**
     * The same relay as fromChangedDeliveryUx and deliveryEnabled. It gates the memo save in
     * cartCarsharing and requestPayment and the rent-detail branch in checkNeedRentDetail.
     */
    val deliveryUxChanged get() = fromChangedDeliveryUx

    /**
     * refresh runs its passport check and revalidation only while this is false. When it is true,
     * refresh only releases its loading spec.
     */
    val isDeliveryChecked = StateRelay.create(false)

    /**
     * True while an insurance change runs (onSelectInsurance): actions are blocked until it ends.
     */
    val blockAction = StateRelay(false)
    /**
     * 장바구니 담기
     */
    val isCartLoading = StateRelay.create(false)

    // </editor-fold>

    // <editor-fold desc="Action">
    val actionBlocked = StateRelay.create(false)
    val confirmLoadingState = StateRelay.create(false)

    /**
     * The same relay as rentalPriceResult and previewCarRentalResult.
     */
    val previewResult get() = rentalPriceResult

    /**
     * Reads the stored passport subscription state once and maps it through
     * SubscriptionStateCheck. refresh chains RevalidateAfterPassportCheck on the result, so a
     * failure here ends the refresh before any revalidation.
     */
    private fun checkPassportSubscriptionChanged() =
        accountPref.get().passportSubscriptionState.first()
            .flatMap(SubscriptionStateCheck(this))
            .subscribeOnIo()

    private fun getChangedDeliveryParkingMemo() = reservationController.getDeliveryParkingMemo()

    /**
     * onChangeSubPaymentCard uses this message when the main card had to be re-resolved against
     * the server's card list.
     */
    fun getSnackbarMessageWhenMainCardChanged(): String =
        appContext.getString(R.string.mellevo_payment_snackbar_payment_method_changed_deleted)

    /**
     * true selects the _deleted resource string and false the _deleted_and_changed one.
     */
    fun getSnackbarMessageWhenSubCardChanged(isEmpty: Boolean): String =
        if (isEmpty) {
            appContext.getString(R.string.mellevo_payment_snackbar_backup_payment_method_deleted)
        } else {
            appContext.getString(R.string.mellevo_payment_snackbar_backup_payment_method_deleted_and_changed)
        }

    // The discount is reset when the total price changed or no longer covers the used credit and vouchers.
    fun isResetDiscount(
        result: PreviewCarRentalResult,
        credit: Credit,
        vouchers: List<Voucher>,
        previousTotalPrice: Int?,
    ): Boolean {
        // Worked example: previous total 30000, new total 30000, credit usage 20000 and voucher
        // usages 10000 and 5000. Since 30000 < 35000, the result is true. The same totals with
        // credit 5000 and no vouchers give false. A null previous total, as before
        // remainingPayment holds a value, always gives true.
        val totalPrice = result.totalPrice
        val creditUsage = credit.usage
        val voucherUsage = vouchers.sumOf { it.voucherInfo.voucherUsage }
        return previousTotalPrice == null || totalPrice != previousTotalPrice || totalPrice < creditUsage + voucherUsage
    }

    /**
     * Unlike validate, this stores no preview result. Its only state writes are selectedInsurance
     * and paymentCard after a successful preview, and it returns whether the discounts must be
     * reset.
     */
    fun validateAndUpdateSelect(data: ValidationData): Single<Boolean> {
        // getOrThrow runs when this function is called, not on subscription. A missing itinerary
        // therefore throws ParamNotFoundException straight to the caller instead of reaching an
        // onError.
        val itinerary = data.itinerary.map { it.toItinerary() }.getOrThrow(BaseViewModel.ParamNotFoundException())
        // A missing insurance or card becomes getOrEmpty's value rather than failing, so the
        // request goes out and the server answers for the missing id.
        val insuranceId = data.selectInsurance.map { it.id }.getOrEmpty()
        val paymentCardId = data.selectedCard.map { it.id }.getOrEmpty()
        // Kept nullable: checkSubCard receives null when no backup card is selected.
        val subPaymentCardId = data.selectedSubCard.map { it.id }.getOrNull()
        val additionalDiscountOptionId = data.selectedAdditionalDiscountOptionId.getOrNull()

        // Order matters. The billing is built inside fromCallable so it is rebuilt on each
        // subscription. The two relay writes run only after the preview succeeds. checkSubCard
        // must then complete before the reset check. A checkSubCard failure fails the whole Single
        // even though the relays were already updated.
        return Single
            .fromCallable {
                getRentalBilling(
                    paymentCardId,
                    insuranceId,
                    data.coupon.getOrNull(),
                    additionalDiscountOptionId,
                    data.discountOption,
                    data.credit,
                    data.vouchers.getOrNull().orEmpty(),
                )
            }
            .flatMap { billing -> reservationController.previewCarRental(PreviewCarRentalParams(itinerary, billing, data.useRecommendedDiscountOptions, data.combinedItemType)) }
            .map { result -> result.also { selectedInsurance.onNext(data.selectInsurance) } }
            .map { result -> result.also { paymentCard.onNext(data.selectedCard) } }
            .flatMap { result -> paymentController.checkSubCard(subPaymentCardId).toSingleDefault(result) }
            .flatMap { result ->
                remainingPayment.first().map { totalPrice ->
                    isResetDiscount(result, data.credit, data.vouchers.getOrNull().orEmpty(), totalPrice.getOrNull())
                }
            }
            .subscribeOnIo()
    }

    /**
     * The first argument becomes the billing's cardId and the second its insuranceId. validate and
     * validateAndUpdateSelect both pass the card id first and the insurance id second.
     */
    fun getRentalBilling(
        serviceUsageFee: String,
        couponDiscount: String,
        selectedCoupon: CouponDiscountOption?,
        additionalDiscount: String?,
        discountOptions: List<RentalDiscountOption>,
        credit: Credit?,
        vouchers: List<Voucher>,
    ): RentalBilling {
        // Order of the options: the given discountOptions, then CREDIT when credit is non-null,
        // then COUPON when one is selected, then a single MOBILE_VOUCHER_AMOUNT holding all
        // vouchers. Example: options [A], credit usage 3000, no coupon and two vouchers give [A,
        // CREDIT(3000), VOUCHER(v1, v2)].
        return mutableListOf<RentalDiscountOption>().apply {
            addAll(discountOptions)

            // credit.useForExtraCharge is sent as useCreditAfterBoarding through toBoolValue.
            credit?.let {
                add(
                    RentalDiscountOption(
                        type = DiscountType.CREDIT,
                        credit = CreditDiscountOption(
                            creditUsage = it.usage,
                            useCreditAfterBoarding = it.useForExtraCharge.toBoolValue(),
                        ),
                    ),
                )
            }

            selectedCoupon?.let {
                add(
                    RentalDiscountOption(
                        type = DiscountType.COUPON,
                        coupon = it,
                    ),
                )
            }

            // One option carries every voucher's voucherInfo. An empty list adds nothing, so the
            // server sees no voucher discount at all.
            if (vouchers.isNotEmpty()) {
                add(
                    RentalDiscountOption(
                        type = DiscountType.MOBILE_VOUCHER_AMOUNT,
                        mobileVoucherAmount = MobileVoucherAmountDiscountOption(
                            mobileVoucherAmounts = vouchers.map { it.voucherInfo },
                        ),
                    ),
                )
            }
        }.let {
            // additionalDiscount goes through toStringValue, so a null id reaches the server
            // however toStringValue encodes null.
            RentalBilling(
                insuranceId = couponDiscount,
                cardId = serviceUsageFee,
                discountOptions = it,
                additionalDiscountId = additionalDiscount.toStringValue(),
            )
        }
    }

    // Combines the given selections with the current ones, validates them and blocks actions meanwhile.
    fun combineAndConfirm(
        shouldSkipWhenEmpty: Boolean = false,
        locationDetail: Single<Optional<ItineraryLocationDetail>>? = null,
        insuranceOption: Single<Optional<InsuranceOption>>? = null,
        coupon: Single<Optional<CouponDiscountOption>>? = null,
        useCouponName: Single<Optional<String>>? = null,
        credit: Single<Credit>? = null,
        voucher: Single<Optional<List<Voucher>>>? = null,
        paymentCard: Single<Optional<PaymentCard>>? = null,
        subPaymentCard: Single<Optional<PaymentCard>>? = null,
        checkForBusiness: Boolean? = null,
        isFromCart: Boolean = false,
        isValidateRegulation: Boolean = false,
    ): Maybe<ValidationResult> {
        // Gathers the non-null selection arguments only to test for emptiness. With
        // shouldSkipWhenEmpty set and nothing passed, the call returns Maybe.empty() at once,
        // without touching actionBlocked or the server.
        listOfNotNull<Any>(
            locationDetail,
            insuranceOption,
            coupon,
            useCouponName,
            credit,
            voucher,
            paymentCard,
            subPaymentCard,
            null,
            checkForBusiness,
        ).let {
            if (shouldSkipWhenEmpty && it.isEmpty()) {
                return Maybe.empty()
            }
        }

        // Set when combineAndConfirm is called, before any subscription. Only the doFinally below
        // clears it, so the caller must subscribe to the returned Maybe.
        actionBlocked.onNext(true)

        // Each selection not passed in falls back to its relay's current value. The validation
        // therefore always sees a complete set: the changed selection plus everything else as it
        // stands.
        val itineraryLocationDetailSource = locationDetail ?: itineraryLocationDetail.first()
        val selectedInsuranceSource = insuranceOption ?: selectedInsurance.first()
        val selectedCouponSource = coupon ?: selectedCoupon.first()
        val additionalDiscountSource = useCouponName ?: additionalDiscount.first()
        val creditSource = credit ?: this.credit.first()
        // this. is needed because the paymentCard and subPaymentCard parameters shadow the
        // properties of the same names.
        val paymentCardSource = paymentCard ?: this.paymentCard.first()
        val subPaymentCardSource = subPaymentCard ?: this.subPaymentCard.first()
        val discountOptionsSource = discountOptions.first()
        val vouchersSource = voucher ?: vouchers.first()
        val combinedReservationTypeSource = combinedReservationType.first().map { it.getOrNull() != null }

        // The two cards are paired first so that the zip needs nine sources, the most the
        // Singles.zip overloads take. The ValidationData keeps the default isCouponUserSelected,
        // useRecommendedDiscountOptions and combinedItemType.
        return Singles
            .zip(
                itineraryLocationDetailSource,
                selectedInsuranceSource,
                selectedCouponSource,
                additionalDiscountSource,
                creditSource,
                Singles.zip(paymentCardSource, subPaymentCardSource),
                vouchersSource,
                discountOptionsSource,
                combinedReservationTypeSource,
            ) { locationDetail, insurance, coupon, discount, usedCredit, cards, usedVouchers, options, reservationType ->
                ValidationData(
                    itinerary = locationDetail,
                    selectInsurance = insurance,
                    selectedCard = cards.first,
                    selectedSubCard = cards.second,
                    coupon = coupon,
                    selectedAdditionalDiscountOptionId = discount,
                    discountOption = options,
                    credit = usedCredit,
                    vouchers = usedVouchers,
                )
            }
            .flatMap { validate(it) }
            .doFinally { actionBlocked.onNext(false) }
            .toMaybe()
    }

    /** [combineAndConfirm] for a changed coupon, voucher or credit, by the names the discount actions use. */
    fun confirm(
        coupon: Single<Optional<CouponDiscountOption>>? = null,
        voucher: Single<Optional<List<Voucher>>>? = null,
        credit: Single<Credit>? = null,
    ): Maybe<ValidationResult> = combineAndConfirm(coupon = coupon, voucher = voucher, credit = credit)

    /**
     * Previews the selections, settles the discounts the server kept (PreviewDiscountsMapper) and
     * applies them (ValidationResultFactory, PreviewResultCallable).
     */
    fun validate(data: ValidationData): Single<ValidationResult> {
        // Runs inside combineAndConfirm's flatMap, so a missing itinerary throws there and RxJava
        // turns it into that chain's onError. validate called directly throws to its caller.
        val itinerary = data.itinerary.map { it.toItinerary() }.getOrThrow(BaseViewModel.ParamNotFoundException())
        val billing = getRentalBilling(
            data.selectedCard.map { it.id }.getOrEmpty(),
            data.selectInsurance.map { it.id }.getOrEmpty(),
            data.coupon.getOrNull(),
            data.selectedAdditionalDiscountOptionId.getOrNull(),
            data.discountOption,
            data.credit,
            data.vouchers.getOrNull().orEmpty(),
        )
        // The preview result is paired with the current remainingPayment before
        // PreviewDiscountsMapper splits it into the kept discounts and a total. Those values, with
        // the billing and the preview, are handed to ValidationResultFactory, and its Single is
        // the result.
        return reservationController
            .previewCarRental(PreviewCarRentalParams(itinerary, billing, data.useRecommendedDiscountOptions, data.combinedItemType))
            .flatMap { result -> remainingPayment.first().map { result to it } }
            .flatMap { pair ->
                val (discounts, total) = PreviewDiscountsMapper(this, data)(pair)
                ValidationResultFactory(this, data)(Tuple4(billing, pair.first, discounts, total))
            }
            .subscribeOnIo()
    }
    class CartCompleteSignal : BaseViewModel.Signal

    class ResultSignal : BaseViewModel.Signal

    /**
     * Adds the current itinerary and billing to the cart. isCartLoading covers the whole call and
     * is cleared on both outcomes. Success clears the preserved interval in the account
     * preferences and sends CartCompleteSignal.
     */
    fun cartCarsharing() {
        isCartLoading.onNext(true)

        // Only a delivery rental with the changed delivery UX gets the typed memo. That memo is
        // copied into its start location and saved on the server before the cart request, so the
        // cart item and the stored memo agree.
        val itineraryDetail = Singles.zip(
            itineraryLocationDetail.first().unwrapOption(),
            deliveryUxChanged.first(),
            deliveryParkingMemo.first()
        ).flatMap { (itinerary, changedDeliveryUX, memo) ->
            var data = itinerary
            if (data.rentalOption == CarRentalOption.DELIVERY && changedDeliveryUX) {
                data = data.copy(startLocation = data.startLocation.copy(memo = memo.getOrEmpty()))
                val updated = data
                // setDeliveryParkingMemo's own result is discarded; the itinerary copy carrying
                // the memo continues down the chain.
                reservationController.setDeliveryParkingMemo(memo.getOrEmpty()).map { updated }
            } else {
                Single.just(data)
            }
        }

        // A missing billing fails here with ParamNotFoundException. A null cart item is turned
        // into the same exception two steps later, so both cases reach the same error handlers.
        Singles.zip(itineraryDetail, rentalBilling.first().unwrapOption(BaseViewModel.ParamNotFoundException()))
            .flatMap { (itineraryLocationDetail, rentalBilling) ->
                reservationController.addCarRentalCartItem(AddCarRentalCartItemParams(
                    itineraryLocationDetail.toItinerary(),
                    rentalBilling
                ))
            }
            .flatMap { item ->
                if (item == null) Single.error(BaseViewModel.ParamNotFoundException()) else Single.just(item)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // The loading flag is cleared first, then the common chain and the API handler
                    // follow.
                    isCartLoading.onNext(false)
                } + commonErrorFunctions() + api2ErrorFunctions).onError,
                onSuccess = {
                    isCartLoading.onNext(false)

                    accountPref.get().preservedInterval.clear()

                    sendSignal(CartCompleteSignal())
                })
    }

    /**
     * Emits ChangeReturnLocationSignal with an empty keyword and the current start, end, interval
     * and rental option. With no itinerary the Maybe completes empty and only the loading spec is
     * released; every terminal path releases it.
     */
    fun changeReturnLocation() {
        val loadingKey = LoadingSpec(Actions.CHECK_ZONE_ONEWAY)
        blockUi(true, loadingKey)

        itineraryLocationDetail.first().filter { it.isDefined() }.map { it.getOrThrow() }
            .map { ChangeReturnLocationSignal("", it.startLocation, it.endLocation, it.interval, it.rentalOption) }.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, loadingKey) }.onError,
                onComplete = { blockUi(false, loadingKey) },
                onSuccess = {
                    blockUi(false, loadingKey)
                    sendSignal(it)
                }
            )
    }

    /** Whether the delivery parking memo is filled in; only a delivery while delivery is enabled needs one. */
    private fun memoCompleted(): Flowable<Boolean> =
        Flowable.combineLatest(itineraryLocationDetail.flowable(), deliveryEnabled.flowable(), deliveryParkingMemo.flowable(),
            DeliveryReservationEnabledCombiner<Optional<ItineraryLocationDetail>, Boolean, Optional<String>, Boolean>())

    /**
     * A getter: each access builds a new combineLatest, so separate callers never share one
     * subscription.
     */
    private val isCompletedDeliveryMemo: Flowable<Boolean> get() = memoCompleted()

    // The names the initial validation reads the card list and insurance options by.
    private fun paymentCards() = getPaymentCards()
    /**
     * A function may share its name with the insuranceOptions relay; calls written with
     * parentheses reach this function.
     */
    private fun insuranceOptions() = fetchInsuranceOptions()

    /**
     * first(false) takes the first combined value, or false when the stream ends empty. Only an
     * incomplete memo passes the filter, flags the text field and sends
     * DeliveryMemoRequiredSignal; a complete memo ends the Maybe empty and nothing happens.
     */
    fun checkNeedDeliveryAdditional() {
        isCompletedDeliveryMemo.first(false)
            .filter { !it }
            .subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    isTextFieldError.onNext(true)
                    sendSignal(DeliveryMemoRequiredSignal())
                }
            )
    }

    fun checkNeedRentDetail() {
        val loadingKey = LoadingSpec(
            identity = Actions.CHECK_NEED_DELIVERY_DETAIL,
            message = "CHECK_NEED_DELIVERY_DETAIL"
        )
        blockUi(true, loadingKey)

        // Cases: a non-delivery rental gives (false, false) and goes to the cart. A delivery with
        // the changed UX and an incomplete memo gives (true, false) and asks for the memo. The
        // same with a complete memo goes to the cart. A delivery with the old UX gives (false,
        // true) and opens the rent detail screen.
        Singles.zip(
            isCompletedDeliveryMemo.first(false),
            itineraryLocationDetail.first().map { it.getOrThrow(BaseViewModel.ParamNotFoundException()) },
            deliveryUxChanged.first()
        ).map { (isCompleted, carDetail, changedDeliveryUX) ->
            val isDelivery = carDetail.rentalOption == CarRentalOption.DELIVERY
            (isDelivery && changedDeliveryUX && !isCompleted) to (isDelivery && !changedDeliveryUX)
        }.subscribeOnIo().untilLifecycle(this).subscribeBy(
            onError = (ErrorHandler.fromOnError { blockUi(false, loadingKey) } + commonErrorFunctions()).onError,
            onSuccess = { (confirmed, needRetDetail) ->
                blockUi(false, loadingKey)
                if (confirmed) {
                    // Re-reads the memo state on its own subscription instead of reusing
                    // isCompleted.
                    checkNeedDeliveryAdditional()
                } else if (needRetDetail) {
                    moveRentDetail()
                } else {
                    cartCarsharing()
                }
            }
        )
    }

    /**
     * Asks the payment service whether the current total on the billing's card needs
     * authentication. If webAuthentication comes back, the token is stored and a browser intent is
     * sent. Otherwise payment starts at once through requestPayment.
     */
    fun checkPaymentAuth() {
        val loadingKey = LoadingSpec(Actions.PAYMENT_AUTH,
            message = "PAYMENT_AUTH")

        blockUi(true, loadingKey)

        // Both values must be present. A missing billing or preview result fails the zip and takes
        // the combined error path, which also releases the loading spec.
        Singles.zip(rentalBilling.first().unwrapOption(), previewResult.first().unwrapOption(BaseViewModel.ParamNotFoundException()))
            .flatMap { (rentalBilling, previewResult) ->
            paymentController.getPaymentAuthentication(
                previewResult.totalPrice,
                rentalBilling.cardId)
        }.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingKey) } +
                        commonErrorFunctions() + api2ErrorFunctions).onError,
                onSuccess = { authResult ->
                    blockUi(false, loadingKey)

                    if (authResult.webAuthentication != null) {
                        authResult.webAuthentication!!.let {
                            // Stored so that the later requestPayment sends the token with the
                            // reservation.
                            authRedirectUrl.onNext(it.payAuthToken.asOptional())
                            // The intent views the server's URL with ACTION_VIEW. wasBackground
                            // and requestCode keep their defaults of false and 0.
                            sendSignal(WebAuthenticationSignal(it.url, android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(it.url))))
                        }
                    } else {
                        // Runs only when no web authentication is required; its own isCartLoading
                        // flag then takes over from the released spec.
                        requestPayment()
                    }
                }
            )
    }

    /**
     * Emits none while no business profile is selected. Otherwise it emits a BusinessOption whose
     * type prefers commute over business. Example: commute true and business true give COMMUTE,
     * and a memo of "  client visit " becomes the purpose "client visit".
     */
    fun observeBusinessOption() : Flowable<Optional<BusinessOption>> {
        return Flowables.combineLatest(
            businessProfileSelected.flowable(),
            checkForCommute.flowable(),
            checkForBusiness.flowable(),
            businessMemo.flowable()
        ) { businessProfileSelected, isCommute, isBusiness, additionalDiscount ->
            if (businessProfileSelected) {
                BusinessOption(
                    type = when {
                        isCommute -> BusinessOption.Type.COMMUTE
                        isBusiness -> BusinessOption.Type.WORK
                        else -> BusinessOption.Type.UNKNOWN_BIZ_TYPE
                    },
                    purpose = additionalDiscount.trim().toStringValue(),
                ).asOptional()
            } else {
                Optional.none()
            }
        }
    }

    /**
     * With a business option defined, the selected corporate profile id from preferences wins.
     * Otherwise the personal profile's id is used, or none if there is no personal profile. The
     * result is the cardAlias for getPaymentCards and the profile shown in the card lists.
     */
    fun getBusinessProfileName(): Single<Optional<String>> {
        val businessProfileSelectedSingle = observeBusinessOption().firstOrNone()

        return Singles.zip(
            businessProfileSelectedSingle,
            businessController.getPersonalBusinessProfile()
                .firstOrNone()
                .map { option -> option.map { it.id } },
            accountPref.get().selectedCorpBusinessProfileId.first()
        ) { businessProfileOption, profileId, selectedCorpProfileId ->
            if (businessProfileOption.isDefined()) selectedCorpProfileId else profileId
        }.subscribeOnIo()
    }

    fun getDeliveryAddress() : Single<String> {
        // This yields "true" only for a delivery rental with the changed UX. In every other case
        // the maybe is empty and toSingle returns "false".
        return itineraryLocationDetail.first()
            .map { option -> option.map { it.rentalOption } }
            .map { option -> option.map { it == CarRentalOption.DELIVERY } }
            .flatMap { option ->
                if (option.isDefined()) {
                    // The analytics methods below log this "true" or "false" string as endLoc or
                    // itemName.
                    Single.just(option.getOrThrow())
                        .flatMap { isDelivery -> deliveryUxChanged.first().map { isDelivery && it } }
                        .map { it.asOptional() }
                } else {
                    Single.just(Optional.none<Boolean>())
                }
            }
            .filter { option -> option.isDefined() && option.getOrThrow() }
            .map { option -> option.getOrThrow() }
            .map { it.toString() }
            .toSingle("false")
    }
    // The memo typed in the delivery row (ParkingMemoWatcher) is the one the memo check and the save read.
    @FieldOnly val changedDeliveryParkingMemoTemporary = deliveryParkingMemo
    @FieldOnly val restrictMemo = StateRelay<Optional<String>>(Optional.none())
    /**
     * One of the three inputs of InsuranceExpressionCombiner in taskList.
     */
    @FieldOnly val needInsuranceOptions = StateRelay(false)

    /**
     * onSelectInsurance writes this before validating and resets it to none if validation fails,
     * not to the option that was selected before.
     */
    @FieldOnly val selectInsuranceOption = StateRelay<Optional<InsuranceOption>>(Optional.none())

    /**
     * Read through paymentCard. The card actions write it only through combineAndConfirm's result
     * handling, never directly here.
     */
    @FieldOnly val selectedCard = StateRelay<Optional<PaymentCard>>(Optional.none())
    /**
     * Read through subPaymentCard. Its id becomes checkSubCard's argument in
     * validateAndUpdateSelect.
     */
    @FieldOnly val selectedSubCard = StateRelay<Optional<PaymentCard>>(Optional.none())
    @FieldOnly val selectedAdditionalDiscountOption = StateRelay<Optional<String>>(Optional.none())
    /**
     * Fed into reservationPriceFlowable. logViewDiscountSectionBanner reads it once to decide
     * whether to log a view.
     */
    val discountSectionBanner = StateRelay<Optional<BannerAd>>(Optional.none())

    /**
     * Trimmed and sent as the BusinessOption purpose. Leading and trailing spaces never reach the
     * server.
     */
    @FieldOnly val businessMemo = StateRelay<String>(emptyString())
    /**
     * The regulations currently checked. onToggleRegulation rewrites it through
     * RegulationListToggle, and onCreate feeds it to ReservationEnabledCombiner.
     */
    @FieldOnly val regulationCheckList = StateRelay<List<CarRentalRegulation>>(emptyList())
    /**
     * Holds the checked terms: onCheckRegulationTerm adds terms when they are checked and removes
     * them when unchecked.
     */
    @FieldOnly val regulationTermCheckList = StateRelay<List<CarRentalRegulationTerm>>(emptyList())
    @FieldOnly val paymentAvailable = StateRelay(false)
    /**
     * Also reached as deliveryUxChanged and deliveryEnabled. It decides the memo save, the memo
     * check and whether the delivery memo row appears.
     */
    @FieldOnly val fromChangedDeliveryUx = StateRelay(false)

    /**
     * The latest preview result. Rows, bottom sheets, payment authentication and zone detail all
     * read prices and flags from it.
     */
    @FieldOnly val rentalPriceResult = StateRelay<Optional<PreviewCarRentalResult>>(Optional.none())

    /**
     * Loads the first DISCOUNT_IN_PAYMENT_INFORMATION_V2 banner into discountSectionBanner. The
     * loading spec is released on both outcomes.
     */
    fun getDiscountBanner() {
        val spec = LoadingSpec(Actions.GET_DISCOUNT_BANNER)
        blockUi(true, spec)
        bannerAdsController.requestFirstBannerAd(BannerType.DISCOUNT_IN_PAYMENT_INFORMATION_V2)
            .subscribeOnIo()
            .untilLifecycle(this@ReservationViewModel)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // Clearing the banner on failure keeps an earlier banner from being shown with
                    // a failed load.
                    blockUi(false, spec)
                    discountSectionBanner.onNext(Optional.none())
                } + api2ErrorFunctions + logErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, spec)
                    discountSectionBanner.onNext(it)
                }
            )
    }

    /**
     * Same flow as getDiscountBanner, for the PREVIEW_CAR_RENTAL_PAYMENT_METHOD banner and the
     * bannerAd relay.
     */
    fun getPaymentBanner() {
        val spec = LoadingSpec(Actions.GET_PAYMENT_BANNER, message = "GET_PAYMENT_BANNER")
        blockUi(true, spec)
        bannerAdsController.requestFirstBannerAd(BannerType.PREVIEW_CAR_RENTAL_PAYMENT_METHOD)
            .subscribeOnIo()
            .untilLifecycle(this@ReservationViewModel)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    blockUi(false, spec)
                    bannerAd.onNext(Optional.none())
                } + api2ErrorFunctions + logErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, spec)
                    bannerAd.onNext(it)
                }
            )
    }

    /**
     * Builds a new stream on each call; the returnChangeAvailable flag of the sheet comes from
     * ReturnableConditionCombiner over the banner-shown preference, the preview and the delivery
     * UX flag.
     */
    fun getLocationBottomSheetData(): Flowable<LocationBottomSheetData> {
        val flt0 = itineraryLocationDetail.flowable()
        val flt1 = rentalPriceResult.flowable()
        val flt2 = accountPref.get().isOneWayBannerAlreadyShown.flowable()
        val flt3 = rentalPriceResult.flowable()
        val flt4 = fromChangedDeliveryUx.flowable()
        val flt5 = Flowable.combineLatest(flt2, flt3, flt4, ReturnableConditionCombiner<Boolean, Optional<PreviewCarRentalResult>, Boolean, Boolean>())
        // combineLatest waits until every source has emitted once. The resulting sheet data then
        // changes with the itinerary, the preview, the banner preference or the delivery UX flag.
        val mcs = Flowable.combineLatest(flt0, flt1, flt5, fromChangedDeliveryUx.flowable(), CombineToLocationBottomSheetData<Optional<ItineraryLocationDetail>, Optional<PreviewCarRentalResult>, Boolean, Boolean, LocationBottomSheetData>())
        // Errors go through the log and dialog chain of defaultErrorFunctions.
        return mcs.catchErrorFunctions(errorFunctions = defaultErrorFunctions())
    }

    // The amount the selected vouchers cover; absent without vouchers.
    private fun Optional<List<Voucher>>.mapMayVoucher(): Optional<Int> = map { list -> list.sumOf { it.voucherInfo.voucherUsage } }

    // The remaining payment with the other discount's amount added back; absent while the payment is.
    private fun Pair<Optional<Int>, Optional<Int>>.foldRemaining(): Optional<Int> = first.map { it + second.getOrElse(0) }

    /**
     * Adds the credit usage back onto the remaining payment. Example: remaining 12000 with usage
     * 3000 gives 15000; an absent remaining payment stays absent.
     */
    private fun Pair<Optional<Int>, Int>.getCombinedCredit(): Optional<Int> = first.map { it + second }

    // Combines the remaining payment with the selected vouchers.
    fun getRemainingPaymentWithoutCredit(): Flowable<Optional<Int>> {
        // Adds the vouchers' total usage back onto the remaining payment. Example: remaining 20000
        // with voucher usages 5000 and 3000 gives 28000. An absent or empty voucher list adds 0,
        // and an absent remaining payment stays absent.
        val flt0 = remainingPayment.flowable()
        val flt1 = vouchers.flowable().map(fun(o): Optional<Int> = o.mapMayVoucher())
        return Flowables.combineLatest(flt0, flt1).map(fun(pairs) = pairs.foldRemaining())
    }

    // Combines the remaining payment with the credit usage.
    fun getRemainingPaymentWithoutVoucher(): Flowable<Optional<Int>> {
        // Unlike the voucher sum, the credit usage is always an Int, so it is added whenever a
        // remaining payment exists.
        val flt0 = remainingPayment.flowable()
        val flt1 = credit.flowable().map { it.usage }
        return Flowables.combineLatest(flt0, flt1).map(fun(pair) = pair.getCombinedCredit())
    }

    class EmptySignal : BaseViewModel.Signal
    class BusinessProfileMissingSignal : BaseViewModel.Signal

    /**
     * A getter, so each access builds a fresh pipeline. moveToDeliveryAdditional relies on this
     * and takes the first list of its own copy. Nothing in the list is cached between accesses.
     */
    val taskList: Flowable<List<ItemHolder>>
        get() {
            val selectedItineraryLocationDetailFlowable = itineraryLocationDetail.flowable()
            val carClassDetailFlowable = carClassDetail.flowable()
            val previewCarRentalResultFlowable = rentalPriceResult.flowable()
            // Consecutive equal insurance expression lists are dropped by distinctUntilChanged, so
            // selection writes that change nothing do not rebuild the rows.
            val insuranceExpressionFlowable = Flowable
                    .combineLatest(
                            selectInsuranceOption.flowable(),
                            insuranceOptions.flowable(),
                            needInsuranceOptions.flowable(),
                            InsuranceExpressionCombiner(this)
                    )
                    .throttleLatestMillis(50L)
                    .distinctUntilChanged()

            // PaymentExpressionFactory receives the selected card, whether a card change is in
            // progress and the payment banner as one Triple.
            val paymentExpressionFlowable = Flowables
                    .combineLatest(
                            selectedCard.flowable(),
                            cardChangeInProgress.flowable(),
                            bannerAd.flowable()
                    )
                    .map(PaymentExpressionFactory(this))
                    .throttleLatestMillis(50L)
                    .distinctUntilChanged()

            // A single selector instance is shared by every preview result this pipeline sees.
            val subPaymentMethodSelector = SubPaymentMethodSelector()
            val subPaymentExpressionFlowable = Flowables
                    .combineLatest(
                            selectedSubCard.flowable(),
                            cardChangeFlag.flowable(),
                            rentalPriceResult.flowable()
                                    .map { option -> subPaymentMethodSelector(option) }
                    )
                    .map(SubPaymentExpressionMapper(this))
                    .throttleLatestMillis(50L)
                    .distinctUntilChanged()

            // The main-card and backup-card expressions travel as one Pair into the row builder.
            val paymentSubPaymentExpressionFlowable = Flowables
                    .combineLatest(
                            paymentExpressionFlowable,
                            subPaymentExpressionFlowable
                    )

            val previewCarRentalResultFlowableForCouponDiscountOption: Flowable<Optional<PreviewCarRentalResult>> = rentalPriceResult.flowable()
            // CouponAvailabilityMatcher turns the availabilities and the selected coupon into an
            // optional matching availability.
            val availableCouponAndVoucherFlowable = Flowable.combineLatest(
                    couponAvailabilities.flowable(),
                    selectedCoupon.flowable(),
                    CouponAvailabilityMatcher<List<CouponAvailability>, Optional<CouponDiscountOption>, Optional<CouponAvailability>>()
            )

            val creditSummaryFlowable: Flowable<Credit> = credit.flowable()
            // The selected corporate profile, checked by BusinessProfilePresenceCheck, is combined
            // with the credit and mapped by CreditSummaryMapper and then CreditStateMapper.
            // onBackpressureLatest keeps only the newest state when the consumer is slower.
            val modifyCouponVoucherFlowable = businessController.selectedCorpBusinessProfile
                            .map(BusinessProfilePresenceCheck)
                        .let { businessProfilePresenceCheckFlowable ->
                            Flowables
                                    .combineLatest(
                                            businessProfilePresenceCheckFlowable,
                                            credit.flowable()
                                    )
                        }
                    .map(CreditSummaryMapper)
                    .throttleLatestMillis(50L)
                    .map(CreditStateMapper)
                    .subscribeOnIo()
                    .onBackpressureLatest()
            // ReservationPriceCombiner produces the TotalPriceExpression that becomes the total
            // price row.
            val reservationPriceFlowable = Flowable.combineLatest(
                    previewCarRentalResultFlowableForCouponDiscountOption,
                    availableCouponAndVoucherFlowable,
                    creditSummaryFlowable,
                    modifyCouponVoucherFlowable,
                    vouchers.flowable(),
                    discountSectionBanner.flowable(),
                    ReservationPriceCombiner(this))

            // The row list is rebuilt whenever any of the nine sources emits, but only after each
            // has emitted once. The last three sources reach apply as isSubwayTownCardValid
            // (isPaymentRequired), isContractBTripValid (fromChangedDeliveryUx) and
            // isGiroReservation (combinedReservationType after KtxReservationTypeCheck).
            val taskList = Flowable.combineLatest(
                    selectedItineraryLocationDetailFlowable,
                    carClassDetailFlowable,
                    previewCarRentalResultFlowable,
                    insuranceExpressionFlowable,
                    paymentSubPaymentExpressionFlowable,
                    reservationPriceFlowable,
                    isPaymentRequired.flowable(),
                    fromChangedDeliveryUx.flowable(),
                    combinedReservationType.flowable().map(KtxReservationTypeCheck),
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
                            // Each location value is absent while the itinerary is absent, and the
                            // expressions below receive null for it.
                            val startLocationOptional = selectedItineraryLocationDetailOptional.map(StartLocationOf)
                            val endLocationOptional = selectedItineraryLocationDetailOptional.map(EndPinLocationSelector)
                            val intervalOptional = selectedItineraryLocationDetailOptional.map(IntervalExtractor)
                            val carRentalOptionOptional = selectedItineraryLocationDetailOptional.map(CarRentalOptionOf)
                            // No preview yet means false for both availability flags.
                            val isZoneOneWayAvailable = previewCarRentalResultOptional.map(ZoneOneWayAvailabilityChecker).getOrFalse()
                            val isReturnDeliveryAvailable = previewCarRentalResultOptional.map(IsReturnDeliveryAvailable).getOrFalse()
                            // isGiroReservation decides the title: getTitleText takes it as its
                            // isKtx argument.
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
                            // Regulations that pass InformationRegulationFilter become information
                            // rows. Those for which InformationRuleMapper gives null are dropped.
                            // No preview gives no rows.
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
                            // The first tooltip that passes ZoneOneWayTooltipPredicate supplies
                            // the default one-way text, and null when none passes.
                            val oneWayDefaultText: String? = (previewCarRentalResultOptional.getOrNull()?.tooltips ?: emptyList())
                                    .asSequence()
                                    .filter(ZoneOneWayTooltipPredicate)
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
                            // The memo row needs three things: a preview, a rental option that
                            // passes IsDeliveryOption, and the changed delivery UX flag. Otherwise
                            // the null is removed by filterNotNull below.
                            val deliveryAdditional = if (previewCarRentalResultOptional.isDefined
                                    && carRentalOptionOptional.map(IsDeliveryOption).getOrFalse()
                                    && isContractBTripValid) {
                                val memo = previewCarRentalResultOptional.getOrNull()?.startLocationMemo?.value
                                // A memo that isNotEmpty rejects is passed as null, so the row
                                // shows no memo text.
                                ItemHolder.DeliveryAdditional(if (!memo.isNotEmpty()) null else memo)
                            } else {
                                null
                            }
                            // When the preview carries no additional discount option, the header
                            // is null and the whole discount section is left out.
                            val additionalDiscountOption = previewCarRentalResultOptional.getOrNull()?.additionalDiscountOption
                            val additionalDiscountItems = (additionalDiscountOption?.options ?: emptyList())
                                    .asSequence()
                                    .map(AdditionalDiscountOptionMapper)
                                    .toList()
                            val additionalDiscountHeader = if (additionalDiscountOption != null) {
                                ItemHolder.AdditionalDiscountHeader(
                                        additionalDiscountOption.tags,
                                        additionalDiscountOption.title,
                                        additionalDiscountOption.description
                                )
                            } else {
                                null
                            }
                            // The insurance block is all or nothing: Divider, header, one row per
                            // expression and tail appear only for a non-empty list.
                            val insuranceItems = (emptySequence<ItemHolder?>()
                                    + (if (insuranceExpressions.isNotEmpty()) ItemHolder.Divider else null)
                                    + (if (insuranceExpressions.isNotEmpty()) ItemHolder.InsuranceHeader else null)
                                    + insuranceExpressions.map { ItemHolder.Insurance(it) }
                                    + (if (insuranceExpressions.isNotEmpty()) ItemHolder.InsuranceTail else null))
                                    .filterNotNull()
                                    .toList()
                            // 결제내역
                            val subPayment = if (!isGiroReservation && subPaymentExpression != null) {
                                ItemHolder.SubPayment(subPaymentExpression)
                            } else {
                                null
                            }
                            // For a giro reservation, no payment rows appear. Otherwise the
                            // payment row and a divider appear, followed by the backup-card row
                            // and a second divider when a backup expression exists. Example: a
                            // non-giro reservation with no backup expression gives [Payment,
                            // Divider].
                            val paymentItems = (emptySequence<ItemHolder?>()
                                    + (if (!isGiroReservation) ItemHolder.Payment(paymentExpression) else null)
                                    + (if (!isGiroReservation) ItemHolder.Divider else null)
                                    + subPayment
                                    + (if (!isGiroReservation && subPaymentExpression != null) ItemHolder.Divider else null))
                                    .filterNotNull()
                                    .toList()
                            // 총 예약 요금
                            val totalPrice = ItemHolder.TotalPrice(totalPriceExpression, isGiroReservation)
                            // With no preview, both the rule rows and the regulation rows below
                            // are empty.
                            val regulations = previewCarRentalResultOptional.getOrNull()?.regulations ?: emptyList()
                            // Every regulation's non-null rule becomes a row. takeIf yields null
                            // for a giro reservation, which then falls back to an empty list.
                            val ruleItems: List<ItemHolder> = regulations
                                    .mapNotNull { it.rule }
                                    .map { ItemHolder.RegulationRule(it) }
                                    .takeIf { !isGiroReservation }
                                    ?: emptyList()
                            // A regulation with an agreement becomes an agreement row even for a
                            // giro reservation. Terms are used only when there is no agreement and
                            // the reservation is not giro. A regulation with neither is dropped.
                            val regulationItems = regulations.mapNotNull { regulation ->
                                if (regulation.agreement != null) {
                                    ItemHolder.RegulationAgreement(regulation, regulation.agreement)
                                } else if (regulation.terms != null && !isGiroReservation) {
                                    val terms = regulation.terms
                                    // Every term is mapped by RegulationTermMapper(regulation),
                                    // and the summary joins the titles cleaned by
                                    // RegulationTermTitleCleaner with ", ". Null terms give an
                                    // empty row list.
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
                                // Example: items [A, B, C] become [Divider, A, Divider, B,
                                // Divider, C] and, after drop(1), [A, Divider, B, Divider, C], so
                                // dividers appear only between items, after the subtitle.
                                listOf<ItemHolder>(ItemHolder.RegulationSubtitle(subtitle)) +
                                        regulationItems.flatMap { listOf(ItemHolder.RegulationDivider, it) }.drop(1)
                            } else {
                                emptyList()
                            }
                            // 쿠폰 및 할인 선택
                            val additionalDiscountSection = if (additionalDiscountOption == null) {
                                // The discount section opens with a Divider and closes with
                                // AdditionalDiscountTail around the header and one row per option.
                                emptyList()
                            } else {
                                (emptySequence<ItemHolder?>()
                                        + ItemHolder.Divider
                                        + additionalDiscountHeader
                                        + additionalDiscountItems
                                        + ItemHolder.AdditionalDiscountTail)
                                        .filterNotNull()
                                        .toList()
                            }
                            // The Divider and RegulationTail wrap rule rows and regulation rows
                            // together, and appear only when at least one of the two lists is
                            // non-empty.
                            val regulationItemsSection = (emptySequence<ItemHolder?>()
                                    + (if (regulationSection.size + ruleItems.size > 0) ItemHolder.Divider else null)
                                    + ruleItems
                                    + regulationSection
                                    + (if (regulationSection.size + ruleItems.size > 0) ItemHolder.RegulationTail else null))
                                    .filterNotNull()
                                    .toList()
                            // With isPaymentRequired true, the closing rows are Divider and
                            // CorpBusiness. With it false and a non-giro reservation, they are
                            // Divider and PersonalBusiness. With it false and a giro reservation,
                            // there are none.
                            val closingItems = (emptySequence<ItemHolder?>()
                                    + (if (!isSubwayTownCardValid && isGiroReservation) null else ItemHolder.Divider)
                                    + (if (isSubwayTownCardValid) ItemHolder.CorpBusiness
                                    else if (!isGiroReservation) ItemHolder.PersonalBusiness
                                    else null))
                                    .filterNotNull()
                                    .toList()
                            // Row order is fixed here, and filterNotNull drops the rows that came
                            // out null above; the final SpaceItem always ends the list.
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
                                    + ItemHolder.SpaceItem)
                                    .filterNotNull()
                                    .toList()
                        }
                    })
                    .throttleLatestMillis(50L)
                    .distinctUntilChanged()
                    .subscribeOnIo()
                    .onBackpressureLatest()

            // The same instance is returned to the caller; the next access to taskList builds
            // another one.
            return taskList
        }

    /**
     * 예약 확정 버튼 입력값 체크
     */
    fun observeReadyToConfirm(): Flowable<Boolean> {
        // True only when an itinerary exists, hasKtxNumber is true and etcInfo holds a value.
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
        // Builds the rent detail screen's options from the current itinerary, billing, insurance
        // and address type. A missing itinerary, billing or insurance fails the zip, and the error
        // chain releases the spec before the dialog handler.
        val spec = LoadingSpec(Actions.MOVE_DELIVERY_DETAIL, message = "MOVE_DELIVERY_DETAIL")
        blockUi(true, spec)
        // Only the selected insurance option is passed; insuranceOptions is always an empty list
        // here.
        Singles.zip(
            itineraryLocationDetail.first().map { it.getOrThrow() },
            rentalBilling.first().unwrapOption(),
            insuranceOption.first().unwrapOption(),
            temporalAddress.first(),
            combinedReservationType.first()
        ) { detail, fee, insuranceOption, tmpAddress, orderConfirmResult ->
            RentDetailSignal(
                reservationOptions = ReservationOptions(
                    carClass = detail.carClass,
                    interval = detail.interval,
                    startPoint = detail.startLocation,
                    endPoint = detail.endLocation,
                    rentalOption = detail.rentalOption,
                    billing = fee,
                    insuranceOption = insuranceOption,
                    insuranceOptions = emptyList(),
                    combinedReservationType = orderConfirmResult.getOrElse(CombinedReservationType.UNKNOWN_RESERVATION_TYPE),
                ),
                addressType = tmpAddress.getOrNull(),
            )
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onErrorActivityFinish(this, ErrorHandler.fromOnError { blockUi(false, spec) } + buildErrorPredicate())
            ) {
                // The spec is released before the signal is sent.
                blockUi(false, spec)
                sendSignal(it)
            }
    }

    // The itinerary's start and end as the analytics events log them.
    private class DateIntervalString(val start: String, val end: String)
    /**
     * Both ends of the interval are formatted by toDateTimeString, and the analytics methods log
     * those strings.
     */
    private val ItineraryLocationDetail.dateIntervalString: DateIntervalString
        get() = DateIntervalString(interval.startAt.toDateTimeString(), interval.endAt.toDateTimeString())

    /**
     * 반납 변경 취소 로깅
     */
    fun logClickCancelReturnChange() {
        // The car class id is absent without an itinerary. The status is the preview itinerary's
        // status, or an empty string when there is no preview or no preview itinerary.
        Singles.zip(
            getItineraryDetailText(),
            getDeliveryAddress(),
            Singles.zip(
                itineraryLocationDetail.first()
                    .mapDefined { it.carClass }
                    .mapDefined { it.id },
                previewCarRentalResult.first().mapDefined { it.itinerary }
            ).map { (carClassId, itinerary) ->
                val text = itinerary.getOrNull()?.status ?: ""
                carClassId.getOrNull() to text
            }
        ).subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { (itineraryText, deliveryAddress, carClassStatus) ->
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
        // ecoOnChecked is true when the preview has an itinerary whose status is not "disabled".
        // Otherwise it is that itinerary's availableWithoutPickup, or false. It is null when there
        // is no preview at all.
        Singles.zip(
            getItineraryDetailText(),
            getDeliveryAddress(),
            Singles.zip(
                itineraryLocationDetail.first(),
                previewCarRentalResult.first().mapDefined {
                    if (it.itinerary != null && it.itinerary?.status != "disabled") {
                        true
                    } else {
                        it.itinerary?.availableWithoutPickup ?: false
                    }
                }
            ).map { (detail, deliveryOption) ->
                val startAt = detail.getOrNull()?.dateIntervalString?.start
                val endAt = detail.getOrNull()?.dateIntervalString?.end
                // startAt and endAt stay null when no itinerary is selected.
                Triple(deliveryOption.getOrNull(), startAt, endAt)
            }
        ).subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { (itineraryText, deliveryAddress, setting) ->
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
        // Unlike logClickChangeReturn, missing times are logged as empty strings instead of null.
        Singles.zip(itineraryLocationDetail.first(), observeReferrer().firstOrNone())
            .map { (detail, referrer) ->
                val startAt = detail.getOrNull()?.dateIntervalString?.start ?: ""
                val endAt = detail.getOrNull()?.dateIntervalString?.end ?: ""
                Tuple4(detail, referrer, startAt, endAt)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { (detail, referrer, startAt, endAt) ->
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
        // Logs the itinerary text "start ~ end" as itemName together with the referrer and the car
        // class id.
        Singles.zip(
            itineraryLocationDetail.first(),
            getItineraryDetailText(),
            observeReferrer().firstOrNone()
        ).subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { (itineraryDetail, itineraryDetailLabel, referrer) ->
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
    fun logClickDiscountSectionBanner(linkUrl: String): io.reactivex.Completable = io.reactivex.Completable.fromAction {
        // Nothing is logged until the returned Completable is subscribed; fromAction runs the
        // logging on each subscription.
        AnalyticsEvent.Click(name = "CLICK_DISCOUNT_CARD", type = "reservation_page", category = "click_code_banner").logAnalytics()
    }

    fun logViewDiscountSectionBanner() {
        // Only an ad that passes filterDefined with an empty link gets logged. When it is filtered
        // out, the stream completes without a value, and onComplete does nothing.
        discountSectionBanner.first().subscribeOnIo()
            .filterDefined { ad -> ad.link.isEmpty() }
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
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
        // start_at in the metadata holds the full "start ~ end" text, not only the start time.
        Singles.zip(
            itineraryLocationDetail.first().mapDefined { it.carClass.id },
            getItineraryDetailText(),
            observeReferrer().firstOrNone()
        ).map { (carClassId, itineraryDetailText, referrer) ->
            Triple(carClassId.getOrNull(), itineraryDetailText.getOrNull(), referrer)
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { (carClassId, itineraryText, referrer) ->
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
        // Logs synchronously, without reading any relay.
        AnalyticsEvent.Click(
            category = "checkout_reservation",
            type = "backup_purchase_card_select_bottom_sheet_confirm"
        ).logAnalytics()
    }

    /**
     * 예약 진입 시 로깅
     */
    fun logViewReservation() {
        // Logs the entry view with the itinerary text, the delivery flag string from
        // getDeliveryAddress, the referrer, the car class id and both rental times.
        Singles.zip(
            getItineraryDetailText(),
            getDeliveryAddress(),
            observeReferrer().firstOrNone(),
            itineraryLocationDetail.first()
        ) { itineraryDetail, deliveryAddress, referrer, detail ->
            Tuple4(itineraryDetail, deliveryAddress, referrer, detail)
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) { (itineraryDetail, deliveryAddress, referrer, detail) ->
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
        // The business profile name is resolved first and sent as cardAlias, so the card list
        // depends on whether a business option is selected.
        return getBusinessProfileName()
            .flatMap { businessProfileName ->
                getReservationController().getPaymentCards(
                    cardAlias = businessProfileName.getOrNull(),
                )
            }
            .subscribeOnIo()
    }

    /**
     * KTX 여부에 따른 예약 확인 화면 제목
     */
    fun getTitleText(isKtx: Boolean): CharSequence {
        return if (isKtx) appContext.getText(R.string.reservation_confirm_ktx_related_title) else appContext.getText(R.string.reservation_confirm_new_title)
    }

    /**
     * 이용 일정 텍스트
     */
    fun getItineraryDetailText(): Single<Optional<String>> {
        // Yields none without an itinerary; otherwise the formatted start and end joined by " ~ ".
        return itineraryLocationDetail.first()
            .mapDefined { it.dateIntervalString }
            .mapDefined { "${it.start} ~ ${it.end}" }
    }

    /**
     * 보험 옵션 목록과 선택된 보험 옵션
     */
    fun fetchInsuranceOptions(): Single<Pair<List<InsuranceOption>, Optional<InsuranceOption>>> {
        // Asks for the options of the current itinerary. An empty answer is retried once with a
        // null itinerary. Example: zero options for the itinerary lead to a second request without
        // it, and its list is used even if it is empty too.
        return itineraryLocationDetail.first()
            .mapDefined { it.toItinerary() }
            .flatMap {
                // Without an itinerary, the first request already goes out with null, and an empty
                // answer is then requested a second time the same way.
                getReservationController()
                    .getInsuranceOptions(GetInsuranceOptionsParams(it.getOrNull(), false))
                    .flatMap { result ->
                        if (result.options.isEmpty()) getReservationController().getInsuranceOptions(GetInsuranceOptionsParams(null, false))
                        else Single.just(result)
                    }
            }
            .flatMap { result ->
                getSelectInsuranceOption().first().map { selected -> result.options to selected }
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
        // hasKtxNumber only retriggers the mapping; its value is ignored. The referrer comes from
        // ReferringPageMapper applied to the rental option, or to null without an itinerary.
        return Flowables.combineLatest(
            itineraryLocationDetail.flowable(),
            hasKtxNumber.flowable()
        ) { detail, _ ->
            ReferringPageMapper(detail.getOrNull()?.rentalOption)
        }
    }

    @FieldOnly
    val timeMillis = StateRelay.create(60000L)
    @FieldOnly
    val textValue = StateRelay.create<Optional<String>>(Optional.none())
    /**
     * One of the three conditions of observeReadyToConfirm.
     */
    @FieldOnly
    val etcInfo = StateRelay.create<Optional<String>>(Optional.none())
    /**
     * Sent as addressType by moveRentDetail and as the third input to RentDetailSignalCombiner in
     * reserveConfirm.
     */
    @FieldOnly
    val temporalAddress = StateRelay.create<Optional<AddressType>>(Optional.none())
    /**
     * Set true by checkNeedDeliveryAdditional when the memo is incomplete.
     */
    val isTextFieldError = StateRelay.create(false)
    /**
     * insuranceOption, selectedInsurance and selectInsuranceOption are one relay, as are
     * useBusinessProfile and businessProfileSelected, and previewCarRentalResult and
     * rentalPriceResult.
     */
    val insuranceOption get() = selectInsuranceOption
    val useBusinessProfile get() = businessProfileSelected
    @FieldOnly
    val hasKtxNumber = StateRelay.create(false)
    val previewCarRentalResult get() = rentalPriceResult

    /**
     * The index is taken from the first list of a freshly built taskList. An index of -1 means no
     * memo row, and the Maybe then completes without scrolling.
     */
    fun moveToDeliveryAdditional() {
        taskList.firstOrError()
            .map { holders -> holders.indexOfFirst { it is ItemHolder.DeliveryAdditional } }
            // a negative index means the item is not in the list
            .filter { it >= 0 }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { sendSignal(ScrollToSignal(it)) }
            )
    }

    // <editor-fold desc="Discount">
    @JsonClass(generateAdapter = true)
    class ValidationResult(
        val discountMessage: String?,
        val discountError: List<RentalDiscountError>
    )
    /**
     * Built fresh on each call and chained after the unblocking handler in every discount action.
     */
    // The names ReservationActivity calls these actions by.
    fun cancelCoupon() = onCancelCoupon()
    /**
     * cancelVoucher and cancelCoupon send a none selection through confirm instead of clearing the
     * relays themselves.
     */
    fun cancelVoucher() = onCancelVoucher()
    /**
     * Usage 0 with no extra-charge use; the billing still carries a CREDIT option with usage 0.
     */
    fun cancelCredit() = onChangeCredit(0, false)
    fun confirmReservation() = reserveConfirm()
    /**
     * Logs the popup click before starting the payment authentication check.
     */
    fun showPaymentRequestWeb() = logClickPaymentConfirmPopup().also { checkPaymentAuth() }
    fun requestPartilaPayment() = requestPayment()
    /**
     * blockingGet blocks the calling thread until the relay answers, and getOrThrow throws when no
     * itinerary is set. Each of the four members below reads it anew.
     */
    private val currentItinerary get() = itineraryLocationDetail.first().blockingGet().getOrThrow()

    /** The itinerary's current rental times. */
    fun currentRentalData(): NewRentalData = currentItinerary.interval.let {
        // Instant.toString gives UTC ISO-8601 strings, the form changeRentalData parses back with
        // Instant.parse.
        NewRentalData(java.time.Instant.ofEpochMilli(it.startAt).toString(), java.time.Instant.ofEpochMilli(it.endAt).toString())
    }

    /** The itinerary's pickup time in the device's zone. */
    val zonedBeginDateTime: java.time.ZonedDateTime
        get() = java.time.Instant.ofEpochMilli(currentItinerary.interval.startAt).atZone(java.time.ZoneId.systemDefault())

    /**
     * minRentMinute stays 0 until setMinRentMinute is called.
     */
    val rentalInfo: RentalInfo get() = RentalInfo(currentItinerary.carClass.name, minRentMinute)

    /** Sets the itinerary's pickup or return time ([ReserveConstantValue] key) to [dateString]. */
    fun changeRentalData(key: String, dateString: String) {
        // Instant.parse throws DateTimeParseException for text that is not an ISO-8601 instant,
        // before any state changes.
        val at = java.time.Instant.parse(dateString).toEpochMilli()
        val interval = currentItinerary.interval
        // Only the PICKUP key moves startAt; any other key moves endAt. The new interval goes
        // through onChangeItineraryLocationDetail and is validated like any itinerary change.
        onChangeItineraryLocationDetail(newInterval = if (key == ReserveConstantValue.PICKUP.value) interval.copy(startAt = at) else interval.copy(endAt = at))
    }

    /**
     * Written only by setMinRentMinute; rentalInfo reports it.
     */
    private var minRentMinute = 0
    private var minRentBegin: java.time.LocalDateTime? = null
    /** Keeps the shortest rental, in minutes, counted from [begin]. */
    fun setMinRentMinute(begin: java.time.LocalDateTime, minutes: Int) {
        minRentBegin = begin
        minRentMinute = minutes
    }

    /**
     * onSelectAdditionalDiscount runs when the Single is subscribed. The Unit result arrives
     * before that action's own validation has finished.
     */
    fun applyDiscount(discount: String): Single<Unit> = Single.fromCallable { onSelectAdditionalDiscount(discount) }
    fun refreshRentalPrice() = refresh()
    fun emitLocationDetail() = onClickLocationHeader()
    /**
     * Writes the preference synchronously; isOnewayNightTooltipShown then emits the new value.
     */
    fun emitOnewayNightTooltipShown(isShown: Boolean) = setIsShownLocationTooltip(isShown)
    /** The backup card sheet's state (raised by [requestSubCards] while its sheet is up) is reset; no sheet is shown. */
    fun changeBackupPaymentSheetState() = cardChangeFlag.onNext(false)
    fun emitOpenInsuranceOption(option: Optional<InsuranceOption>) = onSelectInsurance(option)
    /**
     * The service types come from the caller here; onClickZoneDetail takes them from the preview
     * instead.
     */
    fun openZoneDetail(zoneId: String, serviceTypes: List<ServiceType>) = sendSignal(ZoneDetailSignal(zoneId, serviceTypes))
    /**
     * Toggles the whole regulation, not single terms.
     */
    fun toggleRegulationAgreement(item: ItemHolder.RegulationAgreement) = onToggleRegulation(item.regulation)
    @get:JvmName("remainingPaymentWithoutCreditValue")
    val remainingPaymentWithoutCredit: Flowable<Optional<Int>> get() = getRemainingPaymentWithoutCredit()
    /**
     * Writes the flag when subscribed and emits the same value back.
     */
    fun updateExpandedAdditionalActionList(expanded: Boolean): Single<Boolean> = Single.fromCallable { expandedAdditionalCreditList.onNext(expanded); expanded }
    @get:JvmName("remainingPaymentWithoutVoucherValue")
    val remainingPaymentWithoutVoucher: Flowable<Optional<Int>> get() = getRemainingPaymentWithoutVoucher()

    /**
     * Built anew on each call. ParamNotFoundHandler(this) decides through the predicate which
     * errors it handles.
     */
    fun buildErrorPredicate() = ErrorHandler.fromPredicate(
            ParamNotFoundHandler(this),
        )

    /**
     * The pattern shared by the discount actions: block the UI, validate with one changed
     * selection, and release both flags on every outcome. A discount message wins over discount
     * errors, and with neither, nothing is sent.
     */
    fun onCancelCoupon() {
        val loading = LoadingSpec(Actions.CHANGE_COUPON, message = "CHANGE_COUPON")
        blockUi(true, loading)
        actionBlocked.onNext(true)
        // A none coupon leaves the coupon out of the billing, so the server prices the rental
        // without it.
        confirm(
            coupon = Single.just(Optional.none()),
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(
                    ErrorHandler.fromOnError {
                        // Released first, so the predicate, API and dialog handlers that
                        // finishWhen appends run with the UI already unblocked.
                        blockUi(false, loading)
                        actionBlocked.onNext(false)
                    }
                        .plus(buildErrorPredicate())
                        .plus(api2ErrorFunctions)
                ),
                onComplete = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                    if (it.discountMessage != null) {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                    } else if (it.discountError.isNotEmpty()) {
                        sendSignal(DiscountError(it.discountError))
                    }
                }
            )
    }

    /**
     * Passes the current start location as the new detail to onChangeItineraryLocationDetail. With
     * no itinerary, the error reaches the predicate and dialog chain.
     */
    fun onCancelReturnChange() {
        itineraryLocationDetail
            .first()
            .unwrapOption()
            .map { it.startLocation }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(buildErrorPredicate()),
                onSuccess = { onChangeItineraryLocationDetail(detail = it) }
            )
    }

    fun onCancelVoucher() {
        val loading = LoadingSpec(Actions.CHANGE_VOUCHER, message = "CHANGE_VOUCHER")
        blockUi(true, loading)
        actionBlocked.onNext(true)
        // A none voucher list removes the voucher option from the billing.
        confirm(voucher = Single.just(Optional.none()))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(
                    ErrorHandler.fromOnError {
                        blockUi(false, loading)
                        actionBlocked.onNext(false)
                    }
                        .plus(buildErrorPredicate())
                        .plus(api2ErrorFunctions)
                ),
                onComplete = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                    if (it.discountMessage != null) {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                    } else if (it.discountError.isNotEmpty()) {
                        sendSignal(DiscountError(it.discountError))
                    }
                }
            )
    }

    // <editor-fold desc="CouponDiscountOption">
    fun onChangeCoupon(option: CouponDiscountOption?) {
        val loading = LoadingSpec(Actions.CHANGE_COUPON, message = "CHANGE_COUPON")
        blockUi(true, loading)
        actionBlocked.onNext(true)
        // A null option becomes none, which has the same effect as onCancelCoupon.
        confirm(
            coupon = Single.just(option.asOptional()),
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(
                    ErrorHandler.fromOnError {
                        blockUi(false, loading)
                        actionBlocked.onNext(false)
                    }
                        .plus(buildErrorPredicate())
                        .plus(api2ErrorFunctions)
                ),
                onComplete = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                    if (it.discountMessage != null) {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                    } else if (it.discountError.isNotEmpty()) {
                        sendSignal(DiscountError(it.discountError))
                    }
                }
            )
    }
    // </editor-fold>

    fun onChangeCredit(value: Int, enable: Boolean) {
        val loading = LoadingSpec(Actions.CHANGE_CREDIT, message = "CHANGE_CREDIT")
        blockUi(true, loading)
        actionBlocked.onNext(true)
        // copy keeps the balance and changes only the usage and the extra-charge flag. Example:
        // Credit(50000, 0, false) and onChangeCredit(3000, true) validate with Credit(50000, 3000,
        // true). This function does not write the credit relay itself.
        credit.first()
            .map { it.copy(usage = value, useForExtraCharge = enable) }
            .flatMapMaybe {
                confirm(
                    credit = Single.just(it),
                )
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = finishWhen(
                    ErrorHandler.fromOnError {
                        blockUi(false, loading)
                        actionBlocked.onNext(false)
                    }
                        .plus(buildErrorPredicate())
                        .plus(api2ErrorFunctions)
                ),
                onComplete = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loading)
                    actionBlocked.onNext(false)
                    if (it.discountMessage != null) {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                    } else if (it.discountError.isNotEmpty()) {
                        sendSignal(DiscountError(it.discountError))
                    }
                }
            )
    }
    /**
     * position is the index in the taskList row list.
     */
    data class ScrollToSignal(val position: Int): Signal
    class DirectDeliveryReservationNotAllowedSignal : Signal

    class ReservationRefreshSignal : Signal

    /**
     * The rows change through the validation. Discount errors are checked before discount messages
     * here, the reverse of the other actions. A validation with neither, for an isEdu user, also
     * shows the payment confirm popup with the corporate profile name or else the member name.
     */
    fun onChangeDeliveryLocationDetail(pin: PinLocationDetail, isEdu: Boolean, hasCard: Boolean) {
        val loadingSpec = LoadingSpec(LoadingKeys.CHANGE_DELIVERY_DETAIL, message = "CHANGE_ITINERARY")

        blockUi(true, loadingSpec)
        actionBlocked.onNext(true)
        // PinLocationOptionMapper(pin) puts the new pin into the current optional itinerary before
        // validation.
        itineraryLocationDetail
            .first()
            .map { optional -> PinLocationOptionMapper(pin)(optional) }
            .flatMapMaybe { locationDetailOptional ->
                combineAndConfirm(
                    locationDetail = Single.just(locationDetailOptional),
                    isFromCart = hasCard
                )
            }
            .flatMapSingleElement {
                // Each branch yields a Single of Unit, which is mapped back to the validation
                // result so the subscriber always gets that result.
                when {
                    it.discountError.isNotEmpty() -> {
                        sendSignal(DiscountError(it.discountError))
                        Single.just(Unit)
                    }
                    it.discountMessage != null -> {
                        sendSignal(ShowSnackbarSignal(it.discountMessage))
                        Single.just(Unit)
                    }
                    // The corporate profile name is preferred; the member name falls back to
                    // getOrEmpty's value when the member has none.
                    isEdu -> Singles
                        .zip(
                            businessController
                                .selectedCorpBusinessProfile
                                .map(CorpNameMapper)
                                .firstOrNone(),
                            accountPref
                                .get()
                                .member
                                .get()
                                .map(MemberNameMapper)
                                .map { memberName -> memberName.getOrEmpty() }
                        ) { corpName, memberName -> corpName to memberName }
                        .map { (corpName, memberName) -> PaymentConfirmPopupSender(viewModel = this)(corpName.getOrNull() ?: memberName) }

                    else -> Single.just(Unit)
                }.map { _ -> it }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // Unlike the discount actions, this error chain ends with the API handler
                        // and appends no dialog handler.
                        blockUi(false, loadingSpec)
                        actionBlocked.onNext(false)
                    }
                    .plus(buildErrorPredicate())
                    .plus(api2ErrorFunctions)
                    .onError,
                onComplete = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                }
            )
    }

    /**
     * ItineraryIntervalOverride applies the new interval or location to the current itinerary, and
     * only the first element of its result is validated. Either argument may be null.
     */
    fun onChangeItineraryLocationDetail(newInterval: Interval? = null, detail: PinLocationDetail? = null) {
        val loadingSpec = LoadingSpec(LoadingKeys.CHANGE_ITINERARY, message = "CHANGE_ITINERARY")

        blockUi(true, loadingSpec)
        actionBlocked.onNext(true)
        itineraryLocationDetail
            .first()
            .map { optional -> ItineraryIntervalOverride(newInterval, detail)(optional).first }
            .flatMapMaybe { locationDetail ->
                combineAndConfirm(
                    locationDetail = Single.just(locationDetail),
                    isFromCart = true
                )
            }
            .map { validationResult ->
                when {
                    // A discount error becomes a signal right away; a discount message is shown as
                    // a snackbar.
                    validationResult.discountError.isNotEmpty() -> DiscountError(validationResult.discountError).asOptional()
                    validationResult.discountMessage != null -> ShowSnackbarSignal(validationResult.discountMessage).asOptional()
                    else -> Optional.none<Signal>()
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // Releases both flags first; the parameter-not-found predicate and the API
                        // handler then see the error.
                        blockUi(false, loadingSpec)
                        actionBlocked.onNext(false)
                    }
                    .plus(buildErrorPredicate())
                    .plus(api2ErrorFunctions)
                    .onError,
                onComplete = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    it.orNull?.let(::sendSignal)
                }
            )
    }

    /**
     * An invalid card still goes through the change: its state message is only shown through
     * InvalidCard first.
     */
    fun onChangePaymentCard(newPaymentCard: PaymentCard) {

        if (!newPaymentCard.stateMessage.isBlank()) sendSignal(InvalidCard(newPaymentCard.stateMessage))

        val loadingSpec = LoadingSpec(LoadingKeys.CHANGE_CARD, message = "CHANGE_CARD")
        blockUi(true, loadingSpec)
        actionBlocked.onNext(true)

        // The current cards and the latest backup billing id are read together with a fresh card
        // list from the server, so the choice below uses cards that are still registered.
        Singles.zip(
            paymentCard.first(),
            subPaymentCard.first(),
            reservationController.getLatestSubBillingId(),
            paymentCards()
        ) { card, subCard, subBillingId, cards -> Tuple4(card, subCard, subBillingId, cards) }
            .flatMapMaybe {
                val cards = it.component4()
                // Fallback order: the chosen card if the server still lists it, then the current
                // main card, then the default billing card, and otherwise ParamNotFoundException.
                // Example: with cards [A, B, C], default C and current A, picking B gives B, and
                // picking a card the server no longer lists gives A.
                val oldCard = cards.cards.find { card -> card.id == newPaymentCard.id } ?: cards.cards.find { card -> card.id == it.component1().orNull?.id } ?: cards.cards.find { card -> card.id == cards.defaultBillingId?.value } ?: throw ParamNotFoundException()
                // The current backup card if still listed, else the card of the latest backup
                // billing id, else null.
                val oldSubCard = cards.cards.find { card -> card.id == it.component2().orNull?.id } ?: cards.cards.find { card -> card.id == it.component3().orNull }
                // Compared by equals against the stored values, so a refreshed copy whose fields
                // differ also counts as a change.
                val cardUpdated = oldCard != it.component1().orNull
                val subCardUpdated = oldSubCard != it.component2().orNull

                // 카드정보 둘다 변화 없는 경우는 아래로 안넘어가게 막아줌
                if (cardUpdated || subCardUpdated) {
                    // Both cards are passed in, even if only one changed, so the billing always
                    // names the resolved pair.
                    combineAndConfirm(
                        paymentCard = Single.just(oldCard.asOptional()),
                        subPaymentCard = Single.just(oldSubCard.asOptional())
                    )
                        .map { validationResult ->
                            val snackbarMsg = if (validationResult.discountMessage == null) {
                                // Shows a change message for the backup card only when the
                                // validation brought no discount message. Whitespace is removed
                                // from the card name first.
                                if (subCardUpdated) {
                                    val paymentCardString =
                                        oldSubCard?.name.orEmpty()
                                    appContext
                                        .getString(
                                            R.string.payment_method_change_message,
                                            paymentCardString.filterNot { it.isWhitespace() }
                                        )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            // The subscriber sends the discount message first, then the discount
                            // errors, then this card message, whichever comes first being the only
                            // one sent.
                            validationResult to snackbarMsg
                        }
                } else {
                    // Nothing changed: the Maybe ends empty and onComplete releases the flags
                    // without a signal.
                    Maybe.empty<Pair<ValidationResult, String?>>()
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // Both card flags are reset here too, so a failed change also ends the
                        // card sheets' in-progress state.
                        blockUi(false, loadingSpec)
                        actionBlocked.onNext(false)
                        cardChangeInProgress.onNext(false)
                        cardChangeFlag.onNext(false)
                    }
                    .plus(buildErrorPredicate())
                    .plus(api2ErrorFunctions)
                    .onError,
                onComplete = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                    it.first.discountMessage?.let(::ShowSnackbarSignal)?.let(::sendSignal) ?: it.first.discountError.takeIf(List<RentalDiscountError>::isNotEmpty)?.let(::DiscountError)?.let(::sendSignal) ?: it.second?.let(::ShowSnackbarSignal)?.let(::sendSignal)
                }
            )
    }

    /**
     * Mirrors onChangePaymentCard for the backup card. The main card is re-resolved against the
     * server's list and the chosen backup card is validated with it. The main-card message is
     * shown only if the main card had to be replaced.
     */
    fun onChangeSubPaymentCard(newSubPaymentCard: PaymentCard) {
        if (newSubPaymentCard.stateMessage.isNotBlank()) {
            sendSignal(InvalidCard(newSubPaymentCard.stateMessage))
        }
        val actionIdentifier = Actions.CHANGE_SUB_CARD
        val loadingSpec = LoadingSpec(actionIdentifier, message = "CHANGE_SUB_CARD")
        blockUi(true, loadingSpec)
        actionBlocked.onNext(true)
        // getPaymentCards is called directly here, while onChangePaymentCard calls it through
        // paymentCards().
        Singles.zip(
            paymentCard.first(),
            subPaymentCard.first(),
            reservationController.getLatestSubBillingId(),
            getPaymentCards()
        ) { prevCard, prevSubCard, subBillingId, cards -> Tuple4(prevCard, prevSubCard, subBillingId, cards) }
            .flatMapMaybe { (prevCardOpt, prevJustPayCardOpt, updatedSubBillingId, getPaymentCards) ->
                // Resolve the selected cards against the server's current card list, falling back to the defaults
                val serverSelectedCard = getPaymentCards.cards.find { it.id == prevCardOpt.getOrNull()?.id } ?: getPaymentCards.cards
                    .find { it.id == getPaymentCards.defaultBillingId?.value } ?: throw BaseViewModel.ParamNotFoundException()
                // The chosen backup card if listed, else the current backup card, else the card of
                // the latest backup billing id, else null.
                val localSelectedCard = getPaymentCards.cards.find { it.id == newSubPaymentCard.id } ?: getPaymentCards.cards
                    .find { it.id == prevJustPayCardOpt.getOrNull()?.id } ?: getPaymentCards.cards
                    .find { it.id == updatedSubBillingId.getOrNull() }
                // true when the main card stored here differs from the one the server's list
                // resolves to, for example after it was deleted.
                val canceledSelectedCard = serverSelectedCard != prevCardOpt.getOrNull()
                val canceledLocalSelectedCard = localSelectedCard != prevJustPayCardOpt.getOrNull()
                when (canceledSelectedCard || canceledLocalSelectedCard) {
                    true -> {
                        combineAndConfirm(
                            paymentCard = Single.just(serverSelectedCard.asOptional()),
                            subPaymentCard = Single.just(localSelectedCard.asOptional())
                        ).map { result ->
                            result to run {
                                // Only a replaced main card produces the snackbar text; a changed
                                // backup card alone gives null.
                                if (canceledSelectedCard) getSnackbarMessageWhenMainCardChanged() else null
                            }
                        }
                    }

                    else -> {
                        // Neither card changed: no validation, and onComplete only releases the
                        // flags.
                        Maybe.empty<Pair<ValidationResult, String?>>()
                    }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onComplete = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                },
                onError = (ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                } + defaultErrorHandler() + api2ErrorFunctions).onError,
                onSuccess = { (validationResult, cancelCouponMsg) ->
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    cardChangeInProgress.onNext(false)
                    cardChangeFlag.onNext(false)
                    when {
                        // Same priority as the other card actions: discount message, then discount
                        // errors, then the card message.
                        validationResult.discountMessage != null -> sendSignal(ShowSnackbarSignal(validationResult.discountMessage))
                        validationResult.discountError.isNotEmpty() -> sendSignal(DiscountError(validationResult.discountError))
                        cancelCouponMsg != null -> sendSignal(ShowSnackbarSignal(cancelCouponMsg))
                    }
                }
            )
    }

    /**
     * Replaces the whole voucher selection with one Voucher whose balance field holds index. Any
     * earlier vouchers are dropped from the billing.
     */
    fun onChangeVoucher(index: Int, voucherInfo: MobileVoucherAmountDiscountOption.MobileVoucherAmount) {
        val actionIdentifier = Actions.CHANGE_VOUCHER
        val loadingSpec = LoadingSpec(actionIdentifier, message = "CHANGE_VOUCHER")
        blockUi(true, loadingSpec)
        actionBlocked.onNext(true)
        combineAndConfirm(
            voucher = Single.just(listOf(Voucher(index, voucherInfo)).asOptional()),
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { validationResult ->
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                    when {
                        validationResult.discountMessage != null -> sendSignal(ShowSnackbarSignal(validationResult.discountMessage))
                        validationResult.discountError.isNotEmpty() -> sendSignal(DiscountError(validationResult.discountError))
                    }
                },
                onComplete = {
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                },
                onError = (ErrorHandler.fromOnError {
                    // This chain uses the default log and dialog handlers and the API handler,
                    // without buildErrorPredicate.
                    blockUi(false, loadingSpec)
                    actionBlocked.onNext(false)
                } + defaultErrorHandler() + api2ErrorFunctions).onError
            )
    }

    /**
     * The relay is written before the lookup. When checking finds no personal business profile,
     * BusinessProfileMissingSignal is sent; unchecking only writes the relay.
     */
    fun onCheckBusinessProfile(isChecked: Boolean) {
        businessProfileSelected.onNext(isChecked)
        if (isChecked) {
            businessController.getPersonalBusinessProfile().firstOrNone()
                .filter { it.isEmpty }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onComplete = { },
                    onSuccess = {
                        sendSignal(BusinessProfileMissingSignal())
                    }
                )
        }
    }

    fun onCheckRegulationTerm(terms: List<CarRentalRegulationTerm>, regulation: CarRentalRegulation, isChecked: Boolean) {
        // Example: a regulation R with terms t1 and t2, unchecked. Checking t1 leaves R unchanged.
        // Checking t2 makes every term checked and toggles R on. Unchecking t1 toggles R off. A
        // regulation without terms counts as fully checked, since containsAll of an empty list is
        // true.
        Singles.zip(
            regulationTermCheckList.first().map { uncheckedList ->
                uncheckedList.toMutableSet().apply {
                    when (isChecked) {
                        true -> addAll(terms)
                        false -> removeAll(terms)
                    }
                }.toList()
            },
            regulationCheckList.first().map { regulations ->
                regulation in regulations
            }
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { (checkedList, isSelected) ->
                    regulationTermCheckList.onNext(checkedList)
                    // 모든 체크박스가 체기된 경우, 아래는 checkedList 에서 찾아낸 결과임.
                    val isAllSelected = checkedList.containsAll(regulation.terms?.terms.orEmpty())
                    if (isSelected != isAllSelected) {
                        onToggleRegulation(regulation)
                    }
                },
                onError = dialogErrorFunctions.onError
            )
    }

    /**
     * Marks the one-way banner as shown; success needs no handler and failures go to the dialog.
     */
    fun onClickBannerClose() {
        bannerAdsController.setOneWayBannerShown()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError
            )
    }

    /**
     * Renames the getter so it does not share the JVM name getLocationBottomSheetData with the
     * function it calls.
     */
    @get:JvmName("locationBottomSheetDataValue")
    val locationBottomSheetData: Flowable<LocationBottomSheetData> get() = getLocationBottomSheetData()

    fun onClickBottomSheetReturn(zoneId: String) {
        // first(false) treats a stream ending without data as "no return change". Only a true
        // value opens the return change flow and logs it; otherwise the zone detail opens.
        locationBottomSheetData.map { it.returnChangeAvailable }
            .first(false)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        true -> {
                            changeReturnLocation()
                            logClickChangeReturn()
                        }

                        false -> onClickZoneDetail(zoneId)
                    }
                },
                onError = dialogErrorFunctions.onError
            )
    }

    /**
     * Opens the drive price sheet only when both the car class and the preview's drivingFee exist.
     * If either is missing, the Maybe completes and only the spec is released.
     */
    fun onClickDrivePrice() {
        val appActions = LoadingSpec(Actions.GET_DRIVE_PRICE)
        blockUi(true, appActions)
        Maybes.zip(
            itineraryLocationDetail
                .first()
                .map { it.map { app -> app.carClass } }
                .filter { it.isDefined }
                .map { it.getOrThrow() },
            previewResult.first().map { it.map { app -> app.drivingFee } }.filter { it.isDefined }.map { it.getOrThrow() }
        )
            .map { (carClass, drivingFee) ->
                ShowDrivePriceBottomSheet(
                    drivePrice = drivingFee.getDrivingFeeText(appContext),
                    drivePriceDetail = drivingFee.entries,
                    message = run {
                        val carClassName = carClass?.name.orEmpty()
                        // Example messages: entries priced [0, 0] give the free message; one entry
                        // priced 180 gives the single-price message with "180"; no entries or
                        // several paid entries give the generic message. A single entry priced 0
                        // takes the free branch because it is checked first.
                        val isAllFreeDrivingFeeEntries = drivingFee.entries.isNotEmpty() && drivingFee.entries.all { it.price == 0 }
                        when {
                            isAllFreeDrivingFeeEntries -> appContext.getString(mellevo.Mellevo.R.string.noti_msg_drive_fee_free, carClassName)
                            drivingFee.entries.size == 1 && drivingFee.entries.isNotEmpty() -> appContext.getString(
                                mellevo.Mellevo.R.string.noti_msg_drive_fee_not_ev,
                                carClassName,
                                drivingFee.entries[0].price.toString()
                            )
                            else -> appContext.getString(mellevo.Mellevo.R.string.new_drive_fee_not_ev)
                        }
                    }
                )
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(ErrorHandler.fromOnError { blockUi(false, appActions) }),
                onComplete = { blockUi(false, appActions) },
                onSuccess = {
                    blockUi(false, appActions)
                    sendSignal(it)
                }
            )
    }

    /**
     * firstOrError fails with NoSuchElementException if the sheet data stream ends without a
     * value; that error releases the spec and reaches the default handlers.
     */
    fun onClickLocationHeader() {
        val appActions = LoadingSpec(Actions.GET_LOCATION)
        blockUi(true, appActions)
        locationBottomSheetData
            .firstOrError()
            .map { ShowLocationBottomSheet(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(ErrorHandler.fromOnError { blockUi(false, appActions) } + defaultErrorHandler()),
                onSuccess = {
                    blockUi(false, appActions)
                    sendSignal(it)
                }
            )
    }

    fun onClickRentTimeChange() {
        val appActions = LoadingSpec(Actions.VALIDATE_RENTAL_TIME, message = "VALIDATE_RENTAL_TIME")
        blockUi(true, appActions)
        // getOrThrow inside map turns a missing itinerary into an onError. The spec is then
        // released by the error chain.
        itineraryLocationDetail
            .first()
            .map { option ->
                val detail = option.getOrThrow()
                // The same RentalLocation serves as the validation request's location and as the
                // time picker's startPoint.
                val location = detail.startLocation.toRentalLocation()
                Tuple4(detail.interval, location, ValidateCarRentalIntervalParams(detail.interval, location, detail.rentalOption), detail.rentalOption)
            }
            .flatMap { (interval, location, params, option) ->
                Singles.zip(
                    reservationController.validateCarRentalInterval(params),
                    fromChangedDeliveryUx.first()
                ).map { (validateCarRentalIntervalResult, isChangedDeliveryUx) ->
                    OpenTimePickerSignal(
                        interval = interval,
                        startPoint = location,
                        rentalOption = option,
                        fromChangedDelivery = isChangedDeliveryUx,
                        result = validateCarRentalIntervalResult,
                    )
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    ErrorHandler.fromOnError { blockUi(false, appActions) } + defaultErrorHandler() + api2ErrorFunctions
                ),
                onSuccess = {
                    blockUi(false, appActions)
                    sendSignal(it)
                }
            )
    }

    fun onClickZoneDetail(zoneId: String) {
        // No subscribeOnIo here. A missing preview ends the Maybe empty and opens nothing.
        previewResult
            .first()
            .map { it.map { app -> app.availableServiceTypes } }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { openZoneDetail(zoneId, it) }
            )
    }
    @JvmField
    @FieldOnly
    val reservationId = StateRelay<Long>(0L)

    /** A delivery through the changed delivery flow, whose form holds the parking memo row. */
    val deliveryEnabled get() = fromChangedDeliveryUx

    /**
     * Combined with isValidating in onCreate. Either being true keeps the transparent loading
     * shown through LoadingStateHandler.
     */
    @JvmField
    val isLoading = StateRelay<Boolean>(false)

    /**
     * Set true when the initial validation starts; the validation's completion and error handlers
     * take it from there.
     */
    @JvmField
    val isValidating = StateRelay<Boolean>(false)

    class ItineraryChangedSignal : BaseViewModel.Signal

    class InsuranceChangedSignal : BaseViewModel.Signal

    class PaymentCardChangedSignal : BaseViewModel.Signal

    class ValidationSignal : BaseViewModel.Signal

    class LoadingSignal : BaseViewModel.Signal

    override fun onCreate() {
        // super.onCreate runs before any subscription is made.
        super.onCreate()

        // Itinerary changes pass throttleWithTimeoutMillis(500L) and distinctUntilChanged before
        // ItineraryDetailLoader runs. Errors go to the API handler and then the log handler, and
        // onCatchResumeNext and repeatWhen are chained so the stream keeps serving later
        // itineraries. The same tail follows the other long-lived streams below.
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

        // Only present itineraries reach InsuranceOptionsProvider; each result is bound by
        // InsuranceOptionsBinder.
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
                onNext = InsuranceOptionsBinder(this)
            )

        // Mirrors the insurance stream for the car class detail, with CarClassDetailLoader and
        // CarClassDetailConsumer.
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

        // The itinerary, the preview and the delivery flag become a RentalServiceStateCombiner
        // value. distinctUntilChanged is applied before and after RentalServiceStateHandler, so
        // equal inputs or equal results trigger no further work.
        Flowables
            .combineLatest(
                itineraryLocationDetail.flowable(),
                previewCarRentalResult.flowable(),
                deliveryEnabled.flowable(),
                RentalServiceStateCombiner()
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

        // A one-time read at creation. When DeliveryEnabledFilter passes,
        // DeliveryParkingMemoSelector picks the memo for DeliveryParkingMemoConsumer; otherwise
        // DeliveryParkingMemoSkipped runs on completion.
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

        // first(false) gives false when the profile stream ends without emitting.
        val hasBusinessProfile = businessController.getSelectedCorpBusinessProfile()
            .map(HasBusinessProfileChecker)
            .first(false)
        val isCorporateMember = accountPref.get().member.get()
            .map(CorporateMemberOptionMapper())
            .map { it.getOrFalse() }
        // Both checks are read once at creation and passed together to
        // BusinessProfileUpdateLambda.
        Singles.zip(hasBusinessProfile, isCorporateMember)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = BusinessProfileUpdateLambda(this)
            )

        // 결제수단, 보험 변화 감지
        Flowables
            .combineLatest(
                previewCarRentalResult.flowable(),
                regulationCheckList.flowable(),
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
                onNext = PaymentAvailableEmitter(this)
            )

        // The selected insurance and the memo state are mapped by InsuranceSelectedFilter and
        // drive CartAvailableConsumer.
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
                onNext = CartAvailableConsumer(this)
            )

        // 최초 렌트 검증 로직
        val initialValidation = LoadingSpec(LoadingKeys.INITIAL_VALIDATION, message = "INITIAL_VALIDATION")
        // Loading and isValidating are raised before the zip starts. The completion, success and
        // error handlers receive the spec so they can release it.
        blockUi(true, initialValidation)
        isValidating.onNext(true)

        // InitialValidationErrorHandler runs first, then the log and dialog chain, the
        // CarRentalApiErrorHandler predicate and the API handler.
        val errorHandleInitialValidation = ErrorHandler.fromOnError(
            onError = InitialValidationErrorHandler(this, initialValidation)
        ) + reservationErrorFunctions() + ErrorHandler.fromPredicate(CarRentalApiErrorHandler(this)) + api2ErrorFunctions

        // The card list, the latest backup billing id, the credit balance and the insurance
        // options are loaded in parallel. ValidationInputCombiner joins them, and
        // BuildValidationResult returns a Maybe that may complete without a result.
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
            LoadingResource.TRANSPARENT
        )
        // doOnTerminate releases the transparent spec when the stream completes or fails, so that
        // overlay is not left up.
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
    // The error chains below end in the dialog handler, as the view model's other error chains do.
    private fun finishWhen(handler: ErrorHandler) = (handler + dialogErrorFunctions).onError

    /**
     * Appends the given view model's dialog handler after the handler passed in.
     */
    private fun onErrorActivityFinish(viewModel: ReservationViewModel, handler: ErrorHandler) = (handler + viewModel.dialogErrorFunctions).onError

    // The two-argument form of errorhandling.onErrorOf the discount and reserve actions use.
    private fun onErrorOf(viewModel: ReservationViewModel, handler: ErrorHandler) = onErrorActivityFinish(viewModel, handler)

    /**
     * Joins the handlers left to right with plus. An empty array would make reduce throw
     * UnsupportedOperationException.
     */
    private fun onErrorWith(handlers: Array<ErrorHandler>) = handlers.reduce { chain, next -> chain + next }.onError

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsProvider(contextSupplier))
            .inject(this)
    }
    fun onSelectAdditionalDiscount(option: String?) {
        val spec = LoadingSpec(Actions.CHANGE_ADDITIONAL_DISCOUNT, message = "CHANGE_ADDITIONAL_DISCOUNT")
        blockUi(true, spec)
        actionBlocked.onNext(true)

        // Written before validation, so later calls that do not pass useCouponName also read this
        // discount. The write is kept even when validation fails.
        additionalDiscount.onNext(option.asOptional())
        combineAndConfirm(
            useCouponName = Single.just(option.asOptional())
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    this,
                    ErrorHandler.fromOnError {
                        // Releases both flags; the predicate, API and dialog handlers then follow
                        // through onErrorOf.
                        blockUi(false, spec)
                        actionBlocked.onNext(false)
                    } + buildErrorPredicate() + api2ErrorFunctions,
                ),
                onComplete = {
                    blockUi(false, spec)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockUi(false, spec)
                    actionBlocked.onNext(false)
                    when {
                        it.discountMessage != null ->
                            sendSignal(ShowSnackbarSignal(it.discountMessage))

                        it.discountError.isNotEmpty() -> sendSignal(DiscountError(it.discountError))
                    }
                },
            )
    }

    fun onSelectInsurance(insuranceOption: Optional<InsuranceOption>) {
        blockAction.onNext(true)
        actionBlocked.onNext(true)
        // Written before validation. The screen shows the new option at once, and the error path
        // resets it to none.
        selectInsuranceOption.onNext(insuranceOption)
        combineAndConfirm(
            insuranceOption = Single.just(insuranceOption),
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    this,
                    ErrorHandler.fromOnError {
                        blockAction.onNext(false)
                        actionBlocked.onNext(false)
                        // Resets to none rather than to the earlier option, so a failed change
                        // leaves no insurance selected.
                        selectInsuranceOption.onNext(Optional.none())
                    } + buildErrorPredicate() + api2ErrorFunctions,
                ),
                onComplete = {
                    blockAction.onNext(false)
                    actionBlocked.onNext(false)
                },
                onSuccess = {
                    blockAction.onNext(false)
                    actionBlocked.onNext(false)
                    when {
                        it.discountMessage != null ->
                            sendSignal(ShowSnackbarSignal(it.discountMessage))

                        it.discountError.isNotEmpty() -> sendSignal(DiscountError(it.discountError))
                    }
                },
            )

    }

    // The screen's toggle of one term: it flips the term's current checked state.
    fun toggleRegulationTerm(term: CarRentalRegulationTerm, item: TermItemHolder.Term) {
        // A term missing from the checked list is checked, and one present is unchecked, through
        // onCheckRegulationTerm.
        regulationTermCheckList.first()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { checked -> onCheckRegulationTerm(listOf(term), item.regulation, term !in checked) },
            )
    }

    /**
     * RegulationListToggle(regulation) gives the new checked list, which replaces the relay's
     * value.
     */
    fun onToggleRegulation(regulation: CarRentalRegulation) {
        regulationCheckList.first()
            .map(RegulationListToggle(regulation))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { list: List<CarRentalRegulation> -> regulationCheckList.onNext(list) },
            )
    }

    fun onWebAuthenticationCancel() {
        // Clears the token so the next reservation request does not carry an abandoned
        // authentication.
        authRedirectUrl.onNext(Optional.none())
    }

    fun refresh() {
        val spec = LoadingSpec(Actions.CHECK_REFRESH, message = "CHECK_REFRESH")
        blockUi(true, spec)
        // When isDeliveryChecked is true, the filter empties the Maybe and onComplete only
        // releases the spec.
        isDeliveryChecked.first()
            .filter { it.not() }
            .flatMap {
                // RevalidateAfterPassportCheck turns the passport state into an optional
                // validation result.
                checkPassportSubscriptionChanged()
                    .flatMapMaybe(RevalidateAfterPassportCheck(this))
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    this,
                    ErrorHandler.fromOnError {
                        blockUi(false, spec)
                    } + buildErrorPredicate() + ErrorHandler.fromPredicate(LongWaitErrorHandler(this)) +
                        api2ErrorFunctions,
                ),
                onComplete = {
                    blockUi(false, spec)
                },
                onSuccess = { result: ValidationResult ->
                    blockUi(false, spec)
                    when {
                        result.discountMessage != null ->
                            sendSignal(ShowSnackbarSignal(result.discountMessage))

                        result.discountError.isNotEmpty() -> sendSignal(DiscountError(result.discountError))
                    }
                },
            )
    }

    /**
     * Sets cardChangeInProgress before sending ShowCardList with the current card and business
     * profile name. The card-change actions set it back to false.
     */
    fun requestCards() {
        Singles
            .zip(
                paymentCard.first(),
                getBusinessProfileName(),
            )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { (card, profileName) ->
                    cardChangeInProgress.onNext(true)
                    sendSignal(
                        ShowCardList(
                            card.getOrNull(),
                            profileName.getOrNull(),
                        )
                    )
                }
            )

    }


    fun requestPayment() {
        isCartLoading.onNext(true)
        // The parameters come from five inputs: the itinerary with its memo, the billing, the
        // business option, the itinerary address and the auth token. A missing itinerary or
        // billing fails the zip before any reserve request.
        Single
            .zip(
                Singles
                    .zip(
                        itineraryLocationDetail
                            .first()
                            .unwrapOption(),
                        deliveryUxChanged
                            .first(),
                        deliveryParkingMemo
                            .first(),
                    )
                    .flatMap { item ->
                        val (detail, changedDeliveryUX, memo) = item
                        // 배송 UX 변경 시 주차 메모를 먼저 저장
                        when (detail.rentalOption) {
                            // Only a delivery with the changed UX saves the memo first. The other
                            // cases go on through Singles.irrelevant, and the itinerary tuple
                            // continues unchanged either way.
                            CarRentalOption.DELIVERY -> if (changedDeliveryUX) {
                                reservationController.setDeliveryParkingMemo(memo.getOrEmpty())
                            } else {
                                Singles.irrelevant()
                            }

                            else -> Singles.irrelevant()
                        }
                            .map { item }
                    }
                    .map(DeliveryMemoUpdater),
                rentalBilling
                    .first()
                    .unwrapOption(),
                observeBusinessOption()
                    .firstOrNone(),
                itineraryAddress
                    .first(),
                authRedirectUrl
                    .first(),
                ReserveCarRentalParamsBuilder<Any, Any, Any, Any, Any, ReserveCarRentalParams>()
            )
            .flatMap { params: ReserveCarRentalParams ->
                reservationController.reserveCarRental(params)
                    .flatMap(ReserveBillingSubIdHandler(params, this, params))
            }
            .flatMap(ReserveResultToSignalMapper())
            .map { it as ReserveCarRentalResult }
            .flatMap { item ->
                Singles.irrelevant(ConfirmReservationLogAction(this)).map { item }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    this,
                    ErrorHandler.fromOnError {
                        // Clearing the token on failure means a retry goes through authentication
                        // again. RecommendRentalTimeHandler and the parameter-not-found predicate
                        // see the error before the API and dialog handlers.
                        isCartLoading.onNext(false)
                        authRedirectUrl.onNext(Optional.none())
                    } + ErrorHandler.fromPredicate(RecommendRentalTimeHandler(this)) + buildErrorPredicate() +
                        api2ErrorFunctions,
                ),
                onSuccess = { result: ReserveCarRentalResult ->
                    isCartLoading.onNext(false)
                    accountPref.get().preservedInterval.clear()
                    authRedirectUrl.onNext(Optional.none())
                    sendSignal(ReserveSuccess(result.redirectUrl?.value))
                },
            )

    }

    /**
     * reserveConfirm raises this when invalidStartAt has passed. LongWaitErrorHandler is the
     * predicate that handles it in reserveConfirm and refresh.
     */
    class LongWaitException : IllegalStateException()
    /**
     * Sends ShowSubCardList with the current backup card, the business profile name, the payment
     * types the preview does not allow and the main card's id. Passing that id keeps the main card
     * from being offered as the backup card.
     */
    fun requestSubCards() {
        /**
         * Unavailable types are PaymentType.TO_USE minus the preview's availablePaymentList.
         * Example: TO_USE of A, B and C with only B available gives [A, C]. A null list makes
         * every TO_USE type unavailable.
         */
        Singles
            .zip(
                paymentCard.first(),
                subPaymentCard.first(),
                getBusinessProfileName(),
                previewResult
                    .flowable()
                    .mapDefined { it.availablePaymentList }
                    .firstOrNone()
                    .mapOption { availablePaymentList ->
                        setOf(*PaymentType.TO_USE.toTypedArray()).subtract(
                            availablePaymentList
                                ?.toSet().orEmpty()
                        ).toList()
                    }
            ) { card, subCard, businessName, unavailablePaymentTypes ->
                Tuple4(card, subCard, businessName, unavailablePaymentTypes)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { (card, subCard, businessName, unavailablePaymentTypes) ->
                    cardChangeFlag.onNext(true)
                    sendSignal(
                        ShowSubCardList(
                            subCard.getOrNull(),
                            businessName.getOrNull(),
                            unavailablePaymentTypes,
                            listOfNotNull(card.getOrNull()?.id)
                        )
                    )
                }
            )
    }

    /**
     * Checks that the start time has not passed, then emits either the payment-confirm popup or
     * the rent detail screen.
     */
    fun reserveConfirm() {
        val actionType = Actions.PAYMENT_CONFIRM
        val loadingSpec = LoadingSpec(actionType, message = "PAYMENT_CONFIRM")
        blockUi(true, loadingSpec)

        // invalidStartAt is checked before anything else, so a past start time fails before the
        // itinerary or names are read.
        invalidStartAt
            .first()
            .map { it.isPastMillis() }
            // Fails with LongWaitException once the start time has passed.
            .throwIf(LongWaitException()) { it }
            .flatMap {
                // checkNotNull throws IllegalStateException when no itinerary is set, which
                // reaches the same error chain.
                Singles.zip(
                    itineraryLocationDetail
                        .first()
                        .map { checkNotNull(it.getOrNull()) },
                    fromChangedDeliveryUx.first()
                )
            }
            .flatMap { (itineraryLocationDetail, fromChangedDeliveryUx) ->
                when {
                    // A popup with member and business-profile names is shown when the user came
                    // from the changed delivery flow or the rental is not a delivery. Any other
                    // case (delivery from the old flow) opens the rent detail screen instead.
                    fromChangedDeliveryUx || itineraryLocationDetail.rentalOption != CarRentalOption.DELIVERY -> {
                        Singles
                            .zip(
                                businessController.selectedCorpBusinessProfile
                                    .map(CorpNameMapper)
                                    .firstOrNone(),
                                accountPref.get()
                                    .member
                                    .get()
                                    .map(MemberNameMapper)
                                    .map { it.getOrEmpty() }
                            ) { corpBusinessProfileName, memberName ->
                                corpBusinessProfileName.getOrNull() to memberName
                            }.map { ShowPaymentConfirmPopupSignal(it.first ?: it.second, itineraryLocationDetail.carClass.imageUrl) }
                    }

                    else -> {
                        // The billing and the selected insurance must both be present.
                        // RentDetailSignalCombiner builds the signal for the given itinerary from
                        // them and the address type.
                        Single.zip(
                            rentalBilling.first().unwrapOption(),
                            selectInsuranceOption.first().unwrapOption(),
                            temporalAddress.first(),
                            RentDetailSignalCombiner<RentalBilling, InsuranceOption, Optional<AddressType>, Signal>(itineraryLocationDetail)
                        )
                    }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorWith(
                    arrayOf(
                        ErrorHandler.fromOnError {
                            // Runs first on any error, so the loading UI is always released before
                            // the later handlers decide how to unwrapOption the failure.
                            blockUi(false, loadingSpec)
                        },
                        // A LongWaitException is shown and asks for a new return time here.
                        // Only other errors reach the API error handling.
                        ErrorHandler.fromPredicate(LongWaitErrorHandler(this)),
                        apiErrorHandlingFunctions()
                    )
                ),
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                }
            )
    }

    /**
     * Writes the preference directly, with no Rx chain or error handler.
     */
    fun setIsShownLocationTooltip(isShown: Boolean) {
        accountPref.get()
            .isOnewayNightDiscountTooltipShown
            .set(isShown)
    }
    /**
     * Each value is the identity of a LoadingSpec. An action releases the spec it started by
     * calling blockUi(false, ...) with the same spec instance.
     */
    object Actions : RequestCodeBase() {
        val INITIAL_VALIDATION = next()
        val VALIDATE_RENTAL_TIME = next()
        val GET_PAYMENT_BANNER = next()
        val GET_DISCOUNT_BANNER = next()
        val CHANGE_CARD = next()
        val CHANGE_SUB_CARD = next()
        val VALIDATE_SELECTED_CARD = next()
        val PAYMENT_CONFIRM = next()
        val CHANGE_ITINERARY = next()
        val CHANGE_DELIVERY_DETAIL = next()
        val GET_DRIVE_PRICE = next()
        val GET_LOCATION = next()
        val CHECK_ZONE_ONEWAY = next()
        val CHECK_REFRESH = next()
        val CHANGE_COUPON = next()
        val CHANGE_ADDITIONAL_DISCOUNT = next()
        val CHANGE_CREDIT = next()
        val CHANGE_VOUCHER = next()
        val TRANSPARENT_LOADING = next()
        val CHECK_NEED_DELIVERY_DETAIL = next()
        val MOVE_DELIVERY_DETAIL = next()
        val PAYMENT_AUTH = next()
    }

    /**
     * contentEquals always returns false for this row, as for the credit, price and term rows
     * below.
     */
    sealed class AffiliateDiscountItemHolder : Item {
        data class Discount(val affiliateDiscount: DiscountDetailExpression.AffiliateDiscount) : AffiliateDiscountItemHolder() {
            override fun contentEquals(other: Item) = false
        }
    }

    sealed class AdditionalCreditItemHolder : Item {
        data class Credit(val additionalCredit: TotalPriceExpression.AdditionalCredit) : AdditionalCreditItemHolder() {
            override fun contentEquals(other: Item) = false
        }
    }

    fun validateSelectedPaymentCard() {
        val loadingSpec = LoadingSpec(Actions.VALIDATE_SELECTED_CARD, message = "VALIDATE_SELECTED_CARD")
        blockUi(true, loadingSpec)
        actionBlocked.onNext(true)
        io.reactivex.Single.zip(
            paymentCard.first(),
            subPaymentCard.first(),
            reservationController.getLatestSubBillingId(),
            getPaymentCards(),
            ::Tuple4
        ).flatMapMaybe {
            val (paymentCardBy, subPaymentCardBy, subBillingId, paymentCards) = it
            // A selected card that is no longer registered falls back to the default billing card
            // (main card) or to the latest sub billing id (sub card).
            val validPaymentCard = paymentCards.cards.find { it.id == paymentCardBy.getOrNull()?.id }
                ?: paymentCards.cards.find { it.id == paymentCards.defaultBillingId?.value }
                ?: throw ParamNotFoundException()
            val validSubPaymentCard = paymentCards.cards.find { it.id == subPaymentCardBy.getOrNull()?.id }
                ?: paymentCards.cards.find { it.id == subBillingId.getOrNull() }
            val changedPaymentCard = validPaymentCard != paymentCardBy.getOrNull()
            val changedSubPaymentCard = validSubPaymentCard != subPaymentCardBy.getOrNull()
            if (!changedPaymentCard && !changedSubPaymentCard) {
                io.reactivex.Maybe.empty<Pair<ValidationResult, String>>()
            } else {
                combineAndConfirm(
                    paymentCard = io.reactivex.Single.just(validPaymentCard.asOptional()),
                    subPaymentCard = io.reactivex.Single.just(validSubPaymentCard.asOptional())
                ).map { result ->
                    val message = when (changedPaymentCard) {
                        false -> app.getString(R.string.payment_remark_success)
                        true -> app.getString(R.string.judge_screen_card_change_success, validSubPaymentCard?.name)
                    }
                    result to message
                }
            }
        }.subscribeOnIo().untilLifecycle(this).subscribeBy(
            onComplete = {
                blockUi(false, loadingSpec)
                actionBlocked.onNext(false)
                cardChangeInProgress.onNext(false)
                cardChangeFlag.onNext(false)
            },
            onError = (ErrorHandler.fromOnError {
                blockUi(false, loadingSpec)
                actionBlocked.onNext(false)
                cardChangeInProgress.onNext(false)
                cardChangeFlag.onNext(false)
            }
                .plus(buildErrorPredicate())
                .plus(api2ErrorFunctions)).onError
        ) { (result, message) ->
            blockUi(false, loadingSpec)
            actionBlocked.onNext(false)
            cardChangeInProgress.onNext(false)
            cardChangeFlag.onNext(false)
            when {
                result.discountMessage != null -> sendSignal(ShowSnackbarSignal(result.discountMessage))
                result.discountError.isNotEmpty() -> sendSignal(DiscountError(result.discountError))
                message != null -> sendSignal(ShowSnackbarSignal(message))
            }
        }
    }

  data class ChangeReturnLocationSignal(
    val keyword: String,
    val startLocation: PinLocationDetail,
    val endLocation: PinLocationDetail,
    val interval: Interval,
    val rentalOption: CarRentalOption
  ) : BaseViewModel.Signal

  data class InvalidCard(
    val message: String
  ) : BaseViewModel.Signal

  data class DiscountError(val rentalDiscountError: List<RentalDiscountError>) : BaseViewModel.Signal
  // </editor-fold>


  @JsonClass(generateAdapter = true)
  data class Discounts(
    val coupon: CouponDiscountOption?,
    val credit: Credit,
    val vouchers: List<Voucher>,
    val others:List<RentalDiscountOption>,
    val additionalDiscountId: String?
  )

  @JsonClass(generateAdapter = true)
  data class Credit(
    val balance: Int,
    val usage: Int,
    val useForExtraCharge: Boolean
  )

  enum class CreditState {
    DISABLE_CREDIT,
    NO_CREDIT,
    NOT_ENOUGH_CREDIT,
    CREDIT_NOT_APPLIED,
    CREDIT_APPLIED
  }

  /**
   * Rows of a price breakdown, each holding one PriceDetailExpression.PriceDetail.
   */
  sealed class DetailPriceItemHolder : Item {

    data class Price(val priceDetail: PriceDetailExpression.PriceDetail) : DetailPriceItemHolder() {
      override fun contentEquals(other: Item) = false
    }

  }


  /**
   * taskList emits these rows. Its fixed order is built in its apply method, and the object rows
   * act as dividers, headers and tails.
   */
  sealed class ItemHolder : Item {

    data class AdditionalDiscountHeader(
      val tagList: List<RentalDiscount.Tag>,
      val title: String,
      val subtitle: String?
    ) : ItemHolder()

    data class AdditionalDiscount(
      val options: AdditionalDiscountOption.Option
    ) : ItemHolder() {
        /** Kinds of additional discount the rows log apart. */
        interface Distance
        interface Rental
    }

    object DividerItem : ItemHolder()

    object Divider : ItemHolder()
          data class Header(val title: String) : ItemHolder()
        data class Location(val locationExpression: LocationExpression) : ItemHolder()
        object Skeleton : ItemHolder()
        object LoadingIndicator : ItemHolder()
        object Spacer : ItemHolder()
        object Footer : ItemHolder()
        object Separator : ItemHolder()
        data class RegulationRule(val rule: CarRentalRegulationRule?) : ItemHolder()
        data class DrivePriceDetail(val drivePriceExpression: DrivePriceExpression) : ItemHolder()
        data class Payment(val paymentExpression: PaymentExpression) : ItemHolder()
        /**
         * A null startLocationMemo means the delivery row has no memo to show.
         */
        data class DeliveryAdditional(val startLocationMemo: String?) : ItemHolder()
        data class RegulationAgreement(
            val regulation: CarRentalRegulation,
            val agreement: CarRentalRegulationAgreement?,
        ) : ItemHolder()

        data class CarDetail(val carSpecExpression: CarSpecExpression) : ItemHolder()
        data class Insurance(val insuranceExpression: InsuranceExpression) : ItemHolder() {
            // Two insurance rows denote the same item when their insurance option ids match.
            override fun identityEquals(other: Item): Boolean =
                other is Insurance && insuranceExpression.insuranceOption.id == other.insuranceExpression.insuranceOption.id
        }

        data class RegulationInformation(val regulationInformationExpression: RegulationInformationExpression) : ItemHolder()
        object EmptyPlaceholder : ItemHolder()
        data class RegulationSubtitle(val text: String) : ItemHolder()
        data class RegulationTerms(
            val regulation: CarRentalRegulation,
            val terms: CarRentalRegulationTerms?,
            val termItemHolders: List<TermItemHolder>,
            val termItemSummary: String?
        ) : ItemHolder()

        data class RentalTime(
            val rentalTimeExpression: RentalTimeExpression
        ) : ItemHolder()

        object SpacerItem : ItemHolder()

        object InsuranceHeader : ItemHolder()
        object InsuranceTail : ItemHolder()
        object CorpBusiness : ItemHolder()
        object PersonalBusiness : ItemHolder()
        object AdditionalDiscountTail : ItemHolder()
        object RegulationDivider : ItemHolder()
        object RegulationTail : ItemHolder()
        object SpaceItem : ItemHolder()

        data class SubPayment(
            val subPaymentExpression: SubPaymentExpression
        ) : ItemHolder()

        data class TotalPrice(
            val totalPriceExpression: TotalPriceExpression,
            val isKtx: Boolean
        ) : ItemHolder()
    }

    /**
     * The app-side itinerary held in itineraryLocationDetail. toItinerary turns it into the
     * request form that every preview, insurance and cart call sends.
     */
    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class ItineraryLocationDetail(
        val carClass: CarClass,
        val interval: Interval,
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val rentalOption: CarRentalOption
    ) {
        /**
         * Only the car class id is sent; both pin locations are converted through
         * toRentalLocation.
         */
        fun toItinerary(): Itinerary = Itinerary(
            carClass.id,
            interval,
            startLocation.toRentalLocation(),
            endLocation.toRentalLocation(),
            rentalOption
        )
    }

    /**
     * The data of the location sheet. returnChangeAvailable decides in onClickBottomSheetReturn
     * between the return change flow and the zone detail.
     */
    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class LocationBottomSheetData(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val returnChangeAvailable: Boolean,
        val zoneOnewayAvailable: Boolean,
        val onewayBannerVisible: Boolean
    )

    /**
     * Sent by onClickDrivePrice. message is one of the three drive fee texts chosen there.
     */
    data class ShowDrivePriceBottomSheet(
        val drivePrice: String?,
        val drivePriceDetail: List<DrivingFeeEntry>,
        val message: String?,
    ) : Signal

    /**
     * Sent by onClickRentTimeChange with the server's interval validation result and whether the
     * changed delivery UX is active.
     */
    data class OpenTimePickerSignal(
        val interval: Interval,
        val startPoint: RentalLocation,
        val rentalOption: CarRentalOption,
        val fromChangedDelivery: Boolean,
        val result: ValidateCarRentalIntervalResult,
    ) : Signal

    /**
     * Sent by moveRentDetail; addressType is null when temporalAddress is empty.
     */
    data class RentDetailSignal(
        val reservationOptions: ReservationOptions,
        val addressType: AddressType?,
    ) : Signal

    data class ShowLocationBottomSheet(
        val locationBottomSheetData: LocationBottomSheetData
    ) : Signal

    data class RecommendRentalTimeSignal(
        val title: String?,
        val message: String?,
        val recommendInterval: Interval,
    ) : Signal

    data class ReturnToCarListSignal(val message: String?) : Signal {
        /** A return to the car list with a server message is announced first. */
        val shouldAlert: Boolean get() = message != null
    }

    /**
     * name is the corporate profile name when one is selected, else the member name.
     */
    data class ShowPaymentConfirmPopupSignal(val name: String, val carImage: String? = null) : Signal

    /**
     * Sent by requestCards. bizProfileId holds the name that getBusinessProfileName resolved.
     */
    data class ShowCardList(
        val selectedCard: PaymentCard?,
        val bizProfileId: String?,
    ) : Signal

    data class ReserveSuccess(val redirectUrl: String?) : Signal

    /**
     * The values RentalServiceStateHandler and its consumer work with in onCreate.
     */
    enum class RentalServiceState {
        UNKNOWN,
        ROUND,
        ZONE_ONEWAY_AVAILABLE,
        ZONE_ONEWAY,
        DELIVERY_ROUND,
        DELIVERY_ONEWAY_AVAILABLE,
        DELIVERY_ONEWAY,
        DELIVERY_HOME,
    }

    /** The web authentication page: [targetIntent] views [url]; it opens for a result with [requestCode], or through the screen's launcher when [wasBackground]. */
    data class WebAuthenticationSignal(
        val url: String,
        val targetIntent: android.content.Intent,
        val wasBackground: Boolean = false,
        val requestCode: Int = 0,
    ) : Signal
    data class ZoneDetailSignal(val zoneId: String, val serviceTypes: List<ServiceType>) : Signal
    /**
     * Both lists default to empty. requestSubCards fills them with the disallowed payment types
     * and the main card's id.
     */
    data class ShowSubCardList(
        val selectedCard: PaymentCard?,
        val bizProfileId: String?,
        val unavailablePaymentTypeList: List<PaymentType> = listOf(),
        val unavailablePaymentIdList: List<String> = listOf()
    ) : Signal
    data class ShowSnackbarSignal(val message: String) : Signal

    /**
     * A row for one term of a regulation; toggleRegulationTerm receives it together with the term.
     */
    sealed class TermItemHolder : Item {
        data class Term(val regulation: CarRentalRegulation, val terms: CarRentalRegulationTerms, val term: CarRentalRegulationTerm) : TermItemHolder() {
            override fun contentEquals(other: Item): Boolean {
                return false
            }
        }
    }

    /**
     * Built only by combineAndConfirm, which leaves the last three fields at their defaults.
     * validate and validateAndUpdateSelect read every other field.
     */
    @JsonClass(generateAdapter = true)
    class ValidationData(
        val itinerary: Optional<ItineraryLocationDetail>,
        val selectInsurance: Optional<InsuranceOption>,
        val selectedCard: Optional<PaymentCard>,
        val selectedSubCard: Optional<PaymentCard>,
        val coupon: Optional<CouponDiscountOption>,
        val selectedAdditionalDiscountOptionId: Optional<String>,
        val discountOption: List<RentalDiscountOption>,
        val credit: Credit,
        val vouchers: Optional<List<Voucher>>,
        val isCouponUserSelected: Boolean = false,
        val useRecommendedDiscountOptions: Boolean = false,
        val combinedItemType: CombinedItemType = CombinedItemType.COMBINED_ITEM_TYPE_UNSPECIFIED,
    )

    /**
     * voucherInfo.voucherUsage is the amount the remaining-payment sums and isResetDiscount add
     * up. onChangeVoucher stores its index argument in balance.
     */
    @JsonClass(generateAdapter = true)
    data class Voucher(
        val balance: Int,
        val voucherInfo: MobileVoucherAmountDiscountOption.MobileVoucherAmount
    )

}

