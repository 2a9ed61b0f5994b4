package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.dialog.BaseBindingActivity
import app.lifecycle.LifecycleEvent
import app.state.RequestCodeBase2
import app.state.ResultCodes
import io.reactivex.BackpressureStrategy as b_2
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables as e_2
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.firstOrNone
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import sidebar.SidebarController
import mellevo.Mellevo.databinding.ActivityRentMapBinding

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    private var snackbar: DesignComponentSnackbar? = null

    lateinit var promotionBannerViewModel: PromotionBannerViewModel
    lateinit var rentMapViewModel: RentMapViewModel
    lateinit var timeViewModel: RentTimeViewModel
    lateinit var webViewClient: WebViewClient

    private lateinit var launcher: ActivityResultLauncher<Intent>

    @Suppress("BooleanMethodIsAlwaysInverted")
    override fun handleBackPressedForSidebar(): Boolean {
        // Returns true only when the drawer was open and is being closed, so the back press is
        // consumed. Otherwise the caller falls through to the default back handling.
        val drawerVisible = binding.drawerLayout.isDrawerOpen(binding.drawerSideLayout)
        if (drawerVisible) {
            closeSidebar(true)
        }
        return drawerVisible
    }

    private fun scrollToSelectedFilter() {
        // Waits for the first true from the map's entry animation and only then reads the selected
        // positions. With several selections, only the first position is scrolled to.
        rentMapViewModel.initializeAnimationDone.flowable().filter { it }.firstOrError()
                .flatMap {
                    carProductFilterViewModel.selectedPositions
                }
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onSuccess = { selectedPositions ->
                    val position = selectedPositions.firstOrNull()
                    position?.let {
                        // Posting defers the scroll until after pending layout, so the list has
                        // its items when it scrolls.
                        binding.containerFilter.recyclerViewProductFilter.post {
                            binding.containerFilter.recyclerViewProductFilter.scrollToPosition(it)
                        }
                    }
                })
    }

    private fun observeSelectedZone() {
        // On every RESUME, reads the zone's current value once. The switchMap drops an unfinished
        // read from an earlier resume, and an empty zone is skipped. This refreshes the start
        // location after returning from other screens.
        lifecycleObservable()
                .toFlowable(b_2.LATEST)
                .filter { it == LifecycleEvent.RESUME }
                .switchMapSingle {
                    rentMapViewModel.selectedZone.firstOrNone()
                }
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .subscribeOnIo()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = {
                    rentMapViewModel.refreshStartLocationForZone()
                })
    }

    override fun createViewState(): BaseBindingActivity<ActivityRentMapBinding>.BindingFactory =
            BindingFactory(ActivityRentMapBinding::inflate)

    private fun observeSchemeSearchKeyword() {
        // The keyword is reset to none after launching, so a repeated emission of the same value
        // does not open the search screen twice.
        rentMapViewModel.schemeSearchKeyword.flowable()
                .filterActivityStable()
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .flatMapSingle { keyword ->
                    rentMapViewModel.getUserLocation().map { location ->
                        SearchActivity.StartArgs(keyword, location)
                    }
                }
                .flatMapSingle {
                    // Clears the car-class filter before the search screen opens. The map passes
                    // the StartArgs through unchanged, so the launch waits for the reset to
                    // finish.
                    rentMapViewModel.setFilteredCarClasses(FilteredCarProduct()).map { _ -> it }
                }
                .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = { startArgs ->
                    rentMapViewModel.schemeSearchKeyword.onNext(Optional.none())
                    activity.launch(startArgs, launcher)
                })

        // The flag is reset to none whether it was true or false, so each scheme request is
        // handled once. A false value only clears the flag and never closes the drawer.
        rentMapViewModel.schemeSidebarOpen.flowable()
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = { isOpen ->
                    if (isOpen) {
                        binding.drawerLayout.openDrawer(binding.drawerSideLayout)
                    }
                    rentMapViewModel.schemeSidebarOpen.onNext(Optional.none())
                })
    }

    private fun observeCarProductFilter() {
        // Any filter signal scrolls the filter list back to the current selection. Errors are
        // logged and the stream is resubscribed instead of ending.
        carProductFilterViewModel.signals()
                .filter { it is CarProductFilterViewModel.Signal }
                .map { it as CarProductFilterViewModel.Signal }
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = {
                    scrollToSelectedFilter()
                })

        // Keeps the map's filters in step with every selection made in the filter list.
        carProductFilterViewModel.selectedFilters.flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = {
                    rentMapViewModel.selectedFilters.onNext(it)
                })
    }

    /**
     * Codes come from next() in declaration order, so reordering the entries changes their values.
     */
    object PlayServicesRequestCodes : RequestCodeBase2() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    /**
     * Each call to next() gives the next code, so adding entries in the middle shifts the ones
     * after them.
     */
    object ActionCodes : ResultCodes() {
        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    companion object
}
