/*
 * Backs the card registration guide screen: it loads a payment banner, checks whether the user's
 * default payment card changed, and logs analytics. compareDefaultCard zips the stored defaultCard
 * relay with freshly fetched payment cards and a getUsable call. It stores the fetched card back
 * into the relay and sends CardRegisteredSignal when ChangedCardChecker reports a change, so the
 * first call only records a baseline. getBanner turns isSignUpBannerType and profileId into a
 * banner request and publishes the result to affiliateBanner. Both paths block the UI with their
 * own LoadingSpec and release it on success or error, and onInject must run before either path.
 */
package kr.mellevo.socarapp4.feature.register.card.guide

import app.firebase.Analytics
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import registercard.ErrorHandlingModule
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.Optional.Companion.none
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.state.RequestCodeBase

class RegisterCardGuideViewModel : BaseViewModel() {

    // Data
    @FieldOnly val isShowCardRegisterAlert: StateRelay<Boolean> = StateRelay.create(false)
    /**
     * Read once per getBanner call: true selects the sign-up banner type, false the app-settings
     * one.
     */
    @FieldOnly val isSignUpBannerType: StateRelay<Boolean> = StateRelay.create(false)
    @FieldOnly val useDefaultCard: StateRelay<Boolean> = StateRelay.create(true)
    /**
     * Passed to requestFirstBannerAd as a nullable id, so none becomes null.
     */
    @FieldOnly val profileId: StateRelay<Optional<String>> = StateRelay.create(none())
    /**
     * Default card seen by the previous compareDefaultCard call; it stays none until the first
     * call succeeds, so that first call never reports a change.
     */
    @FieldOnly private val defaultCard: StateRelay<Optional<DefaultCard>> = StateRelay.create(none())

    // Views
    val affiliateBanner: StateRelay<Optional<BannerAd>> = StateRelay.create(none())

    // Api Controller
    @Inject lateinit var bannerAdsController: BannerAdsRepository
    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var reservationController: CarRentalRepository

    // Error Functions
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    /**
     * getBanner chains this handler, while compareDefaultCard chains dialogErrorFunctions instead.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Each request gets its own code from next(), and that code keys the LoadingSpec passed to
     * blockUi.
     */
    object RequestCodes : RequestCodeBase() {

        val GET_PAYMENT_BANNER: Int = next()
        val COMPARE_DEFAULT_CARD: Int = next()
    }

    /**
     * 등록 전 카드가 현재 user의 기본 카드와 다를 경우 Signal 발송
     */
    class CardRegisteredSignal : Signal

    @JsonClass(generateAdapter = true)
    data class DefaultCard(val paymentCard: PaymentCard?)

    fun compareDefaultCard() {
        val requestCode = RequestCodes.COMPARE_DEFAULT_CARD
        val localLoading = LoadingSpec(requestCode)
        blockUi(true, localLoading)

        // 초기 default card 상태 fetch
        val defaultCardSingle = defaultCard.first()

        // 변경된(or 초기화된) user의 default card를 받아오기 위한 Single
        val userDefaultCardSingle = reservationController.getPaymentCards()
            .map(DefaultCardMapper)

        // 등록 이후 사용자의 카드정보 사용여부 검사
        val getUsable = userController.getUsable(useCache = true)

        // use default card가 변경됐는지 체크
        // === defaultCard : 등록 이전 기본카드 정보
        // === userDefaultCard : 등록 이후 기본카드 정보
        // === getUsable : 등록 이후 사용자 카드 사용여부
        val defaultCardComparedSingle = Singles
            .zip(defaultCardSingle, userDefaultCardSingle, getUsable)
            .map(ChangedCardChecker)

        /**
         * A failure in any of the three zipped sources goes to onError, whose local handler
         * releases the loading block.
         */
        defaultCardComparedSingle
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { (defaultCard, isChanged) ->
                    blockUi(false, localLoading)
                    this.defaultCard.onNext(defaultCard)
                    if(isChanged) {
                        // The fetched card has already been stored as the new baseline, so a
                        // repeated call with no further change does not signal again.
                        sendSignal(CardRegisteredSignal())
                    }
                },
                onError = ErrorHandler
                    .fromOnError { blockUi(false, localLoading) }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError
            )
    }

    fun getBanner() {
        val requestCode = RequestCodes.GET_PAYMENT_BANNER
        val localLoading = LoadingSpec(requestCode)
        blockUi(true, localLoading)

        val signUpBannerTypeSingle = this.isSignUpBannerType
            .first()
            .map(BannerTypeSelector)

        // Reads both relays, then requests the banner with the chosen type and profile id; for
        // example, (true, none) requests REGISTER_PAYMENT_CARD_IN_SIGN_UP with a null profile.
        val getBannerAdSingle = Singles
            .zip(signUpBannerTypeSingle, this.profileId.first())
            .flatMap { bannerAdsController.requestFirstBannerAd(it.first, it.second.getOrNull()) }

        getBannerAdSingle
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { bannerAd ->
                    blockUi(false, localLoading)
                    affiliateBanner.onNext(bannerAd)
                },
                onError = ErrorHandler
                    .fromOnError {
                        blockUi(false, localLoading)
                        // Clearing the banner on failure means the view keeps no banner from an
                        // earlier successful call.
                        affiliateBanner.onNext(none())
                    }
                    .plus(api2ErrorFunctions)
                    .plus(logErrorFunctions)
                    .onError
            )
    }

    private object DefaultCardMapper : (GetPaymentCardsV2Result) -> DefaultCard {
        override fun invoke(source: GetPaymentCardsV2Result): DefaultCard {
            // Takes the first card of the result as the default; an empty list yields
            // DefaultCard(null), never a null DefaultCard.
            return DefaultCard(source.cards.firstOrNull())
        }
    }

    private object BannerTypeSelector : (Boolean) -> BannerType {
        override fun invoke(source: Boolean): BannerType {
            return if (source) BannerType.REGISTER_PAYMENT_CARD_IN_SIGN_UP else BannerType.REGISTER_PAYMENT_CARD_IN_APP_SETTINGS
        }
    }

    private object ChangedCardChecker : (Triple<Optional<DefaultCard>, DefaultCard?, GetUsableResult>) -> Pair<Optional<DefaultCard>, Boolean> {
        override fun invoke(source: Triple<Optional<DefaultCard>, DefaultCard?, GetUsableResult>): Pair<Optional<DefaultCard>, Boolean> {
            val (currentCard, userCard) = source
            // True only when a baseline exists, a card object was fetched and the two differ by
            // data-class equality. For example, baseline DefaultCard(null) with fetched
            // DefaultCard(cardA) gives true, while baseline none gives false whatever was fetched.
            // The getUsable result is not read here.
            val cardChanged = currentCard.getOrNull() != userCard && currentCard.isDefined() && userCard != null
            return userCard.asOptional() to cardChanged
        }
    }

    // <editor-fold desc="Logging">
    fun logCorpRegisterClick() {
        AnalyticsEvent.Click(
            component_state = "register_button",
            text = "corporation",
            page_name = "intro_creditcard_guide"
        ).logAnalytics()
    }

    fun logIndividualRegisterClick() {
        AnalyticsEvent.Click(
            component_state = "register_button",
            text = "individual",
            page_name = "intro_creditcard_guide"
        ).logAnalytics()
    }

    fun logLookaroundSelected() {
        // Sets the user property before logging the skip-alert click.
        Analytics.setUserProperty("lookaround", "skip_card")
        AnalyticsEvent.Click(
            component_state = "skip_card_alert_button",
            page_name = "intro_creditcard_guide"
        ).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(
            page_name = "intro_creditcard_guide"
        ).logAnalytics()
    }
    // </editor-fold>

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Builds a component around ErrorHandlingModule(contextSupplier), then fills the lateinit
        // @Inject fields; compareDefaultCard and getBanner need those fields set.
        appComponent
            .plus(ErrorHandlingModule(contextSupplier))
            .inject(this)
    }
}
