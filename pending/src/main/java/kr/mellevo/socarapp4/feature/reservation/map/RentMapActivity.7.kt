package kr.mellevo.socarapp4.feature.reservation.map

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseBindingActivity
import app.state.RequestCodeBase
import app.state.ResultCodes
import app.state.requestPermissionsTotalLocation
import io.reactivex.Single as k0_2
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables as e_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import app.device2.isPermissionGrantedPartialLocation
import app.relay.EventRelay
import rx.single.catchErrorFunctions
import app.di.ads.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import sidebar.SidebarController
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRentMapBinding
import text.spans.VerticalCenteredImageSpan
import app.uri.emptyText
import app.uri.spaceText

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    val isMapReadySubject = EventRelay<Boolean>()

    object RequestCodes : RequestCodeBase() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            rentMapViewModel.logMapToSearchSuccess()
            // A missing intent, extras bundle or "searchResult" entry ends the callback quietly,
            // after the success log has already been recorded.
            val userChoice = result.data?.extras?.getParcelable<UserChoice>("searchResult") ?: return@registerForActivityResult
            rentMapViewModel.saveAddressAsCurrent(userChoice)
            // A blank subtitle leads to a city lookup for the chosen coordinates and the map stays
            // open; any other subtitle closes this screen with UNAVAILABLE.
            if (userChoice.subTitle.isNullOrBlank()) {
                rentMapViewModel.requestRentMapCity(lat = userChoice.latitude, lng = userChoice.longitude)
            } else {
                lifecycleScope.launch {
                    // The 500 ms delay runs in lifecycleScope, so setResult and finish are dropped
                    // if the activity is destroyed before it ends.
                    delay(500)
                    setResult(MapAction.UNAVAILABLE)
                    finish()
                }
            }
        }
    }

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Runs whatever the user answered in the permission prompt, including a full denial.
        showGpsDialogIfNeeded()
    }

    @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
    fun bindRxStreams() {
        with(binding) {
            with(containerFilter.recyclerViewProductFilter) {
                adapter = productFilterAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // With no item animator, chip list updates from submitList apply without change
                // animations.
                itemAnimator = null
                // Keeps at most one recycled view per filter view type, which bounds the pool for
                // a short horizontal chip row.
                recycledViewPool.also { pool ->
                    ProductFilterAdapter.ViewType.values().forEach { viewType ->
                        pool.setMaxRecycledViews(viewType.viewType, 1)
                    }
                }
                addItemDecoration(MapItemSpacingDecoration())
            }

            carProductFilterViewModel.isFilterNotEmpty()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        binding.containerFilter.buttonFilter.setStateBoolean0(it)
                    }
                )

            // The back icon uses the dispatcher so any registered back callbacks run before the
            // close event is logged.
            binding.toolbar.backIcon.clicks().throttleUi().filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        onBackPressedDispatcher.onBackPressed()
                        logCarListCloseFromClick()
                    }
                )

            binding.toolbar.end1ActionIcon.clicks().throttleUi().filterActivityStable()
                .flatMapSingleIf { false }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        binding.drawerLayout.openDrawer(binding.drawerSideLayout)
                    }
                )

            // Re-renders whenever the address, the deliverability of the shown markers or the
            // presence of a shortcut zone changes; nothing is drawn until all three have emitted
            // at least once.
            e_2.combineLatest(
                rentMapViewModel.addressToShow,
                rentMapViewModel.markersToShow.flowable().map { it.option }.map { it.isDeliverableLocation },
                rentMapViewModel.shortcutZoneId.flowable().map { it.isDefined }
            ).catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        val (address, available, shortCutVisible) = it
                        val drawableId = when (address.mode) {
                            RentMapViewModel.AddressMode.SEARCH_RESULT -> R.drawable.legacy_ic_18_poi_fill_red_050
                            // In map-center mode the icon colour shows deliverability: blue when
                            // the location is deliverable, grey when it is not.
                            RentMapViewModel.AddressMode.MAP_CENTER -> if (available) R.drawable.legacy_ic_18_delivery_blue_050 else R.drawable.legacy_ic_18_delivery_grey_040
                        }

                        val iconSpan = VerticalCenteredImageSpan(context, drawableId, 2)
                        val builder = SpannableStringBuilder.valueOf(spaceText(2))
                        builder.setSpan(iconSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.append(address.text)

                        binding.locationDetail.text = if (address.text.isNullOrBlank()) {
                            // A null or blank address shows empty text instead of a lone icon.
                            emptyText()
                        } else {
                            builder
                        }

                        binding.locationDetail.gravity = if (shortCutVisible) (Gravity.START or Gravity.CENTER_VERTICAL) else Gravity.CENTER
                        binding.containerShortCut.setVisible(shortCutVisible)
                    }
                )

            // Opens the search screen starting from the user's current location
            topSearchBar.clicks().throttleUi().filterActivityStable()
                .flatMapSingleIf { false }
                .flatMapSingle { rentMapViewModel.userLocation.map { location -> SearchActivity.StartArgs(location) } }
                .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        activity.startActivityForResult<SearchActivity, SearchActivity.StartArgs>(it, searchLauncher)
                    }
                )

            // throttleLatestMillis(50) followed by distinctUntilChanged limits toggles to one per
            // 50 ms and skips repeats of the same state.
            rentMapViewModel.showMyLocationButton.flowable().throttleLatestMillis(50).distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        binding.buttonMyLocation.isEnabled = it
                    }
                )

            buttonMyLocation.clicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        if (isPermissionGrantedPartialLocation(appContext)) {
                            // With partial location permission already granted, this only emits on
                            // the map-ready relay, and no permission request is made.
                            isMapReadySubject.onNext(true)
                        } else {
                            rentMapViewModel.onRequestLocationPermission()
                            // The result comes back through permissionLauncher, which then checks
                            // whether the GPS dialog is needed.
                            requestPermissionsTotalLocation(permissionLauncher)
                        }
                    }
                )


            // Here the visibility flag is debounced, unlike the throttle on the my-location
            // button, so only a value that stays unchanged for 50 ms animates the pin button.
            rentMapViewModel.showPinLocationButton.flowable().throttleWithTimeoutMillis(50).distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        animateVisibility(200L, binding.buttonPinLocation, {}, it)
                    }
                )


            buttonPinLocation.clicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        rentMapViewModel.onSelectStartAgain()
                    }
                )

            // After the initial animation, announce filter changes while the car list is hidden
            rentMapViewModel.initializeAnimationDone.flowable()
                .filter { it }
                .firstOrError()
                .flatMapPublisher { carProductFilterViewModel.filterDifference }
                .filter {
                    // The snackbar only fires when the difference holds a value and the car list
                    // is hidden, so filter changes made while the list is open produce no message.
                    it.isDefined && isHidden(binding.carList.state)
                }
                .map { it.getOrThrow() }
                .flatMapSingle { ids ->
                    carProductFilterViewModel.shouldShowDefaultDescription
                        .first(false)
                        .flatMap {
                            k0_2.just(
                                if (it) {
                                    getString(filteredProductSnackbarMessageRes, ids.size)
                                } else {
                                    getString(filtersChangedRes)
                                }
                            )
                        }
                }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { description ->
                        showSnackbar(description, binding.rentMapTimeViewer, 0)
                        carProductFilterViewModel.setFilterDefaultDescription(false)
                    }
                )

            // Each chip list replaces the adapter contents through submitList.
            carProductFilterViewModel.filterChips
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        productFilterAdapter.submitList(it)
                    }
                )

            containerFilter.buttonFilter.clicks().throttleUi().filterActivityStable()
                .flatMapSingleIf { false }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        carProductFilterViewModel.routeFilter()
                    }
                )

            // The shortcut click handles the action first and logs it second.
            containerShortCut.clicks().throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        rentMapViewModel.onClickShortcut()
                        rentMapViewModel.logShortcutZoneClicks()
                    }
                )
        }
    }

    object ActionCodes : ResultCodes() {
        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    companion object
}
