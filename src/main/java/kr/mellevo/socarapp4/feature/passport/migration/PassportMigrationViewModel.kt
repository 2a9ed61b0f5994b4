/*
 * Drives a subscription migration screen: onCreate reads productId once, fetches a migration
 * preview and passes the result to PreviewMigrationProductHandler. The derived flowables re-read
 * previewMigrationProduct and turn it into payment rows, information rows, the first and last
 * products, and term rows. Term checkboxes feed selectedTerms and isMigrationTermSelected, which
 * combine into migrateEnable. Card calls list the cards, change the default card and record the
 * chosen one in selectedCard, while migrateSubscription sends productId and signals the welcome
 * message. Each request blocks the UI under its own LoadingId and unblocks it on success or
 * through the first handler in its error chain.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.unwrapOption
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.subscription.MigrationProduct
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.controller.ReservationController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.mapOption
import rx.single.mapDefined
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy

class PassportMigrationViewModel : BaseViewModel() {

  // region Dependencies
  @Inject lateinit var reservationController: ReservationController
  @Inject lateinit var passportController: PassportController
  /**
   * The error handlers are chained with plus in each request's onError, after a handler that
   * unblocks the UI, so a failure first releases the loading block before any dialog is shown.
   */
  @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
  @Inject lateinit var logErrorFunctions: DebugErrorHandler
  @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
  // endregion

  // region Signals
  class CardChangedSignal : Signal
  /**
   * Carries the welcomeMessage field of the migrate response unchanged.
   */
  data class MigrateSuccessSignal(
    val welcomeMessage: String,
  ) : Signal
  /**
   * selectedCard is the first card of the filtered list, or null when the filter leaves no cards.
   */
  data class ShowCardListSignal(
    val cardList: List<PaymentCard>,
    val selectedCard: PaymentCard?,
  ) : Signal
  // endregion

  // region States
  val loading = StateRelay.create(false)

  /**
   * Each request reads this once through first(), so changing it later does not restart a load or
   * migration already in flight.
   */
  @FieldOnly
  val productId = StateRelay.create(Optional.none<String>())
  val previewMigrationProduct = StateRelay.create(Optional.none<PreviewMigrationProductViewResult>())
  /**
   * Written only after the server accepts a new default card, so userPayment never shows a card
   * the server rejected.
   */
  private val selectedCard = StateRelay.create(Optional.none<PaymentCard>())

  /**
   * Stays none until a term action runs; migrateEnable treats none as not all selected.
   */
  @FieldOnly
  val selectedTerms = StateRelay.create(Optional.none<SelectedTerms>())
  @FieldOnly
  val isMigrationTermSelected = StateRelay.create(false)

  // endregion

  // region Holders

  sealed class TermsItemHolder : Item {
    data class Term(
      val term: SubscriptionRegulationTerm,
    ) : TermsItemHolder()

    data class TermDetail(
      val description: String,
      val parent: SubscriptionRegulationTerm,
    ) : TermsItemHolder()
  }

  /**
   * Row kinds for the payment summary list; Price and Total carry an Int amount next to a title.
   */
  sealed class PaymentItemHolder : Item {
    object Spacer : PaymentItemHolder()
    object Divider : PaymentItemHolder()
    data class Information(val text: String) : PaymentItemHolder()
    data class Price(val title: String, val price: Int) : PaymentItemHolder()
    data class Total(val title: String, val price: Int) : PaymentItemHolder()
  }

  sealed class MigrationItemHolder : Item {
    data class Information(val text: String) : MigrationItemHolder()
  }

  // endregion

  // region Funcs.
  val paymentInformation: Flowable<List<PaymentItemHolder>> get() = previewMigrationProduct.flowable()
    .map { option -> option.map { it.order } }
    .map(MigrationOrderItemsBuilder())

  val migrateInformation: Flowable<List<MigrationItemHolder>> get() = previewMigrationProduct.flowable()
    .map { option -> option.map { it.product?.information } }
    .map(InformationListMapper())

  /**
   * With a products list of A, B, C, endProduct gives C and migrateProduct gives A; with a single
   * product both give that product.
   */
  val endProduct: Flowable<Optional<MigrationProduct>> get() = previewMigrationProduct.flowable()
    .map { option -> option.map { it.product?.products?.lastOrNull() } }

  val migrateProduct: Flowable<Optional<MigrationProduct>> get() = previewMigrationProduct.flowable()
    .map { option -> option.map { it.product?.products?.firstOrNull() } }

  // Each term is followed by one detail row per description.
  val termItems: Flowable<List<TermsItemHolder>> get() = previewMigrationProduct.flowable()
    .map { option -> option.map { it.regulation?.terms } }
    .map(TermsFlattenMapper())

  /**
   * Both flags must be true; for example, with all terms selected but the migration term unchecked
   * the button stays disabled.
   */
  val migrateEnable: Flowable<Boolean> get() = Flowables.combineLatest(
    selectedTerms.flowable()
      .map { option -> option.map { it.termsAllSelected }.getOrNull() == true },
    isMigrationTermSelected.flowable(),
  ) { termsAllSelected, migrationTermSelected -> termsAllSelected && migrationTermSelected }

  /**
   * The member's phone number with the chosen card, or the preview's card until one is chosen.
   */
  val userPayment: Flowable<Pair<String, PaymentCard?>> get() =
    Flowables.combineLatest(previewMigrationProduct.flowable(), selectedCard.flowable())
      .map(PhoneCardPairMapper)

  // region Request server API

  fun getCardList() {
    // Every request here creates its own LoadingSpec, and the same instance is passed to blockUi
    // on both the block and the unblock.
    LoadingSpec(LoadingId.SHOW_CARD).also { loading ->
      blockUi(true, loading)
      reservationController.getPaymentCards()
        .map(PaymentCardListFilter)
        .subscribeOnIo()
        .untilLifecycle(this)
        .subscribeBy(
          onError = (ErrorHandler.fromOnError { blockUi(false, loading) } + api2ErrorFunctions + dialogErrorFunctions).onError,
        ) { cardList ->
          blockUi(false, loading)
          // The card list is sent through a signal rather than stored in state, so only an active
          // observer sees it.
          sendSignal(ShowCardListSignal(cardList, cardList.firstOrNull()))
        }
    }
  }

  fun changeDefaultPaymentCard(card: PaymentCard) {
    LoadingSpec(LoadingId.CHANGE_DEFAULT_CARD).also { loading ->
      blockUi(true, loading)
      // Only the card id goes to the server; the full card object is kept for the local update
      // after success.
      reservationController.setDefaultPaymentCard(card.id)
        .subscribeOnIo()
        .untilLifecycle(this)
        .subscribeBy(
          onError = (ErrorHandler.fromOnError { blockUi(false, loading) } + api2ErrorFunctions + dialogErrorFunctions).onError,
        ) {
          blockUi(false, loading)
          // Emitting here makes userPayment switch from the preview's card to this one.
          selectedCard.onNext(card.asOptional())
          sendSignal(CardChangedSignal())
        }
    }
  }

  /**
   * ParamNotFoundHandler is added here and in onCreate, the two calls that depend on productId,
   * but not in the card calls.
   */
  fun migrateSubscription() {
    LoadingSpec(LoadingId.MIGRATE)
      .also { loading ->
        blockUi(true, loading)
        // productId is read once; if it holds none, unwrapOption is expected to end the chain
        // without calling migrateSubscription, so set it before this runs.
        productId.first().unwrapOption().flatMap { getProductId ->
          passportController.migrateSubscription(getProductId)
        }
          .subscribeOnIo()
          .untilLifecycle(this)
          .subscribeBy(
            onError = (
              ErrorHandler.fromOnError { blockUi(false, loading) } + ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) + api2ErrorFunctions + dialogErrorFunctions
            ).onError,
          ) { result ->
            blockUi(false, loading)
            // The signal is the only output of a successful migration; no state relay is updated
            // here.
            sendSignal(MigrateSuccessSignal(result.welcomeMessage))
          }
      }
  }

  override fun onCreate() {
    // Uses a transparent loading resource, unlike the other requests, which use the LoadingSpec
    // default.
    LoadingSpec(LoadingId.LOAD_MIGRATION_PRODUCT, loadingResource = LoadingResource.TRANSPARENT)
      .also { spec ->
        blockUi(true, spec)
        // The loading relay is set only by this request; the other calls rely on blockUi alone.
        loading.onNext(true)
        productId.first().unwrapOption().flatMap { getProductId ->
          PreviewMigrationProductFetcher(this)(getProductId)
        }
          .subscribeOnIo()
          .untilLifecycle(this)
          .subscribeBy(
            onError = (
              ErrorHandler.fromOnError {
                // The error path clears loading here; on success, clearing it is left to
                // PreviewMigrationProductHandler, which also receives the spec.
                loading.onNext(false)
                blockUi(false, spec)
              } + ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) + api2ErrorFunctions + dialogErrorFunctions
            ).onError,
            onSuccess = PreviewMigrationProductHandler(this, spec),
          )
      }
  }

  // endregion

  // region Select Term
  fun selectTermsAll(checked: Boolean) {
    // Selecting all copies every term into the set; deselecting clears it.
    previewMigrationProduct.first()
      .map { option -> option.map { it.regulation?.terms } }
      .map(TermsSelectionMapper(checked))
      .subscribeOnIo()
      .untilLifecycle(this)
      .subscribeBy(
        onError = dialogErrorFunctions.onError,
      ) {
        // The mapped result replaces the whole selection instead of merging into it.
        selectedTerms.onNext(it)
      }
  }

  /**
   * No server call; this flag only feeds migrateEnable.
   */
  fun selectMigrationTerm(checked: Boolean) {
    isMigrationTermSelected.onNext(checked)
  }

  /**
   * A missing preview or regulation yields an empty term list, so TermSelectionUpdater still gets
   * a list.
   */
  fun selectTerm(term: SubscriptionRegulationTerm, selected: Boolean) {
    // termsAllSelected is recomputed from the full term list.
    Singles.zip(
      previewMigrationProduct.first().map { it.orNull?.regulation?.terms.orEmpty() },
      selectedTerms.first(),
    )
      .map(TermSelectionUpdater(term, selected))
      .subscribeOnIo()
      .untilLifecycle(this)
      .subscribeBy(
        onError = dialogErrorFunctions.onError,
      ) {
        // Both sources are read once with first(), so two quick taps can each start from the same
        // earlier selection.
        selectedTerms.onNext(it)
      }
  }

  // endregion

  // region Types
  object LoadingId : RequestCodeBase() {
    /**
     * The ids are assigned in declaration order, so reordering these lines changes which code each
     * request uses.
     */
    val LOAD_MIGRATION_PRODUCT = next()
    val SHOW_CARD = next()
    val CHANGE_DEFAULT_CARD = next()
    val MIGRATE = next()
  }

  /**
   * Moshi generates a JSON adapter for this class.
   */
  @JsonClass(
    generateAdapter = true,
  )
  /**
   * termsAllSelected is stored next to the set, so migrateEnable reads the flag without checking
   * the set against the term list.
   */
  data class SelectedTerms(
    val termsSet: Set<SubscriptionRegulationTerm>,
    val termsAllSelected: Boolean,
  )
  // endregion

  override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
    /**
     * Must run before any request, since every controller and error handler is a lateinit field
     * filled by this injection.
     */
    appComponent.plus(AuthErrorModule(contextSupplier)).inject(this)
  }
}
