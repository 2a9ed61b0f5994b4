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
import app.di.ads.flatMapNullable
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.uri.emptyString

class ReservationViewModel: BaseViewModel() {

    companion object {
        /**
         * Credit threshold shared through the companion so other classes can read it without an
         * instance.
         */
        const val MINIMUM_CREDIT_USAGE = 1000

        // Matches a parenthesized part of a text, e.g. a modifier term.
        val MODIFIER_TERM = Regex("\\([^)]*\\)")
    }

    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var accountPref: Provider<AccountPreferences>
    lateinit var deliveryController: DeliveryServiceGateway
    lateinit var reservationController: CarRentalRepository
    lateinit var paymentController: PaymentRepository
    lateinit var locationController: LocationController
    lateinit var bannerAdsController: BannerAdsRepository
    lateinit var passportController: SubscriptionController
    lateinit var businessController: BusinessProfileController

    class ChangeReturnSignal : BaseViewModel.Signal
    class DeliveryMemoRequiredSignal : BaseViewModel.Signal

    /**
     * Starts empty. The combined-reservation check in combineAndConfirm treats empty as not
     * combined.
     */
    @FieldOnly val combinedReservationType = StateRelay.create(Optional.none<CombinedReservationType>())

    @FieldOnly val invalidStartAt = StateRelay.create(0L)

    @FieldOnly val rentalBilling = StateRelay.create(Optional.none<RentalBilling>())
    @FieldOnly val authRedirectUrl = StateRelay.create(Optional.none<String>())
    val carClassDetail = StateRelay.create(Optional.none<CarClassDetail>())
    @FieldOnly val itineraryLocationDetail = StateRelay.create(Optional.none<ItineraryLocationDetail>())
    @FieldOnly val deliveryParkingMemo = StateRelay.create(Optional.none<String>())

    @FieldOnly val itineraryAddress = StateRelay.create(Optional.none<String>())
    @FieldOnly val addressType = StateRelay.create(Optional.none<AddressType>())
    val isProcessing = StateRelay.create(false)
    @FieldOnly val isLoaded = StateRelay.create(false)

    @FieldOnly val insuranceOptions = StateRelay.create(listOf<InsuranceOption>())
    @FieldOnly val selectedInsurance = StateRelay.create(Optional.none<InsuranceOption>())

    @FieldOnly val paymentCard = StateRelay.create(Optional.none<PaymentCard>())
    val cardChangeInProgress = StateRelay.create(false)
    @FieldOnly val subPaymentCard = StateRelay.create(Optional.none<PaymentCard>())
    val cardChangeFlag = StateRelay.create(false)

    val bannerAd = StateRelay.create(Optional.none<BannerAd>())

    @FieldOnly val remainingPayment = StateRelay.create(Optional.none<Int>())

    @FieldOnly val isCouponLoading = StateRelay.create(false)
    val couponAvailabilities = StateRelay.create(listOf<CouponAvailability>())
    @FieldOnly val selectedCoupon = StateRelay.create(Optional.none<CouponDiscountOption>())

    @FieldOnly val additionalDiscount = StateRelay.create(Optional.none<String>())

    /**
     * Initial credit is zero usage, zero for the second count, and not used for extra charges.
     * This non-null value is always passed into the billing as a credit entry.
     */
    @FieldOnly val credit = StateRelay.create(Credit(0, 0, false))
    @FieldOnly val vouchers = StateRelay.create(Optional.none<List<Voucher>>())
    @FieldOnly val discountOptions = StateRelay.create(listOf<RentalDiscountOption>())

    val discountBanner = StateRelay.create(Optional.none<BannerAd>())

    @FieldOnly val expandedDrivePrice = StateRelay.create(true)
    @FieldOnly val expandedDiscount = StateRelay.create(true)
    @FieldOnly val expandedAdditionalCreditList = StateRelay.create(false)
    @FieldOnly val expandedTerms = StateRelay.create(false)

    @FieldOnly val businessProfileSelected = StateRelay.create(false)

    val isPaymentRequired = StateRelay.create(false)
    @FieldOnly val checkForCommute = StateRelay.create(false)
    @FieldOnly val checkForBusiness = StateRelay.create(true)
    @FieldOnly val additionalDiscountOptionId = StateRelay.create(emptyString())
    @FieldOnly val carRentalRegulations = StateRelay.create(listOf<CarRentalRegulation>())
    @FieldOnly val carRentalRegulationTerms = StateRelay.create(listOf<CarRentalRegulationTerm>())
    @FieldOnly val isRegulationChecked = StateRelay.create(false)
    @FieldOnly val cartAvailable = StateRelay.create(false)
    @FieldOnly val deliveryUxChanged = StateRelay.create(false)
    val isDeliveryChecked = StateRelay.create(false)

    val blockAction = StateRelay.create(false)
    val isCartLoading = StateRelay.create(false)
    val actionBlocked = StateRelay.create(false)
    val confirmLoadingState = StateRelay.create(false)

    @FieldOnly val previewResult = StateRelay.create(Optional.none<PreviewCarRentalResult>())

    /**
     * Empty when there is no stored passport subscription state, or when isSubscriptionChanged
     * yields null. Otherwise it emits that result, subscribed on io.
     */
    private fun checkPassportSubscriptionChanged() =
        accountPref.get().passportSubscriptionState.first()
            .flatMapNullable { state -> passportController.isSubscriptionChanged(state) }
            .subscribeOnIo()

    private fun getChangedDeliveryParkingMemo() = reservationController.getDeliveryParkingMemo()

    private fun getSnackbarMessageWhenMainCardChanged(): String =
        appContext.getString(R.string.mellevo_payment_snackbar_payment_method_changed_deleted)

    /**
     * isEmpty selects the message: true means the backup card was only deleted, false means it was
     * deleted and replaced.
     */
    private fun getSnackbarMessageWhenSubCardChanged(isEmpty: Boolean): String =
        if (isEmpty) {
            appContext.getString(R.string.mellevo_payment_snackbar_backup_payment_method_deleted)
        } else {
            appContext.getString(R.string.mellevo_payment_snackbar_backup_payment_method_deleted_and_changed)
        }

    // The discount is reset when the total price changed or no longer covers the used credit and vouchers.
    private fun isResetDiscount(
        result: PreviewCarRentalResult,
        credit: Credit,
        vouchers: List<Voucher>,
        previousTotalPrice: Int?,
    ): Boolean {
        val totalPrice = result.totalPrice
        val creditUsage = credit.usage
        val voucherUsage = vouchers.sumOf { it.voucherInfo.voucherUsage }
        // The discount is reset in three cases: there is no earlier total (the first preview), the
        // total moved, or the credit and vouchers in use now exceed the new total. For example, a
        // total of 12000 with 5000 credit and 8000 in vouchers gives 12000 < 13000, so the result
        // is true even when the total is unchanged.
        return previousTotalPrice == null || totalPrice != previousTotalPrice || totalPrice < creditUsage + voucherUsage
    }

    private fun validateAndUpdateSelect(data: ValidationData): Single<Boolean> {
        // A missing itinerary throws ParamNotFoundException here, synchronously, before the Single
        // is built, so it is not delivered through the Single's error path.
        val itinerary = data.itinerary.map { it.itinerary }.getOrThrow(BaseViewModel.ParamNotFoundException())
        val insuranceId = data.selectInsurance.map { it.id }.getOrEmpty()
        val paymentCardId = data.selectedCard.map { it.id }.getOrEmpty()
        // A missing sub card becomes null rather than empty, so checkSubCard receives null when no
        // backup card is selected.
        val subPaymentCardId = data.selectedSubCard.map { it.id }.getOrNull()
        val additionalDiscountOptionId = data.selectedAdditionalDiscountOptionId.getOrNull()

        // Billing is built inside fromCallable, so it is assembled on subscription on the io
        // scheduler and not on the calling thread.
        return Single
            .fromCallable {
                // Arguments bind by position to serviceUsageFee, couponDiscount, selectedCoupon,
                // additionalDiscount, discountOptions, credit and vouchers, in that order.
                getRentalBilling(
                    paymentCardId,
                    insuranceId,
                    data.selectedCoupon.getOrNull(),
                    additionalDiscountOptionId,
                    data.discountOptions,
                    data.credit,
                    data.vouchers.getOrNull().orEmpty(),
                )
            }
            .flatMap { billing -> reservationController.previewCarRental(itinerary, billing) }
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

    private fun getRentalBilling(
        serviceUsageFee: String,
        couponDiscount: String,
        selectedCoupon: CouponDiscountOption?,
        additionalDiscount: String?,
        discountOptions: List<RentalDiscountOption>,
        credit: Credit?,
        vouchers: List<Voucher>,
    ): RentalBilling {
        // The list starts from the given discount options. Credit, coupon and voucher entries are
        // appended after them in that order, each at most once.
        return mutableListOf<RentalDiscountOption>().apply {
            addAll(discountOptions)

            // A null credit adds no credit entry. A non-null Credit is always added, even when its
            // usage is zero.
            credit?.let {
                add(
                    RentalDiscountOption(
                        discountType = DiscountType.CREDIT,
                        option = RentalDiscountOption.Option.Credit(
                            CreditDiscountOption(
                                usage = it.usage,
                                useForExtraCharge = it.useForExtraCharge.toBoolValue(),
                            ),
                        ),
                    ),
                )
            }

            // The coupon entry wraps the selected option unchanged.
            selectedCoupon?.let {
                add(
                    RentalDiscountOption(
                        discountType = DiscountType.COUPON,
                        option = RentalDiscountOption.Option.Coupon(it),
                    ),
                )
            }

            // All vouchers go into one MOBILE_VOUCHER_AMOUNT entry. An empty list adds nothing, so
            // no entry with an empty voucher list is ever sent.
            if (vouchers.isNotEmpty()) {
                add(
                    RentalDiscountOption(
                        discountType = DiscountType.MOBILE_VOUCHER_AMOUNT,
                        option = RentalDiscountOption.Option.MobileVoucherAmount(
                            MobileVoucherAmountDiscountOption(
                                mobileVoucherAmountList = vouchers.map { it.voucherInfo },
                            ),
                        ),
                    ),
                )
            }
        }.let {
            // A null additionalDiscount is passed through toStringValue rather than being dropped.
            RentalBilling(
                rentalDiscountOptionList = it,
                serviceUsageFee = serviceUsageFee,
                couponDiscount = couponDiscount,
                additionalDiscount = additionalDiscount.toStringValue(),
            )
        }
    }

    // Combines the given selections with the current ones, validates them and blocks actions meanwhile.
    private fun combineAndConfirm(
        shouldSkipWhenEmpty: Boolean = false,
        itineraryLocationDetailSingle: Single<Optional<ItineraryLocationDetail>>? = null,
        selectedInsuranceSingle: Single<Optional<InsuranceOption>>? = null,
        selectedCouponSingle: Single<Optional<CouponDiscountOption>>? = null,
        additionalDiscountSingle: Single<Optional<String>>? = null,
        creditSingle: Single<Credit>? = null,
        vouchersSingle: Single<Optional<List<Voucher>>>? = null,
        paymentCardSingle: Single<Optional<PaymentCard>>? = null,
        subPaymentCardSingle: Single<Optional<PaymentCard>>? = null,
        checkForBusiness: Boolean? = null,
    ): Maybe<Boolean> {
        // Only the caller-supplied sources are collected here. The literal null is always dropped,
        // and checkForBusiness counts as a change whenever it is non-null. The list serves only to
        // detect a call with nothing new.
        listOfNotNull<Any>(
            itineraryLocationDetailSingle,
            selectedInsuranceSingle,
            selectedCouponSingle,
            additionalDiscountSingle,
            creditSingle,
            vouchersSingle,
            paymentCardSingle,
            subPaymentCardSingle,
            null,
            checkForBusiness,
        ).let {
            // With shouldSkipWhenEmpty set and nothing supplied, no work starts and actionBlocked
            // is never touched, so the Maybe completes empty instead of re-validating the current
            // state.
            if (shouldSkipWhenEmpty && it.isEmpty()) {
                return Maybe.empty()
            }
        }

        // Actions are blocked before the sources are built and subscribed. The doFinally below
        // clears the flag on success, error or dispose, so each path that sets it also releases
        // it.
        actionBlocked.onNext(true)

        // Each selection falls back to the relay's current value through first(), so a caller
        // overrides only what it changed and the rest is re-read at subscription time.
        val itineraryLocationDetailSource = itineraryLocationDetailSingle ?: itineraryLocationDetail.first()
        val selectedInsuranceSource = selectedInsuranceSingle ?: selectedInsurance.first()
        val selectedCouponSource = selectedCouponSingle ?: selectedCoupon.first()
        val additionalDiscountSource = additionalDiscountSingle ?: additionalDiscount.first()
        val creditSource = creditSingle ?: credit.first()
        val paymentCardSource = paymentCardSingle ?: paymentCard.first()
        val subPaymentCardSource = subPaymentCardSingle ?: subPaymentCard.first()
        // Discount options have no override parameter and are always taken from the relay.
        val discountOptionsSource = discountOptions.first()
        val vouchersSource = vouchersSingle ?: vouchers.first()
        // The reservation counts as combined only when a CombinedReservationType is present. An
        // empty Optional maps to false.
        val combinedReservationTypeSource = combinedReservationType.first().map { it.getOrNull() != null }

        // Both cards are zipped together first and unpacked in the zipper as cards.first and
        // cards.second. If any source fails, the zip fails and no validation runs.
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
                    locationDetail,
                    insurance,
                    coupon,
                    discount,
                    usedCredit,
                    cards.first,
                    cards.second,
                    usedVouchers,
                    options,
                    reservationType,
                    checkForBusiness,
                )
            }
            .flatMap { validateAndUpdateSelect(it) }
            .doFinally { actionBlocked.onNext(false) }
            .toMaybe()
    }
}
