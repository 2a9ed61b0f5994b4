/*
 * Drives the screen that shows and confirms the fee for returning a car somewhere other than where
 * it started, either while booking a one-way trip or while moving the end location of an existing
 * rental. The field-only relays (start and end pins, rental option, rental id, interval) are read
 * by onCreate, which loads a base price and, for new bookings only, a recommended price into two
 * result relays. Every display stream below is derived from those relays, and returnFeeType
 * classifies the case that picks titles, button text and what confirmReturnFee does. For an
 * existing rental, confirming leads through optional web payment authentication to requestPayment,
 * which saves the new end location and signals the final confirmation.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetUpdateEndLocationPriceParams
import retry.catchApi2ErrorFunctions
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.OnewayPriceDiscountType
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetOnewayPriceV2Params
import kr.mellevo.protocol.server.GetOnewayPriceV2Result
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceParams
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult
import kr.mellevo.protocol.server.UpdateCarRentalEndLocationParams
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toStringValue
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.controller.PaymentRepository
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.firstOrNone
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy

/**
 * Inputs and results live in StateRelays. Each action reads their values once with first(), runs
 * the work on the IO scheduler, ties the subscription to this view model's lifecycle, and reports
 * back only through signals and loading blocks.
 */
class ReturnFeeViewModel : BaseViewModel() {

    /**
     * API error handler, placed after the screen-specific and missing-parameter handlers in every
     * request chain.
     */
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var deliveryController: DeliveryServiceGateway

    @Inject
    lateinit var paymentController: PaymentRepository

    /**
     * Dialog handler, the last entry in every load and payment error chain.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Error handler for the analytics methods, so a failed read while logging does not reach the
     * dialog handler.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * For the FAQ link, the alert text and the logged place name, only whether an option is
     * present matters. priceParams also needs a value here and maps DELIVERY to the delivery
     * return service.
     */
    @field:FieldOnly
    val rentalOption = StateRelay.create<Optional<CarRentalOption>>(Optional.none())

    @field:FieldOnly
    val startLocation = StateRelay.create<Optional<PinLocationDetail>>(Optional.none())

    @field:FieldOnly
    val endLocation = StateRelay.create<Optional<PinLocationDetail>>(Optional.none())

    /**
     * When defined, the screen is changing the end location of that rental. onCreate then queries
     * the update price instead of the one-way price, the recommended lookup is skipped, and
     * returnFeeType picks a change-end-location case.
     */
    @field:FieldOnly
    val carRentalId = StateRelay.create<Optional<String>>(Optional.none())

    /**
     * Required by priceParams, so the new-booking price queries fail while it is empty.
     * confirmReturnFee passes it along in the non-recommended case, where empty becomes a null
     * interval.
     */
    @field:FieldOnly
    val originInterval = StateRelay.create<Optional<Interval>>(Optional.none())

    /**
     * Filled by onCreate. For an existing rental it is set to none, because that path emits an
     * empty result.
     */
    val recommendedResult = StateRelay.create<Optional<GetOnewayRecommendedPriceResult>>(Optional.none())

    /**
     * Holds the base price and its optional discount. price, originPrice, discountTagName and
     * returnFeeType all read from here.
     */
    val originResult = StateRelay.create<Optional<OriginResult>>(Optional.none())

    /**
     * Starts true. Confirming in the night recommend case therefore uses the recommended price and
     * interval unless this is set to false.
     */
    val isSelectedRecommend = StateRelay.create(true)

    /**
     * Holds the billing id while web authentication is open, so onFinishWebAuthentication can hand
     * it to requestPayment.
     */
    @field:FieldOnly
    val paymentFailedBillingId = StateRelay.create<Optional<String>>(Optional.none())

    /**
     * Token from the web authentication result. It is kept only until onFinishWebAuthentication
     * reads it and clears it.
     */
    @field:FieldOnly
    val payAuthToken = StateRelay.create<Optional<String>>(Optional.none())

    /**
     * Adds this screen's dependency module to the app component and injects the lateinit fields
     * above. Every request below reads those fields, so reading them before this runs would throw.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ReturnFeeDependencyModule(contextSupplier))
            .inject(this)
    }

    /**
     * Called when the web payment step ends. Both stashed values are read and cleared whether or
     * not payment continues, so a later authentication starts empty. Only when isFree is true does
     * it go on to requestPayment with the billing id and token.
     */
    fun onFinishWebAuthentication(isFree: Boolean) {
        Singles.zip(payAuthToken.first(), paymentFailedBillingId.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                plus(ErrorHandler.fromOnError {
                    // Clears the stash on failure as well, so a stale token is not left behind for
                    // the next attempt.
                    payAuthToken.onNext(Optional.none())
                    paymentFailedBillingId.onNext(Optional.none())
                }, dialogErrorFunctions).onError,
                { (payAuthToken, paymentFailedBillingId) ->
                    this.payAuthToken.onNext(Optional.none())
                    this.paymentFailedBillingId.onNext(Optional.none())
                    if (isFree) {
                        requestPayment(paymentFailedBillingId.getOrNull(), payAuthToken.getOrNull())
                    }
                }
            )
    }

    /**
     * Starts two independent loads, each under its own loading key, so the two UI blocks are
     * lifted separately.
     */
    override fun onCreate() {
        super.onCreate()

        val getOriginLoadingSpec = LoadingSpec(LoadingKeys.GET_ORIGIN)
        blockUi(true, getOriginLoadingSpec)

        // Chooses the price source. With a rental id it uses the end-location update price for
        // that rental; without one it uses the one-way price built from priceParams.
        // ReturnFeeErrorHandler sees errors before the generic handlers do.
        carRentalId
            .first()
            .flatMap { carRentalId ->
                carRentalId.getOrNull()
                    ?.let { id -> queryUpdateEndLocationPriceOriginResult(id) }
                    ?: queryOnewayPriceOriginResult()
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                plus(
                    plus(
                        plus(
                            plus(
                                ErrorHandler.fromOnError { blockUi(false, getOriginLoadingSpec) },
                                ErrorHandler.fromPredicate(ReturnFeeErrorHandler(this))
                            ),
                            predicateErrorFunctions()
                        ),
                        api2ErrorFunctions
                    ),
                    dialogErrorFunctions
                ).onError,
                { response ->
                    originResult.onNext(response.asOptional())
                    blockUi(false, getOriginLoadingSpec)
                }
            )

        val getRecommendedLoadingSpec = LoadingSpec(LoadingKeys.GET_RECOMMENDED)
        blockUi(true, getRecommendedLoadingSpec)

        // In this chain, errors first pass through handlePaymentFailed, which acts only on
        // PaymentFailedException.
        carRentalId
            .first()
            .flatMap { id ->
                // a recommended price is only looked up for a new reservation
                if (id.isDefined) {
                    // Emitting none here, instead of skipping, still lifts the loading block and
                    // publishes an empty recommended result.
                    Single.just(Optional.none<GetOnewayRecommendedPriceResult>())
                } else {
                    queryOnewayPriceRecommendResult().map { it.asOptional() }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                plus(
                    plus(
                        plus(
                            plus(
                                ErrorHandler.fromOnError { blockUi(false, getRecommendedLoadingSpec) },
                                ErrorHandler.fromPredicate { error -> handlePaymentFailed(error) }
                            ),
                            predicateErrorFunctions()
                        ),
                        api2ErrorFunctions
                    ),
                    dialogErrorFunctions
                ).onError,
                { response ->
                    blockUi(false, getRecommendedLoadingSpec)
                    recommendedResult.onNext(response)
                }
            )
    }

    /**
     * Builds GetOnewayPriceV2Params from the shared priceParams and keeps only the price and
     * discount. Both origin paths therefore yield the same OriginResult shape.
     */
    fun queryOnewayPriceOriginResult(): Single<OriginResult> =
        priceParams()
            .map { params ->
                GetOnewayPriceV2Params(params.startLocation, params.endLocation, params.serviceType, params.interval)
            }
            .flatMap { params -> deliveryController.getOnewayPrice(params) }
            .map { OriginResult(it.price, it.discount) }

    /**
     * Takes the same inputs as the one-way price query but sends them to the recommend endpoint.
     * The whole result is kept because the recommended price, interval, message, tooltip and
     * discount type are read from it later.
     */
    fun queryOnewayPriceRecommendResult(): Single<GetOnewayRecommendedPriceResult> =
        priceParams()
            .map { params ->
                GetOnewayRecommendedPriceParams(params.startLocation, params.endLocation, params.serviceType, params.interval)
            }
            .flatMap { params -> deliveryController.getOnewayRecommendPrice(params) }

    /**
     * Only the end location is sent alongside the rental id. An empty end location fails through
     * unwrapOption before any request is made.
     */
    fun queryUpdateEndLocationPriceOriginResult(carRentalId: String): Single<OriginResult> =
        endLocation
            .first()
            .unwrapOption()
            .map { endLocation -> carRentalId to endLocation.toRentalLocation() }
            .flatMap { (id, location) -> deliveryController.getUpdateEndLocationPrice(GetUpdateEndLocationPriceParams(id, location)) }
            .map { OriginResult(it.price, it.discount) }

    /**
     * First step of paying for an end-location change. If the server answers with web
     * authentication, the token and billingId are stashed and the view receives the URL. Otherwise
     * it goes straight to requestPayment without a token.
     */
    fun checkPaymentAuth(billingId: String? = null) {
        val paymentAuthLoadingSpec = LoadingSpec(LoadingKeys.PAYMENT_AUTH)
        blockUi(true, paymentAuthLoadingSpec)

        // Needs a loaded price. A missing rental id surfaces as ParamNotFoundException, which
        // predicateErrorFunctions matches.
        Singles.zip(
            price.firstOrNone().unwrapOption(),
            carRentalId.first().unwrapOption(BaseViewModel.ParamNotFoundException())
        )
            .flatMap { (price, carRentalId) -> paymentController.getPaymentAuthentication(price, billingId, carRentalId) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                plus(
                    plus(
                        plus(ErrorHandler.fromOnError { blockUi(false, paymentAuthLoadingSpec) }, predicateErrorFunctions()),
                        api2ErrorFunctions
                    ),
                    dialogErrorFunctions
                ).onError,
                { authResult ->
                    blockUi(false, paymentAuthLoadingSpec)
                    if (authResult.webAuthentication != null) {
                        val webAuthentication = authResult.webAuthentication!!
                        payAuthToken.onNext(webAuthentication.payAuthToken.asOptional())
                        paymentFailedBillingId.onNext(billingId.asOptional())
                        sendSignal(WebAuthenticationSignal(webAuthentication.url))
                    } else {
                        requestPayment(billingId, null)
                    }
                }
            )
    }

    /**
     * Saves the new end location for the rental, passing the billing id and token as string
     * values. It then emits ConfirmReturnFeeSignal with the start, the end and the current price.
     * A server error with CHANGE_END_LOCATION_PAYMENT_FAILED is turned into
     * PaymentFailedException, which carries the rental id and the server message.
     */
    fun requestPayment(billingId: String?, payAuthToken: String?) {
        val paymentLoadingSpec = LoadingSpec(LoadingKeys.PAYMENT)
        blockUi(true, paymentLoadingSpec)

        Singles.zip(
            carRentalId.first().unwrapOption(),
            endLocation.first().unwrapOption(BaseViewModel.ParamNotFoundException())
        )
            .flatMap { item ->
                val (carRentalId, endLocation) = item
                // The original pair is passed on through map { item }, so the next step still has
                // the end location once the update succeeds.
                deliveryController
                    .updateCarRentalEndLocation(
                        UpdateCarRentalEndLocationParams(
                            carRentalId,
                            endLocation.anyLocation.toLocation(),
                            billingId.toStringValue(),
                            payAuthToken.toStringValue()
                        )
                    )
                    .catchApi2ErrorFunctions(
                        ErrorCode.CHANGE_END_LOCATION_PAYMENT_FAILED,
                        ErrorHandler.fromCatcher { error -> PaymentFailedException(carRentalId, error.message) }
                    )
                    .map { item }
            }
            .flatMap { (_, endLocation) ->
                Singles.zip(startLocation.first().unwrapOption(), price.firstOrNone().unwrapOption())
                    .map { (startLocation, price) -> ConfirmReturnFeeSignal(startLocation, endLocation, price) }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                plus(
                    plus(
                        plus(
                            plus(
                                ErrorHandler.fromOnError { blockUi(false, paymentLoadingSpec) },
                                ErrorHandler.fromPredicate(ReturnFeeErrorHandler(this))
                            ),
                            predicateErrorFunctions()
                        ),
                        api2ErrorFunctions
                    ),
                    dialogErrorFunctions
                ).onError,
                { signal ->
                    blockUi(false, paymentLoadingSpec)
                    sendSignal(signal)
                }
            )
    }

    /**
     * Reads the start, the end, the recommend choice and the current returnFeeType, with
     * NO_DISCOUNT as the default if the type stream is empty. It then decides which signal to
     * send.
     */
    fun confirmReturnFee() {
        val confirmLoadingSpec = LoadingSpec(LoadingKeys.CONFIRM)
        blockUi(true, confirmLoadingSpec)

        Singles.zip(
            startLocation.first().unwrapOption(),
            endLocation.first().unwrapOption(),
            isSelectedRecommend.first(),
            returnFeeType.first(ReturnFeeType.NO_DISCOUNT)
        ) { start, end, selected, type -> Tuple4(start, end, selected, type) }
            .flatMap { (startLocation, endLocation, isSelectedRecommend, returnFeeType) ->
                val isChangeEndLocation = returnFeeType.isChangeEndLocation
                // Example: if recommend is selected and the type is
                // ONE_WAY_NIGHT_RECOMMEND_DISCOUNT, the recommended price and interval are used.
                // The same type with isSelectedRecommend false falls to the last branch and uses
                // the base price with originInterval.
                val isRecommend = isSelectedRecommend &&
                    returnFeeType == ReturnFeeType.ONE_WAY_NIGHT_RECOMMEND_DISCOUNT
                // An end-location change does not confirm yet. It asks the view to start payment
                // and flags a price of exactly 0 as free.
                if (isChangeEndLocation) {
                    price.firstOrNone()
                        .unwrapOption()
                        .map<BaseViewModel.Signal> { price -> RequestPaymentSignal(price == 0) }
                } else if (isRecommend) {
                    recommendedResult.first()
                        .unwrapOption()
                        .map<BaseViewModel.Signal> { result ->
                            ConfirmReturnFeeSignal(startLocation, endLocation, result.recommendedPrice, result.recommendedInterval)
                        }
                } else {
                    Singles.zip(price.firstOrNone().unwrapOption(), originInterval.first())
                        .map<BaseViewModel.Signal> { (price, interval) ->
                            ConfirmReturnFeeSignal(startLocation, endLocation, price, interval.getOrNull())
                        }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                plus(
                    plus(ErrorHandler.fromOnError { blockUi(false, confirmLoadingSpec) }, predicateErrorFunctions()),
                    dialogErrorFunctions
                ).onError,
                { signal ->
                    blockUi(false, confirmLoadingSpec)
                    sendSignal(signal)
                }
            )
    }

    /**
     * Final result handed to the view. When omitted, price defaults to 0 and interval to null.
     */
    data class ConfirmReturnFeeSignal(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val price: Int? = 0,
        val interval: Interval? = null
    ) : BaseViewModel.Signal

    /**
     * Emits PaymentFailedSignal and returns true only for PaymentFailedException; any other error
     * returns false.
     */
    private fun handlePaymentFailed(error: Throwable): Boolean {
        if (error !is PaymentFailedException) {
            return false
        }
        sendSignal(PaymentFailedSignal(error.carRentalId, error.message))
        return true
    }

    data class PaymentFailedSignal(
        val carRentalId: String,
        val message: String?
    ) : BaseViewModel.Signal

    data class WebAuthenticationSignal(val url: String) : BaseViewModel.Signal

    /**
     * Raised inside requestPayment for the payment failure code. It keeps the rental id so
     * PaymentFailedSignal can carry it.
     */
    data class PaymentFailedException(
        val carRentalId: String,
        override val message: String?
    ) : IllegalStateException()

    data class NoCushionTimeSignal(val message: String?) : BaseViewModel.Signal

    data class UnavailableLoationSignal(val message: String?) : BaseViewModel.Signal

    // The unavailable-location alert was dismissed; the screen's state stays as it was.
    fun onAlertToastShowed() = Unit

    /**
     * Shared request inputs for both one-way price endpoints.
     */
    data class PriceParams(
        val startLocation: RentalLocation,
        val endLocation: RentalLocation,
        val serviceType: ServiceType,
        val interval: Interval,
    )

    /**
     * discount is null when the server sends none. returnFeeType then treats the discount type as
     * unknown.
     */
    data class OriginResult(
        val price: Int,
        val discount: GetOnewayPriceV2Result.Discount? = null
    )

    /**
     * Like the other zip-based loggers below, it fires its analytics event only after all zipped
     * reads succeed. A failed read goes to logErrorFunctions and no event is logged.
     */
    fun logViewOnewayErrorDialog() {
        Singles
            .zip(predicateErrorFunctionsSource(), carRentalId.first().map { it.isDefined })
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.View(
                    name = "end_address_fail_view"
                ).logAnalytics()
            })
    }

    fun logClickOnewayErrorDialogCancel() {
        Singles
            .zip(predicateErrorFunctionsSource(), carRentalId.first().map { it.isDefined })
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.Click(
                    name = "end_address_fail_confirm"
                ).logAnalytics()
            })
    }

    fun logViewReturnFee() {
        Singles
            .zip(appliedDiscountName().firstOrNone(), predicateErrorFunctionsSource(), carRentalId.first().map { it.isDefined })
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.View(
                    name = "end_address_view",
                ).logAnalytics()
            })
    }

    fun logClickConfirm() {
        Singles
            .zip(
                appliedDiscountName().firstOrNone(), predicateErrorFunctionsSource(), isSelectedRecommend.first(), carRentalId.first().map { it.isDefined }
            ) { discountName, locationName, isRecommend, hasCarRentalId -> Tuple4(discountName, locationName, isRecommend, hasCarRentalId) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.Click(
                    name = "end_address_confirm",
                ).logAnalytics()
            })
    }

    fun logViewOnewayDialog() {
        Singles
            .zip(predicateErrorFunctionsSource(), carRentalId.first().map { it.isDefined })
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.View(
                    name = "end_address_one_way_view"
                ).logAnalytics()
            })
    }

    fun logClickOnewayDialogConfirm() {
        Singles
            .zip(predicateErrorFunctionsSource(), carRentalId.first().map { it.isDefined })
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.Click(
                    name = "end_address_one_way_confirm"
                ).logAnalytics()
            })
    }

    fun logClickOnewayDialogCancel() {
        Singles
            .zip(predicateErrorFunctionsSource(), carRentalId.first().map { it.isDefined })
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.Click(
                    name = "end_address_one_way_cancel"
                ).logAnalytics()
            })
    }

    fun logClickFaq() {
        Singles
            .zip(predicateErrorFunctionsSource(), hasRentalOption(), faqUrl)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.Click(
                    name = "end_address_confirm_holiday_tips_button",
                ).logAnalytics()
            })
    }

    fun logClickAppliedDiscountButton() {
        Singles
            .zip(appliedDiscountName().firstOrNone(), predicateErrorFunctionsSource())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.Click(
                    name = "end_address_confirm_discount_button",
                ).logAnalytics()
            })
    }

    fun logClickAppliedDiscountCancelButton() {
        Singles
            .zip(appliedDiscountName().firstOrNone(), predicateErrorFunctionsSource())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, {
                AnalyticsEvent.Click(
                    name = "end_address_confirm_discount_cancel_button",
                ).logAnalytics()
            })
    }

    /**
     * Logs right away, without reading any relay.
     */
    fun logClickChangePaymentMethod() {
        AnalyticsEvent.Click(
            name = "end_address_change_checkout_fail_popup_purchase_method_change_button",
            page = "end_address_confirm"
        ).logAnalytics()
    }

    companion object

    // region Output

    // 권장금액 얼마입니다. 라인
    val recommendPrice: Flowable<Optional<Int>>
        get() = recommendedResult
            .flowable()
            .map { option -> option.map { it.recommendedPrice } }

    /**
     * Emits nothing while the recommended result is empty. getOrThrow is reached only after the
     * isDefined filter.
     */
    val recommendPriceMessage: Flowable<String>
        get() = recommendedResult
            .flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map { it.recommendationMessage }

    // 할인 적용 금액 But 할인 적용 비율
    val discountPercent: Flowable<Optional<String>>
        get() = Flowables
            .combineLatest(
                price,
                originPrice,
            )
            .map { (price, originPrice) ->
                val current = price.getOrNull()
                // Example: origin 10000 and current 7000 give (10000 - 7000) * 100 / 10000 = 30,
                // shown as "30%". Integer division truncates, so origin 3000 and current 2000 give
                // 33. A missing value or an origin of 0 yields none.
                val origin = originPrice.getOrNull()
                (if (current != null && origin != null && origin > 0) (origin - current) * 100 / origin else null)
                    .asOptional()
            }
            .map { option -> option.map { "$it%" } }

    // 할인종류
    val discountTagName: Flowable<Optional<String>>
        get() = originResult
            .flowable()
            .map { option -> option.map { it.discount?.message } }

    /**
     * Price before the discount; it is none when the result has no discount.
     */
    val originPrice: Flowable<Optional<Int>>
        get() = originResult
            .flowable()
            .map { it.getOrNull()?.discount?.originPrice.asOptional() }

    val recommendEndTime: Flowable<Optional<String>>
        get() = recommendedResult
            .flowable()
            .map(RecommendedEndMapper)
            .map(TimestampMapper())

    val recommendIntervalTooltip: Flowable<Optional<String>>
        get() = recommendedResult
            .flowable()
            .map(TooltipMessageMapper)
            .map(StringValueMapper())

    /**
     * Amount to pay. The checks below treat a price of 0 as free.
     */
    val price: Flowable<Optional<Int>>
        get() = originResult
            .flowable()
            .map { option -> option.map { it.price } }

    /**
     * hasRentalOption always wraps a Boolean, so this always holds one of the two alert strings.
     */
    val preventAlertText: Single<Optional<String>>
        get() = hasRentalOption()
            .map { option ->
                option.map { hasOption ->
                    appContext.getString(
                        if (hasOption) R.string.return_fee_prevent_alert_option else R.string.return_fee_prevent_alert
                    )
                }
            }

    /**
     * Chooses between two help pages using the same rental-option check.
     */
    val faqUrl: Single<Optional<String>>
        get() = hasRentalOption()
            .map { option ->
                option.map { hasOption ->
                    if (hasOption) "https://faq.example/oneway/option" else "https://faq.example/oneway"
                }
            }

    val startTime: Flowable<Optional<String>>
        get() = originInterval
            .flowable()
            .map(StartDateMapper())

    val endTime: Flowable<Optional<String>>
        get() = originInterval
            .flowable()
            .map(EndDateMapper())

    /**
     * Pairs the two results in order and prefers the recommended discount type over the base one.
     * The enum name is the logged value.
     */
    fun appliedDiscountName(): Flowable<Optional<String>> =
        Flowables.zip(
            recommendedResult
                .flowable()
                .map { option -> option.map { it.discountType } },
            originResult
                .flowable()
                .map { option -> option.map { it.discount?.type } }
        ).map { (recommend, origin) ->
            (recommend.getOrNull() ?: origin.getOrNull())?.name.asOptional()
        }

    // endregion
    fun hasRentalOption(): Single<Optional<Boolean>> =
        rentalOption
            .first()
            .map { option -> option.isDefined.asOptional() }

    /**
     * All four values must be present, or the Single fails through unwrapOption. Example: option
     * DELIVERY gives RETURN_BY_DELIVERY; any other option gives ZONE_ONE_WAY.
     */
    fun priceParams(): Single<PriceParams> = Singles.zip(
        startLocation.first().unwrapOption(),
        endLocation.first().unwrapOption(),
        originInterval.first().unwrapOption(),
        rentalOption.first().unwrapOption()
    ) { startLocation, endLocation, interval, option ->
        PriceParams(
            startLocation.toRentalLocation(),
            endLocation.toRentalLocation(),
            if (option == CarRentalOption.DELIVERY) ServiceType.RETURN_BY_DELIVERY else ServiceType.ZONE_ONE_WAY,
            interval
        )
    }

    /**
     * Recomputed whenever either result, the rental id or the price changes. A missing result or
     * discount counts as the unknown type.
     */
    val returnFeeType: Flowable<ReturnFeeType>
        get() = Flowables.combineLatest(
            originResult
                .flowable()
                .map { option -> option.map { it.discount?.type } }
                .map { it.getOrNull() ?: OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE },
            recommendedResult
                .flowable()
                .map { option -> option.map { it.discountType } }
                .map { it.getOrNull() ?: OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE },
            carRentalId.flowable().map { it.isDefined },
            price.map { it.getOrNull() == 0 }
        ) { discountType, recommendDiscountType, hasCarRentalId, isFree ->
            when {
                // The rental id check comes before any discount check. Example: an existing rental
                // with price 0, or with no discount, gives CHANGE_END_LOCATION. With a discount
                // and price 5000 it gives CHANGE_END_LOCATION_DISCOUNT.
                hasCarRentalId ->
                    if (isFree || discountType == OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE) {
                        ReturnFeeType.CHANGE_END_LOCATION
                    } else {
                        ReturnFeeType.CHANGE_END_LOCATION_DISCOUNT
                    }
                // For new bookings, a recommended discount outranks a base discount.
                recommendDiscountType != OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE ->
                    ReturnFeeType.ONE_WAY_NIGHT_RECOMMEND_DISCOUNT
                discountType != OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE ->
                    ReturnFeeType.ONE_WAY_NIGHT_DISCOUNT
                else -> ReturnFeeType.NO_DISCOUNT
            }
        }

    /**
     * Combines the case, the end location name (an empty string when unset) and whether the price
     * is exactly 0.
     */
    val titleText: Flowable<String>
        get() = Flowables
            .combineLatest(
                returnFeeType,
                endLocation.flowable().map { option -> option.getOrNull()?.anyName.orEmpty() },
                price.map { it.getOrNull() == 0 },
            )
            .map { (type, endLocationName, isFree) ->
                val title = if (type.isChangeEndLocation) {
                    // Example: an existing rental whose change costs 0 gets the free change-again
                    // title.
                    if (isFree) {
                        R.string.nvrconfirm_oneway_title_change_again_free
                    } else if (type == ReturnFeeType.ONE_WAY_NIGHT_RECOMMEND_DISCOUNT) {
                        R.string.nvrconfirm_oneway_title_zoneReturn_night_promotion
                    } else {
                        R.string.nvrconfirm_oneway_title
                    }
                } else if (type == ReturnFeeType.ONE_WAY_NIGHT_RECOMMEND_DISCOUNT) {
                    R.string.nvrconfirm_oneway_title_zoneReturn_night_promotion
                } else {
                    R.string.nvrconfirm_oneway_title
                }
                // The end location name fills the string's format argument.
                appContext.getString(title, endLocationName)
            }
            .distinctUntilChanged()
            .subscribeOnIo()

    /**
     * Unlike titleText, a missing price counts as free here, so the button reads confirm until a
     * price loads.
     */
    val confirmText: Flowable<String>
        get() = Flowables
            .combineLatest(
                returnFeeType,
                price.map { (it.getOrNull() ?: 0) == 0 }
            ) { type, isFree ->
                appContext.getString(
                    when {
                        // Example: CHANGE_END_LOCATION with price 3000 shows pay. The same case
                        // with 0, or any new-booking case, shows confirm.
                        type.isChangeEndLocation && !isFree -> R.string.pay
                        else -> R.string.confirm
                    }
                )
            }
            .distinctUntilChanged()
            .subscribeOnIo()

    /**
     * Sent by confirmReturnFee for end-location changes.
     */
    data class RequestPaymentSignal(
        val isFree: Boolean,
    ) : BaseViewModel.Signal

    /**
     * Names the place the logs refer to: the end location when a rental option is set, otherwise
     * the start. It is none when that pin is empty.
     */
    fun predicateErrorFunctionsSource(): Single<Optional<String>> =
        Singles.zip(
            startLocation.first(),
            endLocation.first(),
            rentalOption.first()
        ).map { (start, end, rentalOption) ->
            if (rentalOption.isDefined) end else start
        }.map { option -> option.map { it.anyName } }

    /**
     * Matches only ParamNotFoundException, which is raised where a required relay is empty.
     */
    fun predicateErrorFunctions(): ErrorHandler =
        ErrorHandler.fromPredicate { error -> error is BaseViewModel.ParamNotFoundException }

    /**
     * The screen's possible cases; returnFeeType chooses among these five values.
     */
    enum class ReturnFeeType {
        NO_DISCOUNT,
        ONE_WAY_NIGHT_DISCOUNT,
        ONE_WAY_NIGHT_RECOMMEND_DISCOUNT,
        CHANGE_END_LOCATION,
        CHANGE_END_LOCATION_DISCOUNT;

        /**
         * True for both cases where an existing rental's end location is being changed.
         */
        val isChangeEndLocation: Boolean
            get() = this == CHANGE_END_LOCATION ||
                this == CHANGE_END_LOCATION_DISCOUNT
    }

    /**
     * Each key takes the next code from RequestCodeBase, so the five loading blocks stay distinct.
     */
    object LoadingKeys : RequestCodeBase() {
        val GET_ORIGIN = next()
        val GET_RECOMMENDED = next()
        val CONFIRM = next()
        val PAYMENT = next()
        val PAYMENT_AUTH = next()
    }
}
