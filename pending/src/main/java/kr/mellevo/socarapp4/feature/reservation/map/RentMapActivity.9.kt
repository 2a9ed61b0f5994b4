package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import app.dialog.BaseBindingActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel.PinMessageType
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilLifecycle
import app.map.MapIntegrator
import app.marker.MarkerIconFactory
import options.MapOptions
import app.relay.EventRelay
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import app.rxview.clicks
import sidebar.SidebarController
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRentMapBinding
import app.state.RequestCodeBase
import state.ResultCodeBase
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    private val activityLifecycleHelper = MarkerIconFactory(this)

    private val isMapReadySubject = EventRelay.create<Boolean>()

    private lateinit var contextProvider: MapOptions

    private lateinit var searchLauncher: ActivityResultLauncher<Intent>

    fun subscribeToMapStreams() {
        // The spacer height is the marker bottom padding plus MAP_CENTER_OFFSET, which is a
        // dimension resource id, not a pixel size, so the sum is whatever setLayoutHeight makes of
        // it.
        binding.mapCenterTrick.setLayoutHeight(MarkerIconFactory.MARKER_BOTTOM_PADDING + MAP_CENTER_OFFSET)
        binding.mapPinView.setUseAnimation(true)

        // Each stream below logs errors, resumes, and resubscribes on completion through
        // repeatWhen, so a failing or finished source does not stop updates for the activity's
        // lifetime.
        rentMapViewModel.markersToShow
            .flowable()
            .map { it.pinCondition }
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.mapPinView.setCondition(it) },
            )

        // distinctUntilChanged after the presence mapping means the pin view only toggles when
        // regions appear or disappear, not on every region update.
        rentMapViewModel.deliveryRegionsToShow
            .flowable()
            .map(OptionalListPresentPredicate)
            .distinctUntilChanged()
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.mapPinView.setVisible(it) },
            )

        // combineLatest emits only after both the pin message type and the delivery-region
        // presence have each emitted at least once; until then the pin message keeps its layout
        // state.
        Flowables
            .combineLatest(
                rentMapViewModel.pinMessageType.flowable(),
                rentMapViewModel.deliveryRegionsToShow.flowable().map { it.isDefined },
            )
            .map(PinMessageTypeMapper)
            .distinctUntilChanged()
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (type, isPinVisible) ->

                    binding.mapPinMessage.text = context.getString(
                        when (type) {
                            PinMessageType.AVAILABLE -> R.string.pin_available_rental_point
                            PinMessageType.UNAVAILABLE -> R.string.pin_unavailable_rental_point
                            else -> R.string.empty_string
                        },
                    )

                    binding.mapPinMessage.setVisible(isPinVisible)
                    binding.mapPinMessage
                        .animate()
                        .alpha(if(isPinVisible) 1f else 0f)
                        .setStartDelay(if(isPinVisible) 500L else 0L)
                        .setDuration(if(isPinVisible) 200L else 1L)
                        .setInterpolator(AccelerateInterpolator())
                },
            )

        // The map is created once per emission of mapProvider; every stream that needs the map is
        // subscribed inside onSuccess, so none of them runs before the map exists.
        rentMapViewModel.mapProvider
            .subscribeOnIo()
            .flatMapMaybe {
                // Map creation runs on the io scheduler because of subscribeOnIo above; results
                // return to the main thread before onSuccess touches views or the map.
                MapIntegrator.newMap(
                    fragmentManager = supportFragmentManager,
                    mapHolderGetter = { R.id.mapContainer },
                    integratedMap = it,
                    useDefaultHandler = true,
                    mapOptions = contextProvider,
                    lifecycleHelper = activityLifecycleHelper,
                )
            }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { map ->

                    map.setLatLngBoundsForIncludeAll(MapLocations.DELIVERY_OUTBOUND)

                    isMapReadySubject.flowable()
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = RentMapActivityMyLocationHandler(map, this),
                        )

                    rentMapViewModel.zoomLevels
                        .distinctUntilChanged()
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = ZoomLevelsConsumer(map),
                        )

                    rentMapViewModel.cameraToUpdate
                        .flowable()
                        .filter(RentMapActivityCameraOptionalCheck)
                        .map(RentMapActivityOptionalUnwrap)
                        .flatMapSingle(CameraToShowMapper(this))
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = CameraUpdateConsumer(map, this),
                        )

                    rentMapViewModel.deliveryRegionsToShow
                        .flowable()
                        .distinctUntilChangedAsString()
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = DeliveryPolygonConsumer(map),
                        )

                    rentMapViewModel.markersToShow
                        .flowable()
                        .map { it.allMarkers }
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MarkersConsumer(map),
                        )

                    map.mapMoving
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MapMovingConsumer(this),
                        )

                    map.mapState
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MapStateConsumer(this),
                        )

                    map.backgroundClicks()
                        .catchErrorFunctions(dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = RentMapActivityClearStartMarker(this),
                        )

                    map.markerClicks()
                        .filter(RentMapActivityMarkerTypeFilter)
                        .filter(MapMarkerV2Predicate)
                        .map(RentMapActivityMarkerItemCast)
                        .catchErrorFunctions(dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = RentMapActivityMarkerClickHandler(this),
                        )

                    Observable
                        .merge(
                            binding.mapPinMessage.clicks().map(RentMapActivityPinConditionMapper(this)),
                            binding.mapPinView.clicksToContents(),
                        )
                        .throttleUi()
                        .filter(RentMapActivityDeliverableCondition)
                        .flatMapSingle(RentMapActivityMapStateFirstOrNone(map))
                        .map(RentMapActivityMapStateToLocation())
                        .filter(RentMapActivityLocationOptionalCheck)
                        .map(RentMapActivityOptionalValueUnwrap)
                        .catchErrorFunctions(dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = RentMapActivityRouteDeliveryHome(this),
                        )

                    calcMapPadding()
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MapLayoutInsetsConsumer(map, this),
                        )

                    calcMapPadding()
                        .throttleWithTimeoutMillis(200)
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MapLayoutInsetsEventConsumer(map),
                        )

                    lifecycleObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .filter { it.isResumed }
                        .flatMapSingle(RentMapActivityInitialCameraZip(this))
                        .throttleWithTimeoutMillis(50)
                        .filter { !it.first.noPermissionState && it.second == null }
                        .map(LocationSelectionMapper)
                        .subscribeOnIo()
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = SearchLocationConsumer(this),
                        )
                },
            )
    }

    /**
     * Request codes come from next() on RequestCodeBase, so adding or reordering entries here
     * shifts their values.
     */
    object PlayServicesRequestCodes : RequestCodeBase() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    /**
     * These result codes are also assigned in declaration order by next(); keep the order stable
     * while other screens compare against them.
     */
    object ActionCodes : ResultCodeBase() {
        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    companion object {
        private val MAP_CENTER_OFFSET = R.dimen.map_marker_device_offset
    }
}
