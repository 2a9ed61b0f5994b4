/*
 * Runs the pre-driving car condition check screen as a view model whose state lives in
 * StateRelays. getReportCarState loads the rental's existing report into reportedCarState,
 * getTagList fills allTags, and reportInternalCarState submits the ETC section from the locally
 * selected feedback and tags. The external and internal report states combine reportingAvailable
 * with the section groups in the loaded report, and every button text and enabled flag is derived
 * from those two states. onCreate watches both states and emits ReportCarCompleted once both
 * sections read REPORTED.
 */
package kr.mellevo.socarapp4.feature.report

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.reportcar.ReportCarErrorModule
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.server.CarStateFeedbackType
import kr.mellevo.protocol.server.CarStateGroup
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.protocol.server.GetCarReportTagsParams
import kr.mellevo.protocol.server.GetCarReportTagsResult
import kr.mellevo.protocol.server.GetReportedCarStateResult
import kr.mellevo.protocol.server.ReportCarStateParams
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarReportRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import params.requireRentalId
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import rx.single.whenEnd
import app.relay.StateRelay
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString

class ReportCarViewModel : BaseViewModel() {

    /**
     * Source of the reported car state and the tag list, and the target of the report submission.
     */
    @Inject
    lateinit var reportCarController: CarReportRepository

    /**
     * Error handlers chained into the onError callbacks below; dialogErrorFunctions ends every
     * chain, while logErrorFunctions is used only in the completion stream built in onCreate.
     */
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Emitted by onCreate once both sections are REPORTED, carrying the feedback that
     * selectedFeedback resolves to at that moment.
     */
    data class ReportCarCompleted(val feedbackType: CarStateFeedbackType, val carRentalId: String) : ViewModelSignal

    /**
     * Sent only after reportInternalCarState's submission succeeds.
     */
    class ReportCarDone : ViewModelSignal

    /**
     * One key per request, so each request's blockUi(true) and blockUi(false) calls are built from
     * the same kind of LoadingSpec.
     */
    object LoadingKey : RequestCodeBase() {
        val REPORT_CAR = next()
        val GET_CAR_STATE = next()
        val GET_TAG_LIST = next()
    }

    /**
     * DISABLE wins over REPORTED: when reporting is unavailable, a section reads DISABLE even if
     * the loaded report already contains its group.
     */
    enum class ReportState {
        ENABLE, DISABLE, REPORTED
    }

    /**
     * Starts empty; getReportCarState and reportInternalCarState both read it through
     * requireRentalId, and onCreate needs it to build ReportCarCompleted.
     */
    @FieldOnly
    val rentalId: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    /**
     * Starts true; setting it to false turns both sections DISABLE, which disables the buttons and
     * the internal section.
     */
    @FieldOnly
    val reportingAvailable: StateRelay<Boolean> = StateRelay.create(true)

    /**
     * Written only by getReportCarState on success; while it holds none, neither section counts as
     * reported.
     */
    private val reportedCarState: StateRelay<Optional<GetReportedCarStateResult>> = StateRelay.create(Optional.none())

    /**
     * The user's local choice, defaulting to POSITIVE. reportInternalCarState submits this value
     * as is, while the displayed value in selectedFeedback prefers the reported ETC group.
     */
    @FieldOnly
    val currentSelectedFeedback: StateRelay<CarStateFeedbackType> = StateRelay.create(CarStateFeedbackType.POSITIVE)

    /**
     * Holds the loaded tags, or none after getTagList fails.
     */
    val allTags: StateRelay<Optional<GetCarReportTagsResult>> = StateRelay.create(Optional.none())

    /**
     * Local tag selection; it is what reportInternalCarState submits and what gates the internal
     * button for NEGATIVE feedback.
     */
    @FieldOnly
    val currentSelectedTags: StateRelay<Set<String>> = StateRelay.create(setOf())

    // The already reported group of the given section, if the report contains one.
    private fun findGroup(result: GetReportedCarStateResult, group: CarStateSectionGroup): CarStateGroup? {
        return result.carStateReport?.groups?.firstOrNull {
            it.type == group
        }
    }

    /**
     * Toggles tag membership in a snapshot of currentSelectedTags, e.g. {a} with a gives {} and
     * with b gives {a, b}. The relay itself is not updated here; the caller receives the new set.
     */
    fun modifySelectedTags(tag: String): Single<Set<String>> {
        return currentSelectedTags.first().map { set ->
            if (set.contains(tag)) {
                set - tag
            } else {
                set + tag
            }
        }
    }

    /**
     * Maps each report to whether it holds an EXTERNAL_GROUP entry, then combines that flag with
     * reportingAvailable into a state.
     */
    fun getExternalReportState(): Flowable<ReportState> {
        return Flowable.combineLatest(
                reportingAvailable.flowable(),
                reportedCarState.flowable()
                        .map { resultOption ->
                            resultOption.map { result ->
                                findGroup(result, CarStateSectionGroup.EXTERNAL_GROUP)
                            }
                        }
                        .map(Optional<*>::isDefined)
        ) { reportingAvailable, exteriorReportDone ->
            when {
                // Example: reportingAvailable false with an external group present gives DISABLE;
                // true with the group gives REPORTED; true without it gives ENABLE.
                !reportingAvailable -> ReportState.DISABLE
                reportingAvailable && exteriorReportDone -> ReportState.REPORTED
                else -> ReportState.ENABLE
            }
        }
    }

    /**
     * Same derivation as the external state, but checks for an ETC_GROUP entry in the report.
     */
    fun getInternalReportState(): Flowable<ReportState> {
        return Flowable.combineLatest(
                reportingAvailable.flowable(),
                reportedCarState.flowable()
                        .map { resultOption ->
                            resultOption.map { result ->
                                findGroup(result, CarStateSectionGroup.ETC_GROUP)
                            }
                        }
                        .map(Optional<*>::isDefined)
        ) { reportingAvailable, exteriorReportDone ->
            when {
                !reportingAvailable -> ReportState.DISABLE
                reportingAvailable && exteriorReportDone -> ReportState.REPORTED
                else -> ReportState.ENABLE
            }
        }
    }

    /**
     * Each of the three states has its own label; DISABLE shares its text with the internal
     * button.
     */
    val reportExternalButtonText: Flowable<String>
        get() = getExternalReportState().map {
            when (it) {
                ReportState.REPORTED -> appContext.getString(R.string.check_mellevo_complete)
                ReportState.ENABLE -> appContext.getString(R.string.start_check_mellevo_condition_out)
                ReportState.DISABLE -> appContext.getString(R.string.able_to_check_mellevo_before_10minute)
            }
        }

    /**
     * Uses the resolved selectedFeedback, so once an ETC report exists the label follows the
     * reported feedback rather than the local choice.
     */
    val reportInternalButtonText: Flowable<String>
        get() = Flowables.combineLatest(getInternalReportState(), selectedFeedback)
                .map { (reportState, selectedFeedback) ->
                    when (reportState) {
                        ReportState.REPORTED -> appContext.getString(R.string.check_mellevo_complete)
                        // Example: ENABLE with NEGATIVE shows the negative submit label, and
                        // UNKNOWN_CAR_STATE_FEEDBACK_TYPE falls to the generic completion label.
                        ReportState.ENABLE -> when (selectedFeedback) {
                            CarStateFeedbackType.POSITIVE -> appContext.getString(R.string.pre_driving_cleancheck_positive_submit)
                            CarStateFeedbackType.NEGATIVE -> appContext.getString(R.string.pre_driving_cleancheck_negative_submit)
                            else -> appContext.getString(R.string.complete_mellevo_condition_other)
                        }
                        ReportState.DISABLE -> appContext.getString(R.string.able_to_check_mellevo_before_10minute)
                    }
                }
                .distinctUntilChanged()

    /**
     * A reported ETC group's feedbackType overrides the local choice. Example: local NEGATIVE with
     * a reported POSITIVE group yields POSITIVE; with no report, NEGATIVE passes through.
     */
    val selectedFeedback: Flowable<CarStateFeedbackType>
        get() = Flowables.combineLatest(
                currentSelectedFeedback
                        .flowable()
                        .distinctUntilChanged(),
                reportedCarState.flowable()
                        .map { resultOption ->
                            resultOption.map { result ->
                                findGroup(result, CarStateSectionGroup.ETC_GROUP)
                            }
                        }
        ) { selectedFeedback, group ->
            group.map {
                it.feedbackType
            }
                    .getOrElse { selectedFeedback }
        }

    /**
     * Same precedence as selectedFeedback: the reported ETC group's tags replace the local set. If
     * the group exists but its tags resolve to none, getOrEmptyList yields an empty list rather than
     * falling back to the local selection.
     */
    val selectedTags: Flowable<List<String>>
        get() = Flowables.combineLatest(
                currentSelectedTags
                        .flowable(),
                reportedCarState.flowable()
                        .map { resultOption ->
                            resultOption.map { result ->
                                findGroup(result, CarStateSectionGroup.ETC_GROUP)
                            }
                        })
                .map { (selectedTags, group) ->
                    group.map {
                        it.tags
                    }
                            .orElse { selectedTags.toList() }
                }
                .map { it.getOrEmptyList() }

    override fun onCreate() {
        super.onCreate()

        // Becomes true only when both sections are REPORTED at the same time.
        Flowable.combineLatest(getExternalReportState(), getInternalReportState(), { external, internal ->
            external == ReportState.REPORTED && internal == ReportState.REPORTED
        })
                .filter(true::equals)
                .flatMapSingle {
                    // Takes the first resolved feedback and the rental id; an empty rentalId fails
                    // with ParamNotFoundException.
                    Singles.zip(
                            selectedFeedback.firstOrError(),
                            rentalId.first().unwrapOption(ParamNotFoundException())
                    )
                }.catchErrorFunctions(logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                        onNext = { (feedbackType, carRentalId) ->
                            sendSignal(ReportCarCompleted(feedbackType, carRentalId))
                        },
                        onError = ErrorHandler
                                .fromOnError {
                                    // Errors reaching the subscriber send an EmptySignal and are
                                    // then handed to dialogErrorFunctions.
                                    sendSignal(EmptySignal())
                                }
                                .plus(dialogErrorFunctions)
                                .onError
                )
    }

    /**
     * Injection goes through a component extended with ReportCarErrorModule, which is built from
     * the context supplier.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ReportCarErrorModule(contextSupplier)).inject(this)
    }

    /**
     * Loads the report for the current rental; on success both section states and the resolved
     * feedback and tags update from it.
     */
    fun getReportCarState() {
        val loadingSpec = LoadingSpec(LoadingKey.GET_CAR_STATE)
        blockUi(true, loadingSpec)
        rentalId.first()
                .requireRentalId()
                .flatMap {
                    reportCarController.getReportedCarState(it)
                }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                        onSuccess = {
                            blockUi(false, loadingSpec)
                            reportedCarState.onNext(it.asOptional())
                        },
                        onError = ErrorHandler
                                .fromPredicate {
                                    // The loading block is released first, on every error path.
                                    blockUi(false, loadingSpec)
                                    // A missing rental id is answered with an EmptySignal and
                                    // counted as handled; other errors return false and are left
                                    // to the api2 and dialog handlers chained after this
                                    // predicate.
                                    if (it is ParamNotFoundException) {
                                        sendSignal(EmptySignal())
                                        true
                                    } else {
                                        false
                                    }
                                }
                                .plus(api2ErrorFunctions)
                                .plus(dialogErrorFunctions)
                                .onError
                )
    }

    /**
     * Requests the tag catalogue without rental-specific parameters; unlike the other loads, it
     * does not read rentalId.
     */
    fun getTagList() {
        val loadingSpec = LoadingSpec(LoadingKey.GET_TAG_LIST)
        blockUi(true, loadingSpec)
        reportCarController.getCarReportTags(GetCarReportTagsParams())
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                        onSuccess = {
                            blockUi(false, loadingSpec)
                            allTags.onNext(it.asOptional())
                        },
                        onError = ErrorHandler
                                .fromOnError {
                                    blockUi(false, loadingSpec)
                                    // Clears any previously loaded tags so a failed reload does
                                    // not leave stale ones.
                                    allTags.onNext(Optional.none())
                                }
                                .plus(api2ErrorFunctions)
                                .plus(dialogErrorFunctions)
                                .onError
                )
    }

    /**
     * Submits the ETC section for the current rental and signals ReportCarDone on success.
     */
    fun reportInternalCarState() {
        val loadingSpec = LoadingSpec(LoadingKey.REPORT_CAR)

        blockUi(true, loadingSpec)
        // Built from the local relays rather than the resolved selectedFeedback and selectedTags,
        // with an empty memo; the set becomes a list in the set's iteration order.
        Singles.zip(rentalId.first().requireRentalId(), currentSelectedFeedback.first(), currentSelectedTags.first()) { rentalId, carStateFeedbackType, tags ->
            ReportCarStateParams(rentalId, CarStateSectionGroup.ETC_GROUP, feedbackType = carStateFeedbackType, memo = emptyString(), tags = tags.toList())
        }.flatMap {
            reportCarController.reportCarState(it)
        }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                        onSuccess = {
                            blockUi(false, loadingSpec)
                            sendSignal(ReportCarDone())
                        },
                        onError = ErrorHandler
                                .fromPredicate {
                                    // Same handling as in getReportCarState: release the loading
                                    // block, and treat a missing rental id as handled by sending
                                    // an EmptySignal.
                                    blockUi(false, loadingSpec)
                                    if (it is ParamNotFoundException) {
                                        sendSignal(EmptySignal())
                                        true
                                    } else {
                                        false
                                    }
                                }
                                .plus(api2ErrorFunctions)
                                .plus(dialogErrorFunctions)
                                .onError
                )
    }

    /**
     * All three analytics events share the same page name and differ only in event kind and ref.
     */
    fun logClickClose() {
        AnalyticsEvent.Click(page = "predriving_car_state_check", ref = "page_close").logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(page = "predriving_car_state_check").logAnalytics()
    }

    fun logClickExteriorPhoto() {
        AnalyticsEvent.Click(page = "predriving_car_state_check", ref = "camera_list_button").logAnalytics()
    }

    /**
     * True only while reporting is available and no ETC group has been reported.
     */
    val isInternalSectionEnabled: Flowable<Boolean>
        get() = getInternalReportState()
                .map(ReportState.ENABLE::equals)

    /**
     * True only in ENABLE, so a reported or unavailable exterior check cannot be started again.
     */
    val isReportExternalButtonEnabled: Flowable<Boolean>
        get() = getExternalReportState()
                .map(ReportState.ENABLE::equals)

    /**
     * Combines the internal state with the resolved feedback and the local tag set. The tags here
     * come from currentSelectedTags, not selectedTags.
     */
    val isReportInternalButtonEnabled: Flowable<Boolean>
        get() = Flowables.combineLatest(getInternalReportState(), selectedFeedback, currentSelectedTags.flowable())
                .map { (reportState, selectedFeedback, tags) ->
                    when (reportState) {
                        ReportState.DISABLE, ReportState.REPORTED -> false
                        ReportState.ENABLE -> when (selectedFeedback) {
                            // These feedback types enable submission without any tags.
                            CarStateFeedbackType.POSITIVE, CarStateFeedbackType.UNKNOWN_CAR_STATE_FEEDBACK_TYPE -> true
                            // Example: NEGATIVE with an empty tag set gives false; selecting one
                            // tag gives true.
                            CarStateFeedbackType.NEGATIVE -> tags.isNotEmpty()
                        }
                    }
                }
                .distinctUntilChanged()
}
