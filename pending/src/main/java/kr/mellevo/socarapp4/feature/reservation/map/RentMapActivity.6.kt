package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.state.RequestCodeBase
import app.state.ResultCodes
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import app.lifecycle7.untilLifecycle
import map.MapOptions
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.firstOrNone
import rx.single.irrelevant
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import sidebar.SidebarController
import mellevo.Mellevo.databinding.ActivityRentMapBinding
import app.format.currentMillis

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    lateinit var rentMapViewModel: RentMapViewModel
    lateinit var carListViewModel: CarListViewModel
    val currentMillisSubject = EventRelay<Long>()

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    val contextProvider: MapOptions = MapOptions()

    /*
        Override method
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The callback routes each provided view model to the onProvide overload that matches its
        // type. View models of any other type are ignored.
        val rentMapComponent = appComponent.plus(ErrorFunctionsModule { activity })
            .plus(RentMapModule(activity, savedInstanceState) { viewModel ->
                (viewModel as? RentMapViewModel)?.let { onProvide(it) }
                (viewModel as? RentTimeViewModel)?.let { onProvide(it) }
            })
        component = rentMapComponent
        rentMapComponent.inject(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to the running instance goes through the same handling.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Disabled here and re-enabled in onResume, paired with the web view timers.
        contextProvider.setEnable(false)
        dataBinding.webDialog.pauseWebViewTimers()
    }

    override fun onResume() {
        super.onResume()

        // Deferred with post so the layout runs after containerTopUi has been measured.
        dataBinding.containerTopUi.post {
            realignTopLayout()
        }

        // Publishes the current time at once, through the startWith(-1) value, and then every
        // TIME_TICK_WIDTH ms. Latest-only backpressure drops ticks that pile up, and the stream
        // stops with the lifecycle.
        Flowable.interval(TIME_TICK_WIDTH, TimeUnit.MILLISECONDS, Schedulers.io())
            .startWith(-1)
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError, onNext = {
                    currentMillisSubject.onNext(Long.currentMillis())
                })

        // Waits for the first defined map, then pairs its camera target with the scheme zone id,
        // or an empty id when there is none, to sync the available interval once per resume.
        rentMapViewModel
            .mapState.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .firstElement()
            .flatMapSingleElement { map ->
                rentMapViewModel.schemeZone.first()
                    .map { zoneId ->
                        map.cameraPosition.target to zoneId.getOrEmpty()
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}, onSuccess = { (location, zoneId) ->
                timeViewModel.syncAvailableInterval(location, zoneId)
            })
        rentMapViewModel
            .timeIntervalDefined
            .flatMapSingleElement {
                // Both scheme values are read once, after the time interval is defined, so zone
                // and bounds selection always happen after the interval exists.
                Singles.zip(
                    rentMapViewModel.schemeZone.first(), rentMapViewModel.schemeBounds.first()
                )
            }.flatMapSingleElement { (zoneId, bounds) ->
                // A zone or bounds from the scheme clears the car class filter first
                if (zoneId.isDefined || bounds.isDefined) {
                    // The filter is reset before onSelectSchemeZoneId or onSelectBounds runs, so
                    // the scheme's zone or bounds are applied with an empty car class filter.
                    rentMapViewModel.setFilteredCarClasses(FilteredCarProduct())
                } else {
                    Singles.irrelevant()
                }.map { (zoneId to bounds) }
            }
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { (optionalZoneId, optionalBounds) ->
                    if (optionalZoneId.getOrNull() != null) {
                        rentMapViewModel.onSelectSchemeZoneId(optionalZoneId.getOrEmpty())
                    } else {
                        // A false value still has to be published here, because the combined gate
                        // below waits for a defined zone flag before it can decide anything.
                        rentMapViewModel.zoneSelectedFromScheme.onNext(false.asOptional())
                    }
                    optionalBounds.getOrNull()?.let {
                        rentMapViewModel.onSelectBounds(it)
                    }
                    rentMapViewModel.boundsSelectedFromScheme.onNext((optionalBounds.getOrNull() != null).asOptional())
                })

        // Runs once, on the first emission after all four inputs hold a defined value and the
        // camera has finished its initial positioning. True means the time arguments are valid and
        // the scheme selected either a zone or bounds; any other combination falls back to
        // requestRentMap.
        Flowables.combineLatest(
            timeViewModel.isValidArgsInterval.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            rentMapViewModel.zoneSelectedFromScheme.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            rentMapViewModel.boundsSelectedFromScheme.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            rentMapViewModel.cameraInitialPositioned.flowable().filter { it }
        ) { isArgsReady, zoneSelected, boundsSelected, _ ->
            isArgsReady && zoneSelected || isArgsReady && boundsSelected
        }.firstElement()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}, onSuccess = {
                if (it) {
                    startRentMap()
                } else {
                    requestRentMap()
                }
            })

        contextProvider.setEnable(true)

        promotionBannerViewModel.promotionRefreshTrigger.let { onNextIrrelevant(it) }
        rentMapViewModel.logViewRentMap()

        rentMapViewModel.refreshShortcutZoneId()

        rentMapViewModel.checkMellevoPassSubscription()
        rentMapViewModel.checkPassportSubscription()

        rentMapViewModel.getBusinessProfile()

        rentMapViewModel.initIsProfileTooltipShown(CLASS_NAME)

        // If the sheet emits no state, it defaults to HIDDEN. The zone id is logged only when a
        // pin location detail is present.
        Singles.zip(
            dataBinding.carList.stateChanges().first(BottomSheetCarList.State.HIDDEN),
            carListViewModel.pinLocationDetail.firstOrNone().subscribeOnIo()
        )
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError) { (state, optionalPinLocationDetail) ->
                if (state == BottomSheetCarList.State.HIDDEN) {
                    rentMapViewModel.logCloseCarList()
                } else {
                    carListViewModel.logViewCarList(optionalPinLocationDetail.getOrNull()?.zoneData?.zone?.id)
                }
            }

        dataBinding.webDialog.resumeWebViewTimers()
    }

    companion object {
        /**
         * 30 s in milliseconds.
         */
        private val TIME_TICK_WIDTH = 30_000L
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
}
