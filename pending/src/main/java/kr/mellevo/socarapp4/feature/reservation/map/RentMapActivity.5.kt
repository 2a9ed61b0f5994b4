package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.dialog.BaseBindingActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import errorhandling.ErrorHandler
import errorhandling.plus
import gt.ActivityFinisher
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView
import app.lifecycle7.untilLifecycle
import app.fileops.logDebug
import maps.MapOptions
import app.relay.EventRelay
import app.state.RequestCodeBase
import app.state.ResultCodes
import rx.single.catchErrorFunctions
import rx.single.flatFilter
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import app.cache.cleanup.UiRxHelpers
import app.rxview.clicks
import sidebar.SidebarController
import mellevo.Mellevo.databinding.ActivityRentMapBinding
import streamhelpers.StreamHelpers
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    companion object {
        private val CLASS_NAME = RentMapActivity::class.java.name
    }

    object PlayServicesRequestCodes : RequestCodeBase() {

        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    object ActionCodes : ResultCodes() {

        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    private var snackbar: DesignComponentSnackbar? = null

    private var animator: Animator? = null

    private lateinit var currentMillisSubject: EventRelay<Long>

    lateinit var mapOptions: MapOptions

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private lateinit var searchLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection into the car list view runs before the Play services check, so the view is set
        // up even on the early-exit path.
        component.inject(binding.carList)

        // Without Google Play services the map cannot work, so resolve the error or leave the screen.
        val googleApi = GoogleApiAvailability.getInstance()
        val resultCode = googleApi.isGooglePlayServicesAvailable(context)
        if (resultCode != ConnectionResult.SUCCESS) {
            logDebug("This device is not supported.", this)
            if (googleApi.isUserResolvableError(resultCode)) {
                val dialog = googleApi.getErrorDialog(
                    activity,
                    resultCode,
                    PlayServicesRequestCodes.PLAY_SERVICES_RESOLUTION_REQUEST
                )
                // The request code lets the resolution dialog's outcome come back through
                // PLAY_SERVICES_RESOLUTION_REQUEST. The screen stays open behind the dialog with
                // no map streams attached.
                dialog?.show()
            } else {
                // Without Play services and with no user-resolvable fix, the caller gets
                // ActionCodes.UNAVAILABLE instead of a normal result, so it can tell this exit
                // apart from a user close.
                activity.setResult(ActionCodes.UNAVAILABLE)
                activity.finishWithTransition().asPaging()
            }
            // Returning here skips every subscription below, so none of the streams are wired when
            // Play services is missing; later code in this method must not assume onCreate got
            // past this point.
            return
        }

        val progressSignals = rentMapViewModel.signals()
            .filter(BaseViewModelSignalFilter)
            .map(ViewModelCast)
        val timeProgressSignals = timeViewModel.signals()
            .filter(ViewModelEventFilter)
            .map(ProgressEventCaster)
        // Progress visibility is driven by the latest value from both the rent map and time view
        // models together, so a progress signal from either one updates the indicator.
        val combinedProgress = io.reactivex.Flowable.combineLatest(progressSignals, timeProgressSignals, FirstToBlockPicker())
            .distinctUntilChanged()
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
        val flowables = io.reactivex.rxkotlin.Flowables
        // Once the combined progress stream ends it resubscribes on flowables.whenEnd(), and
        // errors were already turned into logs and resumed above, so one failure does not leave
        // progress stuck.
        ActivityFinisher.repeatWhenEnd(
            combinedProgress,
            flowables.whenEnd(),
            "Flowables.combineLatest(\u2026When(Flowables.whenEnd())"
        )
            .doOnTerminate(HideProgressRunnable(this, 0))
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler2(this))

        rentMapViewModel.signals()
            .filter(LegacyApiErrorPredicate)
            .map(LegacyApiErrorSignalMapper)
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.signals\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LegacyApiErrorHandler(this))

        rentMapViewModel.signals()
            .filter(ShowReservationSignalFilter)
            .map(ReservationSignalCaster)
            .let { filterActivityStable(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.signals\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowReservationHandler(this))

        rentMapViewModel.signals()
            .filter(RecommendRentalTimeFilter)
            .map(RecommendRentalTimeCaster)
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.signals\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RecommendRentalTimeHandler(this))

        rentMapViewModel.signals()
            .filter(RecommendSliderSignalFilter)
            .map(RecommendSliderSignalMapper)
            .let { filterActivityStable(it) }
            .map { DateTimeSliderArgsMapper.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.signals\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DateTimeSliderLauncher(this))

        rentMapViewModel.signals()
            .filter(UnregisterInformationSignalPredicate)
            .map(UnregisterInformationCast)
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.signals\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UnregisterInfoPresenter(this)
            )

        carProductFilterViewModel.signals()
            .filter(FilterSignalPredicate)
            .map(FilterSignalCaster)
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "carProductFilterViewMode\u2026When(Flowables.whenEnd())",
                    "carProductFilterViewMode\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UserSelectionFilter(this))

        carListViewModel.signals()
            .filter(CarListSignalPredicate)
            .map(CarListItemCast)
            .let { filterActivityStable(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                ActivityFinisher.repeatWhenLatest(
                    it,
                    flowables.whenEnd(),
                    "carListViewModel.signals\u2026When(Flowables.whenEnd())",
                    "carListViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarListExceptionHandler(this))

        timeViewModel.signals()
            .filter(TimeSettingLogSignalFilter)
            .map(TimeSettingLogSignalMapper)
            .map { TimeSettingLogLabelMapper.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .take(1L)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TimeViewerUpdater
            )

        rentMapViewModel.getCombinedReservationType()
            .flowable()
            .map { KtxReservationMapper.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.combine\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.combine\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeliveryHomeLauncher(this))

        // Close clicks are throttled and gated on activity stability. Errors here go to the dialog
        // handler, while the signal streams only log theirs.
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .let { filterActivityStable(it) }
            .catchErrorFunctions(observer = dialogErrorFunctions)
            .onCatchResumeNext()
            .let {
                StreamHelpers.repeatWhenEndLatest(
                    it,
                    flowables.whenEnd(),
                    "binding.toolbar.closeIco\u2026When(Flowables.whenEnd())",
                    "binding.toolbar.closeIco\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CloseConfirmDialogAction(this))

        binding.rentMapTimeViewer.changeHeights
            .flowable()
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                StreamHelpers.repeatWhenEndLatest(
                    it,
                    flowables.whenEnd(),
                    "binding.rentMapTimeViewe\u2026When(Flowables.whenEnd())",
                    "binding.rentMapTimeViewe\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DateTimePickerLauncher(this))

        flowables.combineLatest(
            timeViewModel.selectedInterval.flowable(),
            timeViewModel.isUserSelected.flowable()
        )
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "Flowables.combineLatest(\u2026When(Flowables.whenEnd())",
                    "Flowables.combineLatest(\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressSignalHandlerNoop(this))

        timeViewModel.selectedInterval
            .flowable()
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                ActivityFinisher.repeatWhenLatest(
                    it,
                    flowables.whenEnd(),
                    "timeViewModel.selectedIn\u2026When(Flowables.whenEnd())",
                    "timeViewModel.selectedIn\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TimeIntervalPublisher(this))

        timeViewModel.isUserSelected
            .flowable()
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                ActivityFinisher.repeatWhenLatest(
                    it,
                    flowables.whenEnd(),
                    "timeViewModel.isUserSele\u2026When(Flowables.whenEnd())",
                    "timeViewModel.isUserSele\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UserSelectedTimeForwarder(this))

        val timeViewerClickCondition = TimeViewerClickCondition()
        val mapStateLoader = MapStateLoader(this)
        binding.rentMapTimeViewer
            .clicks()
            .throttleUi()
            .let { filterActivityStable(it) }
            .flatMapSingle { timeViewerClickCondition.invoke(it) }
            .flatMapSingle { mapStateLoader.invoke(it) }
            .filter { MapLoadedFilter.invoke(it) }
            .map { MapStateExtractor.invoke(it) }
            .map { DateTimePickerArgsMapper.invoke(it) }
            .catchErrorFunctions(observer = dialogErrorFunctions)
            .onCatchResumeNext()
            .let {
                StreamHelpers.repeatWhenEndLatest(
                    it,
                    flowables.whenEnd(),
                    "@Suppress(\"LongMethod\")\n\u2026rFunctions.onError)\n    }",
                    "@Suppress(\"LongMethod\")\n\u2026rFunctions.onError)\n    }"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShortcutClickObserver(this))

        val tickToMaybe = TickToMaybe(this)
        val tickResultToMaybe = TickResultToMaybe(this)
        val tickUpdateToMaybe = TickUpdateToMaybe(this)
        currentMillisSubject
            .flowable()
            .skip(1L)
            .flatMapMaybe { tickToMaybe.invoke(it) }
            .flatMapMaybe { tickResultToMaybe.invoke(it) }
            .flatMapMaybe { tickUpdateToMaybe.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                ActivityFinisher.repeatWhenLatest(
                    it,
                    flowables.whenEnd(),
                    "@Suppress(\"LongMethod\")\n\u2026rFunctions.onError)\n    }",
                    "@Suppress(\"LongMethod\")\n\u2026rFunctions.onError)\n    }"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TickHandler(this))

        binding.webDialog.initWebView(webViewClient)

        val hudAnimationSetHandler = HudAnimationSetHandler(this)
        val hudAnimationSetMapper = HudAnimationSetMapper(this)
        val changedAnimationSet = flowables.combineLatest(
            rentMapViewModel.hudComponentToShow,
            lifecycleObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        )
            .throttleWithTimeoutMillis(200L)
            .flatMapSingle { hudAnimationSetHandler.invoke(it) }
            .filter { ResumedLifecycleFilter.invoke(it) }
            .map { FirstOfPairMapper3.invoke(it) }
            .distinctUntilChanged { previous, current -> SameStatePredicate.invoke(previous, current) }
            .flatFilter(InitializeAnimationDoneWaiter(this))
            .map { hudAnimationSetMapper.invoke(it) }
            .scan(emptySet() to emptySet()) { shown, toShow -> HudAnimationPairShift.invoke(shown, toShow) }
            .map { HudAnimationsCombiner.invoke(it) }

        changedAnimationSet
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "@Suppress(\"ComplexMethod\u2026rFunctions.onError)\n    }",
                    "@Suppress(\"ComplexMethod\u2026rFunctions.onError)\n    }"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = HudAnimationErrorHandler(this)) + dialogErrorFunctions).onError,
                onNext = PromotionBannersHider(this)
            )

        flowables.combineLatest(
            rentMapViewModel.hudComponentToShow,
            rentMapViewModel.mapMoving.flowable().distinctUntilChanged()
        )
            .filter { MapProviderMapper.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "Flowables.combineLatest(\u2026When(Flowables.whenEnd())",
                    "Flowables.combineLatest(\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PinMessageObserver(this))

        rentMapViewModel.carListRequest
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                ActivityFinisher.repeatWhenLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.carList\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.carList\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarListRequestConsumer(this))

        rentMapViewModel.selectedCorpBusinessProfile
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                ActivityFinisher.repeatWhenLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.selecte\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.selecte\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CorpProfileSelector(this))

        val webDialogMapStateLoader = WebDialogMapStateLoader(this)
        rentMapViewModel.webDialogToShow
            .flowable()
            .distinctUntilChanged()
            .flatMapSingle { webDialogMapStateLoader.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "@Suppress(\"ComplexMethod\u2026rFunctions.onError)\n    }",
                    "@Suppress(\"ComplexMethod\u2026rFunctions.onError)\n    }"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = WebDialogDataConsumer(this)
            )

        carListViewModel.signals()
            .filter(CarDetailSignalFilter)
            .map(CarDetailSignalCast)
            .let { filterActivityStable(it) }
            .map { CarClassInfoMapper.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "carListViewModel.signals\u2026When(Flowables.whenEnd())",
                    "carListViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WebViewLauncher(this))

        carListViewModel.signals()
            .filter(SectionHeaderSignalPredicate)
            .map(SectionHeaderSignalCast)
            .let { filterActivityStable(it) }
            .catchErrorFunctions(observer = dialogErrorFunctions)
            .onCatchResumeNext()
            .let {
                StreamHelpers.repeatWhenEndLatest(
                    it,
                    flowables.whenEnd(),
                    "carListViewModel.signals\u2026When(Flowables.whenEnd())",
                    "carListViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenUrlAction(this))

        carListViewModel.signals()
            .filter(CarListBannerPredicate)
            .map(CarListBannerCaster)
            .let { filterActivityStable(it) }
            .map { ZoneDetailMapper.invoke(it) }
            .catchErrorFunctions(observer = dialogErrorFunctions)
            .onCatchResumeNext()
            .let {
                StreamHelpers.repeatWhenEndLatest(
                    it,
                    flowables.whenEnd(),
                    "carListViewModel.signals\u2026When(Flowables.whenEnd())",
                    "carListViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                UnitNoOpAction,
                OpenWebViewFunction(this)
            )

        carListViewModel.signals()
            .filter(BannerSignalPredicate)
            .map(BannerSignalCast)
            .let { filterActivityStable(it) }
            .map { BannerZonePairMapper.invoke(it) }
            .catchErrorFunctions(observer = dialogErrorFunctions)
            .onCatchResumeNext()
            .let {
                StreamHelpers.repeatWhenEndLatest(
                    it,
                    flowables.whenEnd(),
                    "carListViewModel.signals\u2026When(Flowables.whenEnd())",
                    "carListViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarListBannerOpener(this))

        flowables.combineLatest(
            binding.carList.stateChanges(),
            binding.webDialog.stateChanges()
        )
            .distinctUntilChanged()
            .throttleWithTimeoutMillis(200L)
            .flatFilter(BottomSheetSelectionHandler(this))
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenBackpressureLatest(
                    it,
                    flowables.whenEnd(),
                    "@Suppress(\"ComplexMethod\u2026rFunctions.onError)\n    }"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BottomSheetStateHandler(this)
            )

        val isStringDefined = IsStringDefined()
        val webDialogLogUriHandler = WebDialogLogUriHandler()
        binding.webDialog
            .confirmClicks()
            .throttleUi()
            .let { filterActivityStable(it) }
            .map { WebDialogToLink.invoke(it) }
            .filter { isStringDefined.invoke(it) }
            .map { OptionalUnwrapper2.invoke(it) }
            .map { StringToUriMapper.invoke(it) }
            .flatMapSingle { webDialogLogUriHandler.invoke(it) }
            .catchErrorFunctions(observer = dialogErrorFunctions)
            .onCatchResumeNext()
            .let {
                StreamHelpers.repeatWhenEndLatest(
                    it,
                    flowables.whenEnd(),
                    "binding.webDialog.confir\u2026When(Flowables.whenEnd())",
                    "binding.webDialog.confir\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WebDialogUriHandler(this))

        // Both bottom sheets start hidden. Their state streams above are already subscribed, so
        // these initial states also go through the combined state handler.
        binding.carList.setState(BottomSheetCarList.State.HIDDEN)
        binding.webDialog.setState(BottomSheetWebDialogView.State.HIDDEN)

        // This is the same selected-interval and user-selection pairing as the earlier
        // combineLatest. It is subscribed separately to drive the car list time bar.
        flowables.combineLatest(
            timeViewModel.selectedInterval.flowable(),
            timeViewModel.isUserSelected.flowable()
        )
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "Flowables.combineLatest(\u2026When(Flowables.whenEnd())",
                    "Flowables.combineLatest(\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarListTimeBarUpdater(this))

        val carListRequestLoader = CarListRequestLoader(this)
        val mapOptionsHolder = MapOptionsHolder()
        val defaultDescriptionMapper = DefaultDescriptionMapper()
        val pinLocationTimeZipper = PinLocationTimeZipper(this)
        binding.carListTimeBar
            .clicks()
            .throttleUi()
            .let { filterActivityStable(it) }
            .flatMapSingle { carListRequestLoader.invoke(it) }
            .filter { IntervalPresenceFilter.invoke(it) }
            .map { mapOptionsHolder.invoke(it) }
            .filter { defaultDescriptionMapper.invoke(it) }
            .map { DescriptionObserver.invoke(it) }
            .flatMapSingle { pinLocationTimeZipper.invoke(it) }
            .map { StartArgsMapper.invoke(it) }
            .catchErrorFunctions(observer = dialogErrorFunctions)
            .onCatchResumeNext()
            .let {
                StreamHelpers.repeatWhenEndLatest(
                    it,
                    flowables.whenEnd(),
                    "@Suppress(\"ComplexMethod\u2026rFunctions.onError)\n    }",
                    "@Suppress(\"ComplexMethod\u2026rFunctions.onError)\n    }"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CarListTimeBarClickHandler(this)
            )

        binding.drawerLayout.addDrawerListener(SidebarDrawerListener(this))
        // These helpers run after both bottom sheets have been set to hidden and the drawer
        // listener is attached.
        subscribeToMapStreams()
        bindRxStreams()
        subscribeViewModelStreams()

        val optionalUnwrapper = OptionalUnwrapper3()
        promotionBannerViewModel.promotionBanner
            .flowable()
            .distinctUntilChanged()
            .throttleWithTimeoutMillis(50L)
            .switchMapSingle { optionalUnwrapper.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "promotionBannerViewModel\u2026When(Flowables.whenEnd())",
                    "promotionBannerViewModel\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = PromotionBannerErrorHandler(this)) + logErrorFunctions).onError,
                onNext = PromotionBannerVisibilityHandler(this)
            )

        rentMapViewModel.signals()
            .filter(ResumeFirstBlockFilter)
            .map(ResumeFirstBlockCast)
            .let { filterActivityStable(it) }
            .map { BottomSheetCarListCollapser.invoke(it) }
            .catchErrorFunctions(observer = logErrorFunctions)
            .onCatchResumeNext()
            .let {
                UiRxHelpers.repeatWhenMainLatest(
                    it,
                    flowables.whenEnd(),
                    "rentMapViewModel.signals\u2026When(Flowables.whenEnd())",
                    "rentMapViewModel.signals\u2026  .onBackpressureLatest()"
                )
            }
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RentMapCurrentLocationSource(this))

        observeSelectedZone()
        observeSchemeSearchKeyword()
        observeCarProductFilter()
        scrollToSelectedFilter()
        setOnBackPressed(BackPressAction(this))

        // The launching intent's scheme is handled last, after all streams are subscribed, so
        // anything it triggers reaches live subscribers.
        handleSchemeIntent(activity.intent)

        // The profile tooltip state is keyed by this class's full name.
        rentMapViewModel.initIsProfileTooltipShown(CLASS_NAME)

        rentMapViewModel.logLocationOpenRentMap()
    }
}
