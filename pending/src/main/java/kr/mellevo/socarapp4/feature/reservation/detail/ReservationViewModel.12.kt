package kr.mellevo.socarapp4.feature.reservation.detail

import android.app.Application
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.unwrapOption as unwrap
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.billing.PaymentType
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.PaymentRepository
import kr.mellevo.socarapp4.common.controller.SubscriptionController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.firstOrNone
import rx.single.mapDefined as mapOptional
import app.di.ads.mapOrNull
import rx.single.subscribeOnIo
import rx.single.throwIf
import app.state.FieldOnly
import io.reactivex.rxkotlin.subscribeBy
import viewmodel.onErrorWith

class ReservationViewModel @Inject constructor(
    application: Application
) : BaseViewModel() {
    class CartCompleteSignal : BaseViewModel.Signal

    class ChangeReturnSignal : BaseViewModel.Signal

    lateinit var reservationController: CarRentalRepository
    lateinit var accountPref: dagger.Lazy<AccountPreferences>
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Holds the start time in epoch millis. Only distinct values are emitted.
     */
    @FieldOnly private val invalidStartAt: StateRelay<Long> = StateRelay.create<Long>().delegateDistinct()
    @FieldOnly private val paymentCard: StateRelay<Optional<PaymentCard>> = StateRelay.create<Optional<PaymentCard>>().delegateDistinct()
    @FieldOnly private val subPaymentCard: StateRelay<Optional<PaymentCard>> = StateRelay.create<Optional<PaymentCard>>().delegateDistinct()
    /**
     * Set to true every time the sub-card list is requested. It has no distinct delegate, so
     * repeated true values are all emitted.
     */
    private val cardChangeFlag: StateRelay<Boolean> = StateRelay.create()

    lateinit var paymentController: PaymentRepository
    @FieldOnly private val previewResult = StateRelay.create<Optional<PreviewCarRentalResult>>().delegateDistinct()

    lateinit var businessController: BusinessProfileController

    lateinit var bannerAdsController: BannerAdsRepository
    lateinit var passportController: SubscriptionController
    lateinit var locationController: LocationController
    lateinit var deliveryController: DeliveryServiceGateway

    /**
     * Marks a reservation whose start time passed while the user was still on this screen.
     */
    class LongWaitException : IllegalStateException()
    /**
     * Collects the main card, sub card, business profile name and the unavailable payment types,
     * then asks the view to show the sub-card list.
     */
    fun requestSubCards() {
        /**
         * The main card's id goes into the list as the only entry, or the list is empty when there
         * is no main card.
         */
        Singles
            .zip(
                paymentCard.first(),
                subPaymentCard.first(),
                businessProfileName,
                previewResult
                    .flowable()
                    .mapOptional { it.availablePaymentList }
                    .firstOrNone()
                    .mapOrNull { availablePaymentList ->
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
     * the rental-detail popup.
     */
    fun reserveConfirm() {
        val actionType = Actions.PAYMENT_CONFIRM
        val loadingSpec = LoadingSpec(actionType, tag = "PAYMENT_CONFIRM")
        // Blocks the UI with a tagged spec. Both the success and error paths unblock with the same
        // spec.
        blockUi(true, loadingSpec)

        // Reading the start time first means an expired start never triggers the location, billing
        // or insurance loads.
        invalidStartAt
            .first()
            .map { it.isPastMillis() }
            // Fails with LongWaitException once the start time has passed.
            .throwIf(LongWaitException()) { it }
            .flatMap {
                // The location detail must be present: checkNotNull turns an empty value into an
                // IllegalStateException, which reaches the combined error handler below.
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
                    // case (delivery from the old flow) shows the rental detail popup instead.
                    fromChangedDeliveryUx || itineraryLocationDetail.rentalOption != CarRentalOption.DELIVERY -> {
                        Singles
                            .zip(
                                businessController.selectedCorpBusinessProfile
                                    .mapOptional { it.name }
                                    .firstOrNone(),
                                accountPref.get()
                                    .member
                                    .get()
                                    .mapOptional { it.name }
                                    .map { it.getOrEmpty() }
                            ) { corpBusinessProfileName, memberName ->
                                corpBusinessProfileName.getOrNull() to memberName
                            }.map { PaymentConfirmPopupSignal(it) }
                    }

                    else -> {
                        // Billing and insurance are unwrapped. An empty value fails the chain, and
                        // it is handled like any other error. The temporal address may be absent.
                        Singles.zip(
                            rentalBilling.first().unwrap(),
                            selectInsuranceOption.first().unwrap(),
                            temporalAddress.first()
                        ) { billing, insurance, temporal ->
                            ShowRentalDetailPopupSignal.create(
                                rentalBilling = billing,
                                locationDetail = itineraryLocationDetail,
                                temporalAddress = temporal.getOrNull(),
                                insuranceOption = insurance,
                            )
                        }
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
                            // the later handlers decide how to report the failure.
                            blockUi(false, loadingSpec)
                        },
                        ErrorHandler.fromPredicate {
                            // A LongWaitException matches this predicate and is absorbed here.
                            // Only other errors reach the API error handling.
                            val error = it
                            error is LongWaitException
                        },
                        apiErrorHandlingFunctions()
                    ).reduce { a, b -> a + b }
                ),
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                }
            )
    }

    /**
     * Writes the flag straight to account preferences so it persists beyond this view model.
     */
    fun setIsShownLocationTooltip(isShown: Boolean) {
        accountPref.get()
            .isOnewayNightDiscountTooltipShown
            .set(isShown)
    }
}
