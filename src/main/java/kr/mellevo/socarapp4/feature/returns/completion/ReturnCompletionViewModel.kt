/*
 * View model for the screen shown after a car is returned. Values pushed into the
 * returnCarRentalResult, clubLevel and levelList relays feed two pipelines started in onCreate.
 * One builds clubInformation, the before-and-after club level with gauge ratios, and the other
 * maps the result into itemList rows. The feedback buttons block the UI while they work. Bad
 * feedback becomes a signal carrying the rental id, while good feedback is sent to the server and
 * marked completed. checkPopupRate then combines that feedback with a stored timestamp to decide
 * whether to signal the rating popup.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import app.device2.ContextSupplier
import app.format.currentMillis
import app.format.isPastMillis
import app.format.meterToKilometer
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.orElse
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.ReturnCarRentalResult
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import kr.mellevo.protocol.server.SendReturnFeedbackParams.FeedbackType
import kr.mellevo.protocol.server.club.ClubLevel
import kr.mellevo.protocol.server.club.MellevoClub
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import mellevo.Mellevo.R
import ui.recycler.Item
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import rx.single.whenEnd

class ReturnCompletionViewModel : BaseViewModel() {

    @Inject
    lateinit var returnController: CarReturnApiClient

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var accountPref: dagger.Lazy<AccountPreferences>

    /**
     * Starts as none. Both onCreate pipelines and rentalId() unwrap it with a
     * ParamNotFoundException, so they produce nothing useful until a result is pushed.
     */
    @FieldOnly
    val returnCarRentalResult = StateRelay.create<Optional<ReturnCarRentalResult>>(Optional.none())

    @FieldOnly
    val clubLevel = StateRelay.create<Optional<MellevoClub>>(Optional.none())

    @FieldOnly
    val levelList = StateRelay.create<List<ClubLevel>>(emptyList())

    val itemList = StateRelay.create<List<ItemHolder>>(emptyList())

    val clubInformation = StateRelay.create<Optional<ClubInformation>>(Optional.none())

    /**
     * Set only to true, and only from the club pipeline. It is never reset in this class.
     */
    val clubInitialized = StateRelay.create(false)

    val shownFeedbackNudge = StateRelay.create(false)

    val finishedFeedbackNudge = StateRelay.create(false)

    /**
     * Here onFinishFeedback is the only writer, and it always writes COMPLETED.
     */
    @FieldOnly
    val feedbackState = StateRelay.create<Optional<FeedbackState>>(Optional.none())

    @FieldOnly
    val feedbackValue = StateRelay.create<Optional<FeedbackType>>(Optional.none())

    /**
     * Each next() call supplies the request code that tags one button's LoadingSpec, so blockUi
     * can tell the good and bad loading states apart.
     */
    object FeedbackSignalIds : RequestCodeBase() {
        val SEND_FEEDBACK_GOOD = next()
        val SEND_FEEDBACK_BAD = next()
    }

    /**
     * The injected lateinit fields are unset until this runs. The component is first extended with
     * an ErrorFunctionsModule built from the context supplier.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        // Both pipelines below route errors through the parameter handler and the log handler
        // before resuming and repeating. Each is bound to this lifecycle and keeps only the latest
        // value under backpressure.
        super.onCreate()

        // 클럽 정보 데이터 아이템
        io.reactivex.Flowable
            .combineLatest(
                clubLevel.flowable(),
                levelList.flowable(),
                returnCarRentalResult.flowable().unwrapOption(BaseViewModel.ParamNotFoundException()),
            ) { club: Optional<MellevoClub>, levels: List<ClubLevel>, result: ReturnCarRentalResult ->
                ClubInformation.build(club, levels, result)
            }
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate(ParamErrorHandler(this)))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError(onError = ClubInformationErrorHandler(this)) + dialogErrorFunctions).onError,
            ) {
                // The value is none when clubLevel is none or when no level range contains the
                // pre-return distance.
                clubInformation.onNext(it)

                // levelNameBeforeReturn is non-nullable, so this is true exactly when the built
                // Optional has a value.
                if (it.getOrNull()?.levelNameBeforeReturn != null) {
                    clubInitialized.onNext(true)
                }
            }

        // 반납 정보 데이터 아이템
        returnCarRentalResult
            .flowable()
            .unwrapOption(BaseViewModel.ParamNotFoundException())
            .map(ReturnItemsMapper(this)::invoke)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate(ParamErrorHandler(this)))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError(onError = ItemListErrorHandler(this)) + dialogErrorFunctions).onError,
            ) {
                // distinctUntilChanged upstream means an equal list from a repeated result is not
                // pushed again.
                itemList.onNext(it)
            }
    }

    /**
     * Unlike good feedback, bad feedback makes no server call here and only hands the rental id
     * onward as a signal.
     */
    data class FeedbackBadSignal(val rentalId: String) : BaseViewModel.Signal
    /**
     * Reads just the first relay value. It fails through unwrapOption when that value is none, and
     * with IdNotFoundException when carRental or its id is null.
     */
    fun rentalId(): io.reactivex.Single<String> = returnCarRentalResult.first().unwrapOption(BaseViewModel.ParamNotFoundException()).map {
        it.carRental?.id ?: throw IdNotFoundException()
    }

    /**
     * Re-emits whenever the stored member changes. A missing member or name falls back to the
     * localized generic member text.
     */
    val userName: io.reactivex.Flowable<String> get() = accountPref.get().member.flowable().map {
        it.getOrNull()?.name.orElse {
            appContext.getString(R.string.returnComplete_feedback_floatingCardText_member)
        }
    }

    companion object {
        /**
         * The popup is offered again only after this 90-day window has passed since it was last
         * shown.
         */
        private val expiryMillis = TimeUnit.DAYS.toMillis(90)
        private val oneMinuteMillis = TimeUnit.MINUTES.toMillis(1)
    }

    class IdNotFoundException : IllegalStateException()

    /**
     * The first error handler unblocks the UI, so the spinner clears on failure as well as on
     * success.
     */
    fun onClickBad() {
        val spec = LoadingSpec(FeedbackSignalIds.SEND_FEEDBACK_BAD)
        blockUi(true, spec)

        rentalId().map { FeedbackBadSignal(it) }.subscribeOnIo().untilLifecycle(this).subscribeBy(
            (
                ErrorHandler.fromOnError { blockUi(false, spec) } +
                    ErrorHandler.fromOnError(onError = FeedbackErrorHandler(this)) +
                    ErrorHandler.fromPredicate(ParamErrorHandler(this)) +
                    dialogErrorFunctions
                ).onError,
        ) {
            blockUi(false, spec)
            sendSignal(it)
        }
    }

    /**
     * Unblocking and onFinishFeedback run only after the server call succeeds. A failure unblocks
     * and then passes through the feedback, parameter, API and dialog handlers in turn.
     */
    fun onClickGood() {
        val spec = LoadingSpec(FeedbackSignalIds.SEND_FEEDBACK_GOOD)
        blockUi(true, spec)

        rentalId()
            .map { SendReturnFeedbackParams(it, FeedbackType.GOOD) }
            .flatMap { returnController.sendReturnFeedback(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (
                    ErrorHandler
                        .fromOnError { blockUi(false, spec) } +
                        ErrorHandler.fromOnError(onError = FeedbackErrorHandler(this)) +
                        ErrorHandler.fromPredicate(ParamErrorHandler(this)) +
                        api2ErrorFunctions +
                        dialogErrorFunctions
                    ).onError,
            ) {
                blockUi(false, spec)
                onFinishFeedback(FeedbackType.GOOD)
            }
    }

    /**
     * Stores the chosen type before switching the state to COMPLETED.
     */
    fun onFinishFeedback(feedbackType: FeedbackType) {
        feedbackValue.onNext(feedbackType.asOptional())
        feedbackState.onNext(FeedbackState.COMPLETED.asOptional())
    }

    // 좋은 피드백을 남겼고 평가 팝업을 보여준 지 만료 기간이 지났을 때만 팝업 신호를 보낸다
    fun checkPopupRate() {
        // This is the first value only. If feedback is given later, the answer from this call does
        // not change.
        val isGood = feedbackValue.first()
        // When no shown time is stored, the result is true, so a user who has never seen the popup
        // counts as expired. For a time T, it becomes true once T plus 90 days is in the past.
        val isExpired = accountPref.get().popupRateShownTime.get().map { time ->
            time.map { (it + expiryMillis).isPastMillis() }.getOrElse(true)
        }
        // The popup signal is sent only for GOOD feedback combined with an expired window. For
        // example, none or BAD feedback yields false whatever the time.
        io.reactivex.Single.zip(isGood, isExpired) { feedback: Optional<FeedbackType>, expired: Boolean ->
            feedback.map { it == FeedbackType.GOOD }.getOrFalse() && expired
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError) {
                if (it) {
                    sendSignal(PopupRateSignal())
                }
            }
    }

    /**
     * Restarts the 90-day window that checkPopupRate checks.
     */
    fun setPopupRateShownTime() {
        accountPref.get().popupRateShownTime.set(Long.currentMillis())
    }

    fun onClickClubLevel() = CheckBenefitClickLogger()

    /**
     * Logs a click on the feedback button with the value bad, on the return_complete page.
     */
    fun logBadClick() {
        AnalyticsEvent.Click(targetKey = "send_feedback_button", targetValue = "bad", page = "return_complete").logAnalytics()
    }

    /**
     * Same event as logBadClick, but with the value good.
     */
    fun logGoodClick() {
        AnalyticsEvent.Click(targetKey = "send_feedback_button", targetValue = "good", page = "return_complete").logAnalytics()
    }

    /**
     * 클럽 정보
     *
     * @property levelNameBeforeReturn 클럽명 전
     * @property levelNameAfterReturn 클럽명 후
     * @property hasLevelUp 레벨 전, 후 비교
     * @property isVip VIP 등급 여부
     * @property drivingDistance 차의 주행 거리
     * @property startGaugeProgress 게이지 보여줌
     * @property endGaugeProgress 게이지 보여줌
     */
    data class ClubInformation(
        val levelNameBeforeReturn: String,
        val isVipBeforeReturn: Boolean,
        val levelNameAfterReturn: String,
        val hasLevelUp: Boolean,
        val isVip: Boolean,
        val drivingDistance: Double,
        val startGaugeProgress: Float,
        val endGaugeProgress: Float,
    ) {
        /**
         * Read-only aliases over the constructor values.
         */
        val previousExpRatio get() = startGaugeProgress
        val expRatio get() = endGaugeProgress
        val isLevelUp get() = hasLevelUp

        companion object {
            /**
             * drivingDistance is the trip converted from meters, and remainingDistance is the club
             * total minus this trip, meaning the distance before the return. The before level is
             * the last entry whose range starts at or below that distance and whose end, if
             * present, is above it; a null end is open-ended. For example, with a total of 120 and
             * a trip of 30, remaining is 90. For the level 50 to 100, start is (90-50)/50=0.8, and
             * end is (min(120,100)-50)/50=1.0. An open-ended level gives 0 for both.
             */
            fun build(
                clubLevel: Optional<MellevoClub>,
                levelList: List<ClubLevel>,
                returnCarRentalResult: ReturnCarRentalResult,
            ): Optional<ClubInformation> = clubLevel.map {
                val drivingDistance = returnCarRentalResult.drivingDistance.meterToKilometer()

                val remainingDistance = it.totalDistance - drivingDistance

                val nextLevelData = levelList.findLast { levelData ->
                    levelData.startDistance <= remainingDistance &&
                        levelData.endDistance?.let { endDistance -> remainingDistance < endDistance.value }.orElse { true }
                }

                // The result is none when no level matches. hasLevelUp compares the matched level
                // id with the club's current level id, and the after-return name and VIP flag come
                // from that current level.
                nextLevelData?.let { levelData ->
                    ClubInformation(
                        levelNameBeforeReturn = levelData.name,
                        isVipBeforeReturn = levelData.isVip,
                        levelNameAfterReturn = it.level?.name.orEmpty(),
                        hasLevelUp = it.level?.id != levelData.id,
                        isVip = it.level?.isVip ?: false,
                        drivingDistance = drivingDistance,
                        startGaugeProgress = levelData.endDistance?.let { endDistance ->
                            (remainingDistance - levelData.startDistance) / (endDistance.value - levelData.startDistance)
                        }?.toFloat() ?: 0F,
                        endGaugeProgress = levelData.endDistance?.let { endDistance ->
                            ((remainingDistance + drivingDistance).coerceAtMost(endDistance.value.toDouble()) - levelData.startDistance) / (endDistance.value - levelData.startDistance)
                        }?.toFloat() ?: 0F,
                    )
                }
            }
        }
    }

    /**
     * Of these signals, this class sends only PopupRateSignal.
     */
    class PopupRateSignal : BaseViewModel.Signal
    class FinishSignal : BaseViewModel.Signal
    class InitializedSignal : BaseViewModel.Signal
    class OpenFeedbackSignal : BaseViewModel.Signal
    class ScrollSignal : BaseViewModel.Signal

    /**
     * Row types that make up itemList.
     */
    sealed class ItemHolder : Item {
        object SpacerItem : ItemHolder()

        object FooterItem : ItemHolder()

        data class SimpleInformation(val text: String) : ItemHolder()

        data class PassportCard(
            val iconUrl: String,
            val title: String,
            val subtitle: String,
            val link: String,
        ) : ItemHolder()

        data class HistoryDetail(val rentalId: String) : ItemHolder()
    }

    enum class FeedbackState {
        REQUIRED,
        COMPLETED,
    }
}
