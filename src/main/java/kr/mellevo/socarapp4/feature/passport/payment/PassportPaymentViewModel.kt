/*
 * Holds the state and server calls behind a subscription payment screen: loading a product
 * preview, choosing a payment card, accepting terms and creating the subscription. onCreate
 * fetches the preview into subscriptionProductView, and each getX method derives a Flowable from
 * that relay, so the screen's texts, lists and prices update when it arrives. Term checkboxes
 * write into selectedTerms through selectTerm and selectTermsAll, and isConfirmButtonEnabled
 * combines that with the additional term and its checked relay. Each network request blocks the UI
 * with a LoadingSpec keyed by its request code, and its error chain begins by unblocking before
 * results go out as signals. onInject must run first, since every request reads the injected
 * controllers and error handlers.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.format.toWon
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.optional.getOrEmptySet
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulation
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import io.reactivex.functions.Function3
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.controller.ReservationController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import io.reactivex.rxkotlin.subscribeBy
import app.device2.ContextSupplier

class PassportPaymentViewModel : BaseViewModel() {

    /**
     * Sent after the default card is changed on the server; it carries no data, so the receiver
     * only learns that the change succeeded.
     */
    class EmptySignal : BaseViewModel.Signal

    /** The outcomes of a payment request. */
    interface PaymentSignal : BaseViewModel.Signal

    /**
     * Carries the card list together with the card to preselect, which may be null.
     */
    data class ShowCardListSignal(
        val cardList: List<PaymentCard>,
        val selectedCard: PaymentCard?
    ) : BaseViewModel.Signal

    /**
     * When built in requestPayment, welcomeMessage falls back to a default string if the server's
     * is empty, while welcomeTitle stays null when the server sends none.
     */
    data class PaymentSuccessSignal(
        val welcomeTitle: String?,
        val welcomeMessage: String,
        val fromDeepLink: Boolean,
        val promotionType: PromotionType
    ) : PaymentSignal

    /**
     * Sent when payment fails with the SOCARPASS_MIGRATION_TARGET return code; the message is the
     * server's return message, or empty when it has none.
     */
    data class RequireMigrationSignal(val message: String) : PaymentSignal

    /**
     * Serialized by PassportPaymentViewModel_SelectedTermJsonAdapter; termsAllSelected is stored
     * rather than derived, so every writer must keep it consistent with termsSet and the product's
     * term list.
     */
    @JsonClass(generateAdapter = true)
    data class SelectedTerm(
        val termsSet: Set<SubscriptionRegulationTerm>,
        val termsAllSelected: Boolean
    )

    sealed class BenefitItemHolder : Item {
        data class Header(val title: String) : BenefitItemHolder()
        data class Gift(val description: String) : BenefitItemHolder()
        object Divider : BenefitItemHolder()
    }

    sealed class TermsItemHolder : Item {
        data class Term(val term: SubscriptionRegulationTerm) : TermsItemHolder()
        data class TermDetail(val description: String, val parent: SubscriptionRegulationTerm) : TermsItemHolder()
    }

    /**
     * Each code identifies one request's LoadingSpec, so the blockUi calls that start and end a
     * request refer to the same spec.
     */
    object RequestCodes : RequestCodeBase() {
        val LOAD_PRODUCT = next()
        val REQUEST_CARD_LIST = next()
        val CHANGE_DEFAULT_CARD = next()
        val REQUEST_PAYMENT = next()
    }

    /**
     * priceDescription is null when a promotion has no message or when neither promotion nor
     * product is loaded; the product branch always fills it.
     */
    data class PriceTexts(
        val pricePrefix: String,
        val price: String,
        val priceDescription: String?
    )

    /**
     * Set only around the onCreate preview load; the other requests signal progress through
     * blockUi alone.
     */
    val loading = StateRelay.create<Boolean>(false)

    @field:FieldOnly
    val fromDeepLink = StateRelay.create<Boolean>(false)

    /**
     * Both onCreate and requestPayment unwrap this with getOrThrow, so it should hold an id before
     * either runs.
     */
    @field:FieldOnly
    val productId = StateRelay.create<Optional<String>>(Optional.none())

    /**
     * Read by onCreate, and twice by requestPayment: once for createSubscription and once for the
     * success signal.
     */
    @field:FieldOnly
    val promotionType = StateRelay.create<PromotionType>(PromotionType.UNKNOWN_PROMOTION_TYPE)

    /**
     * None until the onCreate fetch succeeds, after which onCreate publishes the preview as a
     * defined value.
     */
    val subscriptionProductView = StateRelay.create<Optional<PreviewSubscriptionProductViewResult>>(Optional.none())

    /**
     * Written only after the server accepts a new default card in changeDefaultPaymentCard, so on
     * failure it keeps its previous card.
     */
    private val selectedCard = StateRelay.create<Optional<PaymentCard>>(Optional.none())

    /**
     * None until the first checkbox action; isConfirmButtonEnabled treats none as not all
     * selected.
     */
    @field:FieldOnly
    val selectedTerms = StateRelay.create<Optional<SelectedTerm>>(Optional.none())

    /**
     * Not written by this class; it matters to isConfirmButtonEnabled only while getAdditionalTerm
     * has a value.
     */
    @field:FieldOnly
    val isAdditionalTermChecked = StateRelay.create<Boolean>(false)

    /**
     * Filled by the inject call in onInject; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passportController: PassportController

    lateinit var reservationController: ReservationController

    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    lateinit var logErrorFunctions: DebugErrorHandler

    lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Extends the app component with ApiErrorFunctionsModule for this context supplier and injects
     * the lateinit fields into this view model.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(
                ApiErrorFunctionsModule(contextSupplier)
            )
            .inject(this)
    }

    override fun onCreate() {
        val requestCode = RequestCodes.LOAD_PRODUCT
        // The transparent loading resource is used only for this initial load; the other requests
        // pass just the request code.
        val loadingSpec = LoadingSpec(identity = requestCode, loadingResource = LoadingResource.TRANSPARENT)
        blockUi(true, loadingSpec)
        loading.onNext(true)

        // first() takes one snapshot of each relay, so later changes to productId or promotionType
        // do not re-run the fetch.
        Singles.zip(productId.first().map { it.getOrThrow() }, promotionType.first())
            .flatMap { snapshot -> PreviewProductFetcher(this)(snapshot) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // This first step of the combined handler clears the block and the loading
                    // flag, so the screen is released whichever later handler deals with the
                    // error.
                    blockUi(false, loadingSpec)
                    loading.onNext(false)
                } +
                    ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) +
                    dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    loading.onNext(false)
                    subscriptionProductView.onNext(it.asOptional())
                }

            )

    }

    /**
     * Fetches the user's payment cards and sends the result of ShowCardListSignalFunction as a
     * signal; selectedCard is not touched here.
     */
    fun requestCardList() {
        val requestCode = RequestCodes.REQUEST_CARD_LIST
        val loadingSpec = LoadingSpec(requestCode)
        blockUi(true, loadingSpec)

        reservationController.getPaymentCards()
            .map {
                // Only the card list goes on to ShowCardListSignalFunction; the rest of the
                // response is dropped.
                it.cards
            }.map(ShowCardListSignalFunction)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // Unblocks before api2ErrorFunctions and dialogErrorFunctions receive the
                    // error.
                    blockUi(false, loadingSpec)
                } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                }
            )
    }

    fun changeDefaultPaymentCard(card: PaymentCard) {
        val requestCode = RequestCodes.CHANGE_DEFAULT_CARD
        val loadingSpec = LoadingSpec(requestCode)
        blockUi(true, loadingSpec)

        // Only card.id goes to the server; the whole card object is kept locally for selectedCard
        // once the call succeeds.
        reservationController.setDefaultPaymentCard(card.id)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                } +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    selectedCard.onNext(card.asOptional())
                    sendSignal(EmptySignal())
                }
            )
    }

    /**
     * Creates the subscription for the current product and promotion, then builds a
     * PaymentSuccessSignal from the server result plus fromDeepLink and promotionType read again
     * at that moment.
     */
    fun requestPayment() {
        val requestCode = RequestCodes.REQUEST_PAYMENT
        val loadingSpec = LoadingSpec(requestCode)
        blockUi(true, loadingSpec)

        // The destructured lambda parameters below shadow the productId and promotionType relays,
        // as do the zipper parameters further down; promotionType.first() in the second flatMap
        // refers to the relay.
        Singles.zip(productId.first().map { it.getOrThrow() }, promotionType.first())
            .flatMap { (productId, promotionType) ->
                passportController.createSubscription(productId, promotionType)
            }.flatMap { createSubscriptionResult ->
                Single.zip(
                        fromDeepLink.first(),
                        promotionType.first()
                    ) { fromDeepLink, promotionType ->
                        PaymentSuccessSignal(
                            welcomeTitle = createSubscriptionResult.welcomeTitle?.value,
                            welcomeMessage = createSubscriptionResult.welcomeMessage
                                .ifEmpty { appContext.getString(R.string.passport_default_welcome_message) },
                            fromDeepLink = fromDeepLink,
                            promotionType = promotionType
                        )
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromPredicate {
                    // Runs first for every failure, so the UI is unblocked before any later
                    // handler; it returns true only for an Api2Exception with
                    // SOCARPASS_MIGRATION_TARGET, after sending RequireMigrationSignal, and false
                    // for other errors, leaving them to the rest of the chain.
                    blockUi(false, loadingSpec)
                    (it as? Api2Exception)?.let { exception ->
                        when (exception.returnCode) {
                            ErrorCode.SOCARPASS_MIGRATION_TARGET -> {
                                // orEmpty keeps the signal's message non-null when the server
                                // returns none.
                                sendSignal(RequireMigrationSignal(exception.returnMessage.orEmpty()))
                                return@fromPredicate true
                            }
                            else -> return@fromPredicate false
                        }
                    }
                    // Reached only when the error is not an Api2Exception, because both when
                    // branches above return from the lambda.
                    false
                } +
                    ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                }

            )
    }

    /**
     * Rebuilds the selection from snapshots of the product's term list and the current selection,
     * then publishes it to selectedTerms; a missing preview or regulation counts as an empty term
     * list.
     */
    fun selectTerm(term: SubscriptionRegulationTerm, checked: Boolean) {
        Singles.zip(
            subscriptionProductView.first()
                .map { option ->
                    option.map { it.regulation?.terms.orEmpty() }
                }.map { it.getOrEmptyList() },
            selectedTerms.first()
        ).map {
            val options = it.first
            val selected = it.second.getOrNull()
            // Example with terms [A, B]: from {A}, checking B gives {A, B} with termsAllSelected
            // true; checking A again leaves {A} and false, since the set ignores the duplicate.
            val newSelectedTerm = if (checked) {
                if (selected != null) {
                    val newSelectedTerms = selected.termsSet.toMutableSet()
                    newSelectedTerms.add(term)
                    // containsAll against an empty term list is true, so with no terms any check
                    // marks everything selected.
                    if (newSelectedTerms.containsAll(options)) {
                        SelectedTerm(
                            termsSet = newSelectedTerms,
                            termsAllSelected = true
                        )
                    } else {
                        SelectedTerm(
                            termsSet = newSelectedTerms,
                            termsAllSelected = false
                        )
                    }
                } else {
                    // First selection starts a new set; termsAllSelected is true only if this one
                    // term already covers the term list.
                    val newSelectedTerms = setOf(term)
                    SelectedTerm(
                        termsSet = newSelectedTerms,
                        termsAllSelected = newSelectedTerms.containsAll(options)
                    )
                }
            } else {
                // Unchecking starts from an empty set when nothing was selected, and always clears
                // termsAllSelected, even when the term list is empty.
                val newSelectedTerms = selected?.termsSet.orEmpty().toMutableSet()
                newSelectedTerms.remove(term)
                SelectedTerm(
                    termsSet = newSelectedTerms,
                    termsAllSelected = false
                )
            }
            newSelectedTerm.asOptional()
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    selectedTerms.onNext(it)
                }
            )
    }

    /**
     * Checking selects every term of the loaded regulation as a set and unchecking clears it; with
     * no preview or regulation, checking yields an empty set still flagged as all selected.
     */
    fun selectTermsAll(checked: Boolean) {
        subscriptionProductView.first()
            .map {
                it.getOrNull()?.regulation?.terms.orEmpty().toSet()
            }
            .map {
                val selectedTerm = if (checked) {
                    SelectedTerm(
                        termsSet = it,
                        termsAllSelected = true
                    )
                } else {
                    SelectedTerm(
                        termsSet = setOf(),
                        termsAllSelected = false
                    )
                }
                selectedTerm.asOptional()
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    selectedTerms.onNext(it)
                }
            )
    }

    /**
     * Re-emits on every preview change; the promotion's button text wins, and the default string
     * is used while the preview is none or has no such text.
     */
    fun getConfirmButtonText(): Flowable<String> {
        return subscriptionProductView.flowable()
            .map { subscriptionProductViewResult ->
                subscriptionProductViewResult.getOrNull()?.promotion?.buttonText?.value
                    ?: appContext.getString(R.string.passport_payment_register_button)
            }
    }

    /**
     * None when there is no preview, no promotion or no message.
     */
    fun getTooltipMessage(): Flowable<Optional<String>> {
        return subscriptionProductView.flowable()
            .map { subscriptionProductViewResult ->
                subscriptionProductViewResult.getOrNull()?.promotion?.message?.value.asOptional()
            }
    }

    /**
     * isConfirmButtonEnabled requires isAdditionalTermChecked only while this flow holds a value.
     */
    fun getAdditionalTerm(): Flowable<Optional<String>> {
        return subscriptionProductView.flowable()
            .map { subscriptionProductViewResult ->
                // The first line is bold, the following lines are bulleted
                // The promotion's additional term, shown as given.
                subscriptionProductViewResult.getOrNull()?.promotion?.additionalTerm?.value.asOptional()
            }
    }

    /**
     * Emits nothing until a preview with a promotion arrives, then the result of
     * BenefitItemsFunction on that preview for each such emission.
     */
    fun getGiftItems(): Flowable<List<BenefitItemHolder>> {
        return subscriptionProductView.flowable()
            .filter { it.getOrNull()?.promotion != null }
            .map {
                // Cannot see none here, because the filter before it passes only previews that
                // have a promotion.
                it.getOrThrow()
            }
            .map(BenefitItemsFunction)
    }

    /**
     * A none preview stays none, while a loaded preview without regulation or terms becomes an
     * empty list; both reach TermsItemsFunction.
     */
    fun getTermItems(): Flowable<List<TermsItemHolder>> {
        return subscriptionProductView.flowable()
            .map { optional ->
                optional.map {
                    it.regulation?.terms
                }
            }.map { optional ->
                optional.map { nullableTermsList ->
                    nullableTermsList ?: emptyList<SubscriptionRegulationTerm>()
                }
            }.map(TermsItemsFunction)
    }

    /**
     * Recomputes through PhoneAndCardFunction whenever either the preview or the selected card
     * changes; combineLatest waits until both have emitted once.
     */
    fun getUserPayment(): Flowable<Pair<String, PaymentCard?>> {
        return Flowables.combineLatest(
            subscriptionProductView.flowable(),
            selectedCard.flowable()
        ).map(PhoneAndCardFunction)
    }

    // Enabled once every required term is selected and the additional term, if present, is checked
    fun isConfirmButtonEnabled(): Flowable<Boolean> {
        // Example: all terms selected and no additional term gives true; all selected with an
        // unchecked additional term gives false; any missing term gives false.
        // distinctUntilChanged compares SelectedTerm by equality, so republishing an equal
        // selection does not re-emit.
        return Flowables.combineLatest(
            selectedTerms.flowable()
                .distinctUntilChanged()
                .map { option -> option.map { it.termsAllSelected } }
                .map { it.getOrFalse() },
            getAdditionalTerm(),
            isAdditionalTermChecked.flowable()
        ) { isSelectedAllRequiredTerm, additionalTerm, additionalTermChecked ->
            isSelectedAllRequiredTerm && (additionalTerm.getOrNull() == null || additionalTermChecked)
        }
    }

    /**
     * A promotion takes precedence over the product price; with neither, the prefix is empty and
     * the price is toWon of null. distinctUntilChanged drops PriceTexts equal to the previous one.
     */
    fun getPriceTexts(): Flowable<PriceTexts> {
        return subscriptionProductView.flowable().map { subscriptionProductViewResult ->
            val subscriptionPromotionView = subscriptionProductViewResult.getOrNull()?.promotion
            // This local shadows the subscriptionProductView relay for the rest of the lambda.
            val subscriptionProductView = subscriptionProductViewResult.getOrNull()?.product
            when {
                subscriptionPromotionView != null -> PriceTexts(
                    pricePrefix = subscriptionPromotionView.pricePrefix,
                    price = subscriptionPromotionView.price.toWon(),
                    priceDescription = subscriptionPromotionView.message?.value
                )
                // The description joins partialPricePrefix, a space and the formatted partial
                // price placed into the _won string.
                subscriptionProductView != null -> PriceTexts(
                    pricePrefix = subscriptionProductView.pricePrefix,
                    price = subscriptionProductView.price.toWon(),
                    priceDescription = "${subscriptionProductView.partialPricePrefix} " +
                        appContext.getString(R.string._won, subscriptionProductView.partialPrice.toWon())
                )
                else -> PriceTexts(
                    pricePrefix = emptyString(),
                    price = (null as Long?).toWon(),
                    priceDescription = null
                )
            }
        }.distinctUntilChanged()
    }

    companion object {
        /**
         * Unwraps through orThrow and returns the contained value as Any?.
         */
        class UnwrapOptional : Function1<Optional<*>, Any?> {
            override fun invoke(it: Optional<*>): Any? = it.orThrow
        }

        /**
         * Combines the checked state with the additional agreement state,
         * which only counts while a value is present.
         */
        @Suppress("UNCHECKED_CAST")
        class CheckedStateCombiner<T1, T2, T3, R : Any> : Function3<T1, T2, T3, R> {
            /**
             * Arguments are cast by position, t1 to checked, t2 to optional and t3 to
             * checkedVaccination; other types throw ClassCastException. Example: true, a defined
             * value, false gives false, while true, none, false gives true.
             */
            override fun apply(t1: T1, t2: T2, t3: T3): R {
                val checkedVaccination = t3 as Boolean
                val optional = t2 as Optional<*>
                val checked = t1 as Boolean
                return (if (optional.isDefined) checked && checkedVaccination else checked) as R
            }
        }

        /**
         * None, a missing regulation and missing terms all map to an empty set; duplicate terms
         * collapse in the set.
         */
        class RegulationTermsToSet : Function1<Optional<PreviewSubscriptionProductViewResult>, Set<SubscriptionRegulationTerm>> {
            override fun invoke(it: Optional<PreviewSubscriptionProductViewResult>): Set<SubscriptionRegulationTerm> =
                it.orNull?.regulation?.terms?.toSet() ?: emptySet()
        }

        class MapToRegulation : Function1<Optional<PreviewSubscriptionProductViewResult>, Optional<SubscriptionRegulation>> {
            override fun invoke(it: Optional<PreviewSubscriptionProductViewResult>): Optional<SubscriptionRegulation> =
                it.map { result -> result.regulation }
        }

        class MapToTerms : Function1<Optional<SubscriptionRegulation>, Optional<List<SubscriptionRegulationTerm>>> {
            override fun invoke(it: Optional<SubscriptionRegulation>): Optional<List<SubscriptionRegulationTerm>> =
                it.map { regulation -> regulation.terms }
        }

        class HasPreviewResult : Function1<Optional<PreviewSubscriptionProductViewResult>, Boolean> {
            override fun invoke(it: Optional<PreviewSubscriptionProductViewResult>): Boolean = it.isDefined
        }

        /**
         * Gives the same result as selectTermsAll: every given term and true when selected, an
         * empty set and false otherwise.
         */
        class SelectedTermBuilder(private val isSelected: Boolean) : Function1<Set<SubscriptionRegulationTerm>, Optional<SelectedTerm>> {
            override fun invoke(allTerms: Set<SubscriptionRegulationTerm>): Optional<SelectedTerm> {
                val selectedTerms = if (isSelected) allTerms else emptySet()
                return SelectedTerm(
                    termsSet = selectedTerms,
                    termsAllSelected = isSelected
                ).asOptional()
            }
        }

        class SelectedTermFactory(
            private val term: SubscriptionRegulationTerm,
            private val isSelected: Boolean
        ) : Function1<Pair<List<SubscriptionRegulationTerm>, Optional<SelectedTerm>>, Optional<SelectedTerm>> {
            override fun invoke(
                pair: Pair<List<SubscriptionRegulationTerm>, Optional<SelectedTerm>>
            ): Optional<SelectedTerm> {
                val allTerms = pair.first
                val optional = pair.second
                // The existing selection is passed through ToggleTermSelectionFunction;
                // getOrEmptySet below turns an absent result into an empty set.
                val updatedTerms = optional.map(
                    ToggleTermSelectionFunction(
                        term = term,
                        selected = isSelected
                    )
                )
                val terms = updatedTerms.getOrEmptySet()
                // Unlike selectTerm, termsAllSelected is recomputed with containsAll for both
                // checking and unchecking, so an empty term list gives true either way.
                return SelectedTerm(
                    termsSet = terms,
                    termsAllSelected = terms.containsAll(allTerms)
                ).asOptional()
            }
        }
    }
}
