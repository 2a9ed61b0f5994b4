/*
 * Runs the bike map screen. In onCreate it subscribes to the view model's signal stream many
 * times: each pipeline keeps one kind of signal with a filter, casts or maps it, and hands it to a
 * handler object built with this activity. Toolbar, button, bottom-sheet, popup and banner clicks
 * are wired to handlers the same way. Errors pass through the injected log and dialog error
 * handlers, and each subscription is tied to the lifecycle of the activity, a popup view or the
 * loading dialog. HUD state from the view model becomes HudAnimation sets, which are applied
 * through createAnimator and animate. The shared loadingDialog field is only written inside
 * synchronized(this).
 */
package kr.mellevo.socarapp4.feature.bike

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.animation.createFadeInOutAnimator
import app.animation.createSlideByBottomAnimator
import banner.BannerEventSource
import app.dialog.BaseBindingActivity
import app.bike.map.AnimatorEndListener
import app.bike.map.BackPressHandler2
import app.bike.map.BackPressHandler
import app.bike.map.BaseStateCast
import app.bike.map.BaseViewModelEventFilter
import app.bike.map.BikeDetailBinder
import app.bike.map.BikeDetailSignalFilter
import app.bike.map.BikeDetailSignalMapper
import app.bike.map.BikeEnforceReturnCast
import app.bike.map.BikeEnforceReturnFilter
import app.bike.map.BikeMapPromotionBannerHandler
import app.bike.map.BikeMapViewModelProvider
import app.bike.map.BikeRentLoadingDialog
import app.bike.map.ProgressVisibilityHandler
import app.bike.map.QrScanClickHandler
import app.bike.map.ShowFirstRidingDialogMapper
import app.bike.map.UnlockConfirmDialogAction
import app.bike.map.CancelAnimationOnError
import app.bike.map.CheckInActionUrlMapper
import app.bike.map.OpenLinkDismissAction
import app.bike.map.DismissDialogAction
import app.bike.map.EmptyAction
import app.bike.map.RidingFinisher
import app.bike.map.RidingIdFetcher
import app.bike.map.OptionDefinedChecker
import app.bike.map.EnforceReturnSheetShower
import app.bike.map.ErrorFunctionsProvider
import app.bike.map.RidingIdMapper
import app.bike.map.FinishRidingConsumer
import app.bike.map.FirstRidingDialogFilter
import app.bike.map.HideBannerOnError
import app.bike.map.BikeStopHandler
import app.bike.map.CustomerCenterActionHandler as InquiryClickHandler
import app.bike.map.IsPromotionBannerDefined
import app.bike.map.CustomerCenterActionCaster
import app.bike.map.CustomerCenterActionPredicate
import kr.mellevo.socarapp4.feature.bike.CustomerCenterActionHandler as LinkUrlOpener
import app.bike.map.DismissDialogHandler
import app.bike.map.BikeMapStateCast
import app.bike.map.BikeActionEventFilter
import kr.mellevo.socarapp4.feature.bike.RidingInfoRefresher
import app.bike.map.ViewModelEventMapper
import app.bike.map.RidingDialogEventFilter
import app.bike.map.BikeStateMapper
import app.bike.map.BikeStateEventFilter
import app.bike.map.EventCaster
import app.bike.map.BikeMapEventFilter
import app.bike.map.LocationPermissionRequester
import app.bike.map.MapCreator
import app.bike.map.LocationPermissionCheck
import bikemap.NextTimeClickHandler
import app.bike.map.RidingIdExtractor
import app.bike.map.PaymentSignalMapper
import app.bike.map.PaymentSignalPredicate
import app.bike.map.PricingDetailLauncher
import app.bike.map.IntentRequester
import app.bike.map.PromotionBannerIntentFactory
import kr.mellevo.socarapp4.feature.bike.RentScanNavigator
import app.bike.map.RidingIdMapper2
import app.bike.map.ResumeStateFilter
import app.bike.map.ReturnShotLauncher
import app.bike.map.StartArgsMapper
import kr.mellevo.socarapp4.feature.bike.BikeMapSubscriber
import app.bike.map.RidingAlertBinder
import app.bike.map.RidingAlertCaster
import app.bike.map.RidingAlertFilter
import app.bike.map.BikeStatusHandler
import app.bike.map.RidingInfoConsumer
import app.bike.map.RidingPauseConsumer
import app.bike.map.RidingResumeUpdater
import app.bike.map.TakeReturnPhotoLauncher
import app.bike.map.RidingStatePairMapper
import app.bike.map.RidingStatusBinder
import app.bike.map.RidingSignalMapper
import app.bike.map.RidingSignalFilter
import app.bike.map.StopLoadingOnResult
import app.bike.map.CameraPermissionHandler
import app.bike.map.IsUnknownRidingStartError
import app.bike.map.CastToUnknownRidingStartError
import app.bike.map.ActionFilter
import app.bike.map.EventCaster2
import app.bike.map.LocationCheckHandler
import bikemap.UnwrapEnforceReturnResult
import app.bike.map.UnwrapOptional
import app.bike.map.UserCheckInFilter
import app.bike.map.UserNotYetPaidFilter
import app.bike.map.UserNotYetPaidMapper
import com.squareup.moshi.JsonClass
import app.dimension.DimensionUtils
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilDestroyView
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilStop
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import app.state.SchemeIntentKeys
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.PromotionBanner
import kr.mellevo.socarapp4.common.view.widget.BikeEnforceReturnBottomSheet
import kr.mellevo.socarapp4.common.view.widget.RegisterBottomSheet
import kr.mellevo.socarapp4.common.view.widget.LocationPermissionBottomSheet
import kr.mellevo.socarapp4.common.view.widget.banner.PromotionFullBanner
import kr.mellevo.socarapp4.feature.bike.map.detail.BottomSheetBikeDetail
import kr.mellevo.socarapp4.feature.bike.map.riding.BottomSheetJaltaLix
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.fileops.logError
import maps.MapOptions
import app.marker.MarkerIconFactory
import app.inject.activity.PromotionBannerViewModel
import app.device2.ContextSupplier
import app.relay.EventRelay
import app.relay.StateRelay
import app.state.ResultCodes
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import rx.single.Irrelevant
import mellevo.Mellevo.databinding.ActivityBikeMapBinding
import app.rxview.clicks
import app.ui.extensions.isVisible
import app.ui.extensions.throttleUi

class BikeMapActivity : BaseBindingActivity<ActivityBikeMapBinding>() {

    /**
     * Pixel sizes converted by DimensionUtils.dpToPx from 0, 12, 8 and 60 dp when the companion
     * object is first initialised.
     */
    companion object {
        val ZERO = DimensionUtils.dpToPx(0F)
        val XLARGE = DimensionUtils.dpToPx(12F)
        val LARGE = DimensionUtils.dpToPx(8F)
        val XXXLARGE = DimensionUtils.dpToPx(60F)
    }

    /**
     * Read in onCreate right after super.onCreate, so onInject must already have filled it by
     * then, or the lateinit access throws.
     */
    @Inject lateinit var bikeMapViewModel: BikeMapViewModel
    @Inject lateinit var bikePromotionBannerViewModel: PromotionBannerViewModel
    /**
     * Supplies the final onError for nearly every subscription in this class, and is the catch
     * handler on click and popup streams.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Catch handler for view model and relay streams, and the final onError of the promotion
     * banner subscription.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    internal var promotionFullBanner: PromotionFullBanner? = null
    internal var currentAnimator: Animator? = null
    /**
     * Written here only inside the synchronized show and stop methods; a null value means no
     * loading dialog is currently shown.
     */
    internal var loadingDialog: BikeRentLoadingDialog? = null

    internal val activityHelper = MarkerIconFactory(this)
    /**
     * The lambda reads appContext only when the supplier is invoked, not at construction. onResume
     * enables this object and onPause disables it, so it is on only between those two calls.
     */
    internal val appContextProvider = MapOptions(ContextSupplier { appContext })
    internal val cameraPositionedSubject: EventRelay<Boolean> = EventRelay.create()
    internal val unitRelay = StateRelay.create(Irrelevant)
    /**
     * Result launchers are registered in property initialisers, which run during construction, as
     * AndroidX requires (before the activity starts). This callback sets
     * isEnableRequestActivityForResult back to true, reopening the gate that openInternalWebView
     * closes with compareAndSet. Then a canceled result finishes this screen.
     */
    internal val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        activity.isEnableRequestActivityForResult.set(true)
        doOnActivityResult(it.resultCode)
    }
    /**
     * The retry callback sees the result first; doOnActivityResult then finishes the screen if the
     * result is RESULT_CANCELED, so the callback runs even when the screen closes.
     */
    internal val bikeScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        LocationPermissionRetryCallback<ActivityResult>(activity, this).onActivityResult(it)
        doOnActivityResult(it.resultCode)
    }
    /**
     * Same order as above: GoToHomeResultCallback handles the result before doOnActivityResult
     * checks it for RESULT_CANCELED.
     */
    internal val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        GoToHomeResultCallback<ActivityResult>(activity, this).onActivityResult(it)
        doOnActivityResult(it.resultCode)
    }
    /**
     * Each permission launcher passes the granted-permission map to the callback class it was
     * registered with, built from the activity and this instance. The callback, not the launcher's
     * name, decides what happens next.
     */
    internal val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PartialLocationGrantedCallback(activity, this))
    internal val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), BikesZoneLocationCallback(activity, this))

    internal val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CameraPermissionRequestCallback(activity, this))

    internal val phonePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CameraPermissionGrantedCallback(activity, this))

    override val bindingFactory: BindingFactory
        get() = BindingFactory(ActivityBikeMapBinding::inflate)

    /**
     * Every pipeline below subscribes to its source on its own. A given signal reaches only the
     * pipelines whose filter accepts it, and the order in which the pipelines are set up does not
     * decide which handler runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the only pipeline with doOnTerminate(::finish). Because that step sits after the
        // catch and repeatWhen steps, it closes the activity only if the stream still completes or
        // errors after them. onBackpressureLatest keeps just the newest signal when the main
        // thread falls behind.
        bikeMapViewModel.signals()
            .filter(BaseViewModelEventFilter)
            .map(BaseStateCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate(::finish)
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressVisibilityHandler(this)
            )

        // Payment signals go to PaymentMethodRequiredHandler. Unlike the pipeline above, this one
        // never finishes the activity when it ends.
        bikeMapViewModel.signals()
            .filter(PaymentSignalPredicate)
            .map(PaymentSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PaymentMethodRequiredHandler(this)
            )

        // The stability check comes after the mapper, so UserNotYetPaidMapper runs even for
        // signals the check then drops. Dropped alerts are lost, not queued.
        bikeMapViewModel.signals()
            .filter(UserNotYetPaidFilter)
            .map(UserNotYetPaidMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = NotYetPaidAlertHandler(this)
            )

        // Unknown riding-start errors are cast to their concrete type and shown by
        // UnknownRidingErrorDialog. This pipeline has no stability check.
        bikeMapViewModel.signals()
            .filter(IsUnknownRidingStartError)
            .map(CastToUnknownRidingStartError)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UnknownRidingErrorDialog(this)
            )

        // Signals accepted by ActionFilter are cast by EventCaster2 and, only while the stability
        // check passes, given to ProfileAlertDialog.
        bikeMapViewModel.signals()
            .filter(ActionFilter)
            .map(EventCaster2)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProfileAlertDialog(this)
            )

        // Two map steps in a row: the signal is first cast, then BikeDetailDataMapper turns it
        // into the value that BikeDetailBinder binds.
        bikeMapViewModel.signals()
            .filter(BikeDetailSignalFilter)
            .map(BikeDetailSignalMapper)
            .map(BikeDetailDataMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BikeDetailBinder(this)
            )

        // Riding signals mapped by RidingSignalMapper reach ServerErrorNavigator only while the
        // stability check passes.
        bikeMapViewModel.signals()
            .filter(RidingSignalFilter)
            .map(RidingSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ServerErrorNavigator(this)
            )

        // Loading events go to LoadingProgressShower. This pipeline has no onBackpressureLatest
        // step, unlike most others here.
        bikeMapViewModel.signals()
            .filter(RidingDialogEventFilter)
            .map(ViewModelEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LoadingProgressShower(this)
            )

        // Bike state events mapped by BikeStateMapper go to LoadingProgressUpdater, with the same
        // operator chain as the pipeline above.
        bikeMapViewModel.signals()
            .filter(BikeStateEventFilter)
            .map(BikeStateMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LoadingProgressUpdater(this)
            )

        // Action events are cast by BikeMapStateCast and, only while the stability check passes,
        // trigger RidingInfoRefresher.
        bikeMapViewModel.signals()
            .filter(BikeActionEventFilter)
            .map(BikeMapStateCast)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RidingInfoRefresher(this)
            )

        // SerialNumberExtractor runs after the stability check, so extraction is skipped for
        // signals that are dropped.
        bikeMapViewModel.signals()
            .filter(FirstRidingDialogFilter)
            .map(ShowFirstRidingDialogMapper)
            .filterActivityStable()
            .map(SerialNumberExtractor)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UnlockConfirmDialogAction(this)
            )

        // Check-in URLs go to InternalWebViewOpener. onStart pushes an empty Optional into
        // checkInActionUrl each time the activity starts.
        bikeMapViewModel.signals()
            .filter(UserCheckInFilter)
            .map(CheckInActionUrlMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = InternalWebViewOpener(this)
            )

        // Two classes share the simple name CustomerCenterActionHandler. Kotlin needs import
        // aliases to use both, so this one is LinkUrlOpener and the app.bike.map one is
        // InquiryClickHandler.
        bikeMapViewModel.signals()
            .filter(CustomerCenterActionPredicate)
            .map(CustomerCenterActionCaster)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LinkUrlOpener(this)
            )

        // The 300 ms throttleLatestMillis step limits how often quick repeats of this event reach
        // RentScanNavigator.
        bikeMapViewModel.signals()
            .filter(BikeMapEventFilter)
            .map(EventCaster)
            .throttleLatestMillis(300L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RentScanNavigator(this)
            )

        // Reads the view model's stopLoadingAnimation relay directly instead of the signal stream,
        // so no filter or cast is needed.
        bikeMapViewModel.stopLoadingAnimation.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = StopLoadingOnResult(this)
            )

        // Enforce-return signals are cast and reduced to a message by
        // EnforceReturnMessageExtractor before EnforceReturnSheetShower receives them.
        bikeMapViewModel.signals()
            .filter(BikeEnforceReturnFilter)
            .map(BikeEnforceReturnCast)
            .map(EnforceReturnMessageExtractor)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = EnforceReturnSheetShower(this)
            )

        // Riding alerts go through a cast and then RidingAlertTextExtractor before
        // RidingAlertBinder binds the result.
        bikeMapViewModel.signals()
            .filter(RidingAlertFilter)
            .map(RidingAlertCaster)
            .map(RidingAlertTextExtractor)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RidingAlertBinder(this)
            )

        // Consecutive values are compared by their string form, so two statuses that print the
        // same are treated as one. This subscription is tied to destroy, while onStop separately
        // calls disposeJaltaLixStatusObservable on the view model.
        bikeMapViewModel.jaltaLixStatus.flowable()
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilDestroy(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RidingStatusBinder(this)
            )

        // Lifecycle events become a Flowable that keeps the latest value, and ResumeStateFilter
        // lets only resume states through.
        val resumeEvents = lifecycleObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter(ResumeStateFilter)
        // combineLatest emits nothing until all three sources have emitted once. After that it
        // emits on each resume and on each change of isJaltaLix or ridingId, pairing the change
        // with the last resume event. For example, a new ridingId while the screen stays resumed
        // still emits. distinctUntilChanged stops repeated equal values from triggering again.
        Flowables.combineLatest(
            resumeEvents,
            bikeMapViewModel.isJaltaLix.flowable().distinctUntilChanged(),
            bikeMapViewModel.ridingId.flowable().distinctUntilChanged(),
        )
            .map(RidingStatePairMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TakeReturnPhotoLauncher(this)
            )

        // The provider request runs on the IO scheduler. MapCreator may produce no map, in which
        // case the Maybe completes and EmptyAction runs instead of BikeMapSubscriber.
        bikeMapViewModel.getMapProvider()
            .subscribeOnIo()
            .flatMapMaybe(MapCreator(this))
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = EmptyAction,
                onSuccess = BikeMapSubscriber(this)
            )

        // Button state changes go to BikeStatusHandler on the main thread. This subscription is
        // tied to destroy rather than to the activity lifecycle.
        bikeMapViewModel.jaltaLixButtonState.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilDestroy(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BikeStatusHandler(this)
            )

        // Riding info is deduplicated by its string form before RidingInfoConsumer receives it,
        // again tied to destroy.
        bikeMapViewModel.jaltaLixInfo.flowable()
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilDestroy(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RidingInfoConsumer(this)
            )

        // Click streams use dialogErrorFunctions as their catch handler, while view model streams
        // use logErrorFunctions.
        binding.toolbar.backIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BackPressHandler2(this)
            )

        // Finish-ride clicks are turned into a riding id by RidingIdMapper and passed to
        // FinishRidingConsumer.
        binding.jaltaLixBottomSheet.finishRideClicks()
            .throttleUi()
            .filterActivityStable()
            .map(RidingIdMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishRidingConsumer(this)
            )

        // Pause clicks are mapped by RidingIdExtractor and then given to RidingPauseConsumer.
        binding.jaltaLixBottomSheet.pauseRideClicks()
            .throttleUi()
            .filterActivityStable()
            .map(RidingIdExtractor)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RidingPauseConsumer(this)
            )

        // Resume clicks are mapped by RidingIdMapper2 for RidingResumeUpdater. This chain has no
        // observeOnMain step.
        binding.jaltaLixBottomSheet.resumeRideClicks()
            .throttleUi()
            .filterActivityStable()
            .map(RidingIdMapper2)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RidingResumeUpdater(this)
            )

        // QrScanClickHandler runs before the stable-activity check, so it fires even when
        // navigation is then filtered out.
        binding.buttonGoToBikeScan.clicks()
            .throttleUi()
            .doOnNext(QrScanClickHandler(this))
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CameraPermissionHandler(this)
            )

        // The my-location button passes the stability check before LocationPermissionCheck runs.
        binding.buttonMyLocation.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LocationPermissionCheck(this)
            )

        // InquiryClickHandler is the alias of app.bike.map.CustomerCenterActionHandler.
        binding.buttonInquiry.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = InquiryClickHandler(this)
            )

        // Unlock clicks have no stability check, so LocationCheckHandler gets every throttled
        // click.
        binding.bikeDetailBottomSheet.selectedButtonUnlockClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LocationCheckHandler(this)
            )

        // Pricing-detail clicks go straight to PricingDetailLauncher, also without a stability
        // check.
        binding.bikeDetailBottomSheet.bikePricingDetailClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PricingDetailLauncher(this)
            )

        // StartArgsMapper turns the click into start arguments, which ReturnShotLauncher receives
        // only while the stability check passes.
        binding.bikeDetailBottomSheet.briveRexClicks()
            .throttleUi()
            .filterActivityStable()
            .map(StartArgsMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ReturnShotLauncher(this)
            )

        // System back uses BackPressHandler, while the toolbar back icon above uses
        // BackPressHandler2.
        setOnBackPressed(BackPressHandler(this))

        // Pairs each new set of HUD animations with the previous one so only changed parts are played
        Flowables.combineLatest(
            bikeMapViewModel.bikeBottomSheetAnimation,
            lifecycleObservable().toFlowable(BackpressureStrategy.LATEST),
        )
            .throttleWithTimeoutMillis(200L)
            .flatMapSingle(BikeStopHandler(this))
            .filter(HudResumeFilter)
            .map(HudComponentExtractor)
            .distinctUntilChangedAsString()
            .map(HudAnimationMapper(this))
            .scan(emptySet<HudAnimation>() to emptySet<HudAnimation>(), HudAnimationPairing)
            .map(HudAnimationMerger)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = CancelAnimationOnError(this)) + dialogErrorFunctions).onError,
                onNext = HudAnimationPlayer(this)
            )

        // Empty Optionals are dropped before UnwrapOptional is cast to the concrete function type
        // and applied. distinctUntilChanged then skips banners equal to the previous one. On
        // error, HideBannerOnError runs together with logErrorFunctions through the plus
        // composition.
        bikePromotionBannerViewModel.promotionBanner.flowable()
            .filter(IsPromotionBannerDefined())
            .map(UnwrapOptional as (Optional<PromotionBanner>) -> PromotionBanner)
            .distinctUntilChanged()
            .throttleLatestMillis(50L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = HideBannerOnError(this)) + logErrorFunctions).onError,
                onNext = BikeMapPromotionBannerHandler(this)
            )
    }

    /**
     * Adds the error-functions and view model providers to the component before injecting the
     * fields. The provider callback calls onProvide only when the object it gets is a
     * BikeMapViewModel; for any other type the safe cast gives null and nothing runs.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsProvider { activity })
            .plus(BikeMapViewModelProvider(activity, savedInstanceState) { viewModel ->
                (viewModel as? BikeMapViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    /**
     * Same extraction as onProvide but for an intent delivered to a running instance; there a
     * failure is logged and the intent is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            try {
                val kClass = SchemeArgs::class
                // The key is the qualified class name plus a suffix, for example
                // "kr.mellevo.socarapp4.feature.bike.BikeMapActivity.SchemeArgs<scheme-intent-args>".
                // jvmName is used only when qualifiedName is null, and the key must match the one
                // the sender used.
                val schemeArgs = activity.intentExtractor.extractStartIntent(
                    it,
                    (kClass.qualifiedName ?: kClass.jvmName) + "<scheme-intent-args>",
                    kClass,
                ) as SchemeArgs?
                if (schemeArgs != null) {
                    // Both fields are nullable, and each is pushed through asOptional whether or
                    // not it is set, so both relays get a new value on every parsed intent.
                    bikeMapViewModel.isEnforceReturn.onNext(schemeArgs.isEnforceReturn.asOptional())
                    bikeMapViewModel.bikesLocation.onNext(schemeArgs.location.asOptional())
                }
            } catch (e: Exception) {
                e.logError(activity)
            }
        }
    }

    /**
     * Disables the appContextProvider, which stays off until the next onResume turns it back on.
     */
    override fun onPause() {
        super.onPause()
        this@BikeMapActivity.appContextProvider.setEnable(false)
    }

    override fun onResume() {
        super.onResume()
        // Every resume logs a map view and asks the view model for the user status again, not just
        // the first one.
        bikeMapViewModel.logBikeMapView()
        bikeMapViewModel.getUserStatus()
        this@BikeMapActivity.appContextProvider.setEnable(true)
    }

    override fun onStart() {
        super.onStart()
        // Pushes an empty value into checkInActionUrl on every start, before any new URL can
        // arrive.
        bikeMapViewModel.checkInActionUrl.onNext(Optional.none())
    }

    override fun onStop() {
        super.onStop()
        // Stopping asks the view model to dispose its status observable, while the activity keeps
        // its own status subscription until destroy.
        bikeMapViewModel.disposeJaltaLixStatusObservable()
    }

    /**
     * Maps each sheet animation to a sheet state: isIn true gives FULL, false gives HIDDEN. For
     * example, JaltaLixSheetAnimation(true) opens the riding sheet fully.
     */
    internal fun animate(animation: HudAnimation.SheetAnimation) {
        when (animation) {
            is HudAnimation.SheetAnimation.BikeDetailSheetAnimation -> binding.bikeDetailBottomSheet.setState(
                if (animation.isIn()) BottomSheetBikeDetail.State.FULL else BottomSheetBikeDetail.State.HIDDEN
            )
            is HudAnimation.SheetAnimation.JaltaLixSheetAnimation -> binding.jaltaLixBottomSheet.setState(
                if (animation.isIn()) BottomSheetJaltaLix.State.FULL else BottomSheetJaltaLix.State.HIDDEN
            )
        }
    }

    /**
     * If the view is already in the target state, onEnd is called at once and nothing animates, so
     * the caller's completion logic runs either way. Otherwise isEnabled is switched before the
     * fade starts, and onEnd runs from the animator's end listener.
     */
    internal fun animateVisible(view: View, isVisible: Boolean, onEnd: () -> Unit, duration: Long) {
        if (view.isVisible == isVisible) {
            onEnd()
        } else {
            view.isEnabled = isVisible
            val animator = view.createFadeInOutAnimator(isVisible, duration)
            animator.addListener(AnimatorEndListener(onEnd))
            animator.start()
        }
    }

    /**
     * Returns an animator only for the ByAnimator kinds: a 300 ms slide for the scan button and a
     * 200 ms fade for the banner group, both accelerating. Sheet animations return null because
     * animate applies them as state changes.
     */
    internal fun createAnimator(animation: HudAnimation): Animator? = when (animation) {
        is HudAnimation.ByAnimator.BikeScanButton ->
            binding.buttonGoToBikeScan.createSlideByBottomAnimator(animation.isIn(), 300L).apply {
                setDuration(300L)
                setInterpolator(AccelerateInterpolator())
            }
        is HudAnimation.ByAnimator.GroupFloatingBanner ->
            binding.groupFloatingBanner.createFadeInOutAnimator(animation.isIn(), 200L).apply {
                setDuration(200L)
                setInterpolator(AccelerateInterpolator())
            }
        is HudAnimation.SheetAnimation -> null
    }

    /**
     * Only RESULT_CANCELED closes the screen with the paging transition. Any other code, such as
     * RESULT_OK, leaves the map open.
     */
    internal fun doOnActivityResult(resultCode: Int) {
        if (resultCode == ResultCodes().RESULT_CANCELED) {
            activity.finishWithTransition().asPaging()
        }
    }

    /**
     * Locks on the activity like the other loading methods, and does nothing when no dialog is
     * shown.
     */
    internal fun finishLoadingProgress() = synchronized(this) {
        loadingDialog?.finishAnimation()
    }

    /**
     * PromotionBannerIntentFactory yields a Maybe, so clicks that produce no intent are skipped.
     * Each call adds another subscription that lasts until destroy, so calling this twice for the
     * same banner handles every click twice.
     */
    internal fun initPromotionBannerClicks(banner: BannerEventSource) {
        banner.bannerClicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe(PromotionBannerIntentFactory(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = IntentRequester(this)
            )
    }

    /**
     * Writes to the viewModel parameter, not to bikeMapViewModel, because injection may not have
     * assigned that field yet when the provider calls back. Unlike onNewIntent, a parsing failure
     * here also finishes the activity.
     */
    private fun onProvide(viewModel: BikeMapViewModel) {
        try {
            val kClass = SchemeArgs::class
            val schemeArgs = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (kClass.qualifiedName ?: kClass.jvmName) + "<scheme-intent-args>",
                kClass,
            ) as SchemeArgs?
            if (schemeArgs != null) {
                viewModel.isEnforceReturn.onNext(schemeArgs.isEnforceReturn.asOptional())
                viewModel.bikesLocation.onNext(schemeArgs.location.asOptional())
            }
        } catch (e: Exception) {
            e.logError(viewModel)
            activity.finish()
        }
    }

    internal fun openInternalWebView(url: String) {
        val activity = activity
        val startArgs = WebViewActivity.StartArgs(url)
        val launcher: ActivityResultLauncher<Intent> = webViewLauncher
        // compareAndSet lets only one web view launch through until webViewLauncher's callback
        // sets the flag back to true. For example, with two quick calls the first flips true to
        // false and launches, and the second skips the launch.
        if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity.getContext(), WebViewActivity::class.java)
                val kClass = WebViewActivity.StartArgs::class
                activity.intentExtractor.putToStartIntent(
                    intent,
                    (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    WebViewActivity.StartArgs::class,
                )
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                e.logError(activity)
                // Reopens the gate before rethrowing; otherwise a failed launch would leave every
                // later web view request blocked.
                activity.isEnableRequestActivityForResult.set(true)
                throw e
            }
        }
        // The default start transition is applied even when the gate skipped the launch.
        activity.StartTransition().asDefault()
    }

    internal fun openLinkUrl(url: String) {
        // Opens the URL with ACTION_VIEW through the activity's requestActivity helper, with the
        // default transition; no check is made on the URL's content first.
        activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))).asDefault()
    }

    internal fun showBikeEnforceReturnBottomSheet(description: String) {
        val popup = BikeEnforceReturnBottomSheet.builder()
            .setBikeEnforceReturnDesc(description)
            .show(supportFragmentManager) ?: return
        // The tapped button leads to RidingIdFetcher, and results without a value are dropped by
        // OptionDefinedChecker. take(1) then lets only the first defined result reach
        // RidingFinisher, and the subscription ends with the popup's view.
        popup.buttonBikeEnforceReturnClick()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(RidingIdFetcher(this))
            .filter(OptionDefinedChecker())
            .map(UnwrapEnforceReturnResult)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RidingFinisher(this)
            )
    }

    internal fun showBottomSheetCreditCardPopup(
        title: String?,
        description: String?,
        buttonText: CharSequence?,
        icon: Int?,
        url: String?,
    ) {
        // Every text, icon and URL argument is nullable and passed through as given. take(1) means
        // only the first register click reaches OpenLinkDismissAction.
        val popup = RegisterBottomSheet.builder(context)
            .setTextTitle(title)
            .setTextDescription(description)
            .setButtonText(buttonText)
            .setIcon(icon)
            .show(supportFragmentManager) ?: return
        popup.registerButtonClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenLinkDismissAction(url, popup, this)
            )
    }

    internal fun showBottomSheetLocationPermissionNotFound(launcher: ActivityResultLauncher<Array<String>>) {
        // The sheet cannot be cancelled, so it closes only through the relay or its buttons, and
        // nothing further happens if show returns null.
        val popup = LocationPermissionBottomSheet.builder()
            .setCancelable(false)
            .show(supportFragmentManager) ?: return
        // Resets the initial-camera flag to false while the permission sheet is shown.
        bikeMapViewModel.cameraInitialPositioned.onNext(false)
        // Each emission of locationBottomSheetClose dismisses this popup; the subscription ends
        // with the popup's view.
        bikeMapViewModel.locationBottomSheetClose.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DismissDialogAction(popup)
            )
        // This button has no take(1), so the user can request permission with the given launcher
        // again and again while the sheet is open.
        popup.goForLocationPermissionAllowButtonClick()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LocationPermissionRequester(this, launcher)
            )
        // Only the first "next time" click is handled, because of take(1).
        popup.nextTimeButtonClick()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = NextTimeClickHandler(this)
            )
    }

    /**
     * Creates and shows a dialog only when none exists, so repeated calls keep a single dialog.
     * loadingEnd is subscribed before startAnimation, so an end signal sent once the animation
     * runs already has a subscriber. Its 300 ms throttle limits how often DismissDialogHandler is
     * invoked.
     */
    internal fun showLoadingProgress() = synchronized(this) {
        var dialog = loadingDialog
        if (dialog == null) {
            dialog = BikeRentLoadingDialog(context)
            dialog.show()
            dialog.loadingEnd.flowable()
                .throttleLatestMillis(300L)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilStop(dialog)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = DismissDialogHandler(this, dialog)
                )
            dialog.startAnimation()
        }
        loadingDialog = dialog
    }

    /**
     * Nulling the field after dismissing means the next showLoadingProgress builds a fresh dialog
     * instead of reusing the dismissed one.
     */
    internal fun stopLoadingProgress() = synchronized(this) {
        loadingDialog?.let {
            it.stopLoading()
            it.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Builds the full HUD state for one target screen: every element appears exactly once, shown
     * only when it belongs to that screen. Example: JaltaLix gives scan button out, banner out,
     * detail sheet out, riding sheet in.
     */
    internal fun toHudAnimationSet(hudToShow: BikeMapViewModel.HudComponentToShow): Set<HudAnimation> {
        val isDefault = hudToShow == BikeMapViewModel.HudComponentToShow.Default
        val isBikeDetail = hudToShow == BikeMapViewModel.HudComponentToShow.BikeDetail
        val isJaltaLix = hudToShow == BikeMapViewModel.HudComponentToShow.JaltaLix
        // Exactly one of the three flags can be true. For example, BikeDetail gives the scan
        // button out, the banner out, the detail sheet in and the riding sheet out.
        return setOf(
            HudAnimation.ByAnimator.BikeScanButton(isDefault),
            HudAnimation.ByAnimator.GroupFloatingBanner(isDefault),
            HudAnimation.SheetAnimation.BikeDetailSheetAnimation(isBikeDetail),
            HudAnimation.SheetAnimation.JaltaLixSheetAnimation(isJaltaLix),
        )
    }

    internal fun updateLoadingProgress() = synchronized(this) {
        loadingDialog?.update()
    }

    /**
     * Moshi generates the adapter. Both properties default to null, so keys missing from the
     * intent payload parse as null.
     */
    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val isEnforceReturn: Boolean? = null,
        val location: Location? = null,
    ) : SchemeIntentKeys

    /**
     * Each subclass carries whether the element should be shown (isIn) and whether the animation
     * must be played even without a change (requireAlwaysPerform). ByAnimator kinds leave
     * requireAlwaysPerform false, while sheet kinds set it to true.
     */
    sealed class HudAnimation(
        private val isIn: Boolean,
        val requireAlwaysPerform: Boolean = false,
    ) {
        /**
         * Animated through animators built by createAnimator. As data classes, two instances with
         * the same isIn are equal.
         */
        sealed class ByAnimator(isIn: Boolean) : HudAnimation(isIn) {
            data class BikeScanButton(private val isIn: Boolean) : ByAnimator(isIn) {
                override fun isIn(): Boolean = isIn
            }

            data class GroupFloatingBanner(private val isIn: Boolean) : ByAnimator(isIn) {
                override fun isIn(): Boolean = isIn
            }
        }

        /**
         * Applied as sheet states through animate. The concrete classes are not data classes, so
         * two instances are never equal, even with the same isIn.
         */
        sealed class SheetAnimation(isIn: Boolean, requireAlwaysPerform: Boolean) :
            HudAnimation(isIn, requireAlwaysPerform) {

            class BikeDetailSheetAnimation(isIn: Boolean) : SheetAnimation(isIn, true)
            class JaltaLixSheetAnimation(isIn: Boolean) : SheetAnimation(isIn, true)
        }

        /**
         * By default reads the private field of the base class. The ByAnimator data classes
         * override it with their own property of the same name.
         */
        open fun isIn(): Boolean = isIn

        /**
         * Prints the simple class name with the current isIn, for example
         * "JaltaLixSheetAnimation(isIn=true)".
         */
        override fun toString(): String {
            return "${this::class.java.simpleName}(isIn=${isIn()})"
        }
    }
}
