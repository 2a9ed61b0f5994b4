/*
 * Shows a usage history screen with three switchable lists in one RecyclerView, each list fed by
 * its own view model. A StateRelay holds the selected mode. onCreate combines that mode with the
 * three item streams to choose which list the HistoryAdapter receives, and with the three page
 * states to decide whether an empty page shows. The adapter maps each HistoryItemHolder subtype to
 * a ViewType and an inner view holder: the header row selects tabs and opens the filter, the tab
 * row writes the mode, and list rows open detail screens. Any screen started through
 * resultLauncher reloads all three view models when it returns, and the footer asks for more pages
 * only while none of them is loading.
 */
package kr.mellevo.socarapp4.feature.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.animation.RecyclerItemAnimator
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import jz.AppComponent
import app.support.toDurationTime
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import app.format.currentMillis
import app.format.isFutureMillis
import app.format.isPastMillis
import app.format.toKiloString
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.designsystem.tags.DesignComponentTags2
import kr.mellevo.protobuf.apis.purchase.frontend.v1.Purchase
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.AddressedRentalLocation
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem
import kr.mellevo.protocol.toDateFullFormattedText
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import app.relay.StateRelay
import app.device2.getColorCompat
import rx.single.catchErrorFunctions
import rx.single.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ServiceType
import kr.mellevo.socarapp4.feature.history.HistoryType
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityHistoryBinding
import mellevo.Mellevo.databinding.ItemHistoryBikeBinding
import mellevo.Mellevo.databinding.ItemHistoryBinding
import mellevo.Mellevo.databinding.ItemHistoryBundleBinding
import mellevo.Mellevo.databinding.ItemHistoryFooterBinding
import mellevo.Mellevo.databinding.ItemHistoryHeaderBinding
import mellevo.Mellevo.databinding.ItemHistoryTabBinding
import app.uri.emptyString
import app.uri.isNotEmpty
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.web.WebUrls

class HistoryActivity : BaseBindingActivity<ActivityHistoryBinding>() {

    /**
     * Supplies the list shown in MELLEVO mode, along with its page state, filter state and loading
     * flag.
     */
    @Inject lateinit var viewModel: HistoryViewModel
    /**
     * Supplies the list, page state and loading flag for BUNDLE mode.
     */
    @Inject lateinit var bundleViewModel: BundleHistoryViewModel
    /**
     * Supplies the list, page state and loading flag for BIKE mode.
     */
    @Inject lateinit var bikeViewModel: BikeHistoryViewModel
    /**
     * Most click streams report through dialogErrorFunctions, in catchErrorFunctions and in their
     * final onError. Data streams mostly use logErrorFunctions in catchErrorFunctions.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Read only by the header row, to decide whether the second tab is visible.
     */
    @Inject lateinit var remoteConfigController: RemoteConfigController

    /**
     * HistoryViewHolder.onBind chooses one of these for each car-rental row from the rental state
     * and the current time. It decides the text and the color of leftTime.
     */
    enum class LeftTimeType {
        NONE, BEFORE_START, LEFT, EXCEEDED, COMPLETE
    }

    /**
     * Only the name part of addressName's pair is used when binding, so this kind does not change
     * what is displayed.
     */
    enum class AddressNameType {
        ZONE, LOCATION
    }

    // List rows keep five recycled views each, the single header, tab and footer rows keep one.
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        HEADER(1),
        TAB(1),
        HISTORY,
        BUNDLE_HISTORY,
        BIKE_HISTORY,
        FOOTER(1),
    }

    /**
     * Display states for a bundle purchase, derived from the purchase state plus its interval.
     * label() and the tag style in BundleHistoryViewHolder map each one.
     */
    enum class BundlePurchaseStateType {
        UNKNOWN,
        CANCELED,
        RESERVED,
        ONGOING,
        FINISHED,
        CANCEL_FAILED,
        ;
        companion object {
            /**
             * A COMPLETED purchase is split by time: a start 2 hours ahead gives RESERVED, a start
             * and end both past give FINISHED, and a past start with a future end gives ONGOING. A
             * COMPLETED purchase with no interval counts as RESERVED. States other than the three
             * named here map to UNKNOWN.
             */
            fun fromPurchaseState(state: Purchase.State, interval: Interval?): BundlePurchaseStateType {
                return when (state) {
                    Purchase.State.COMPLETED -> {
                        interval?.let {
                            with(it) {
                                when {
                                    // The start is checked first, so an interval whose startAt is
                                    // still in the future is RESERVED whatever its endAt says.
                                    startAt.isFutureMillis() -> RESERVED
                                    endAt.isPastMillis() -> FINISHED
                                    else -> ONGOING
                                }
                            }
                        } ?: RESERVED
                    }
                    Purchase.State.CANCELED -> CANCELED
                    Purchase.State.CANCEL_FAILED -> CANCEL_FAILED
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The callback ignores the result code and reloads all three
     * lists whatever the launched screen returns.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.reload()
            bundleViewModel.reload()
            bikeViewModel.reload()
        }

    /**
     * Starts on MELLEVO, so the first list shown is viewModel's and the header selects tab 0.
     */
    private val historyMode = StateRelay.create(HistoryType.MELLEVO)

    /** The launcher names the row handlers use (OpenUrlLambda, WebViewLauncher, CancelRentalWebViewLauncher). */
    val launcher: ActivityResultLauncher<Intent> get() = resultLauncher
    /**
     * Both names return the same launcher, so screens opened through either also trigger the three
     * reloads when they return.
     */
    val cancelLauncher: ActivityResultLauncher<Intent> get() = resultLauncher

    /** The tab row's binding, set when the row binds; the header row toggles its tabs. */
    private var tabBinding: ItemHistoryTabBinding? = null

    /** The selected list, as the tab handlers (SelectMellevoTypeAction, SelectBundleTypeAction, OnBikeTabSelected) set it. */
    val historyTypeSubject: StateRelay<HistoryType> get() = historyMode

    /**
     * Null only while the RecyclerView holds no HistoryAdapter. onCreate sets one, and callers go
     * through a safe call.
     */
    val adapter: HistoryAdapter?
        get() = binding.recyclerView.adapter as? HistoryAdapter

    override fun createBindingInflater() = BindingInflater(ActivityHistoryBinding::inflate)

    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        appComponent
            .plus(HistoryErrorModule { activity })
            .plus(HistoryViewModelProvider(activity, bundle))
            .inject(this)
    }

    /**
     * Wires every stream and the RecyclerView first and only calls the three reloads at the end,
     * so the first results reach streams that are already subscribed.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Only ResultType signals count here; every other signal kind is dropped before combining.
        val mellevoResult = viewModel.signals().filter { it is ResultType }.map { it as ResultType }
        val bundleResult = bundleViewModel.signals().filter { it is ResultType }.map { it as ResultType }
        val bikeResult = bikeViewModel.signals().filter { it is ResultType }.map { it as ResultType }

        // combineLatest emits only after all three view models have sent a result, and again on
        // each later one. Each distinct triple marks the activity result RESULT_OK for the caller.
        Flowables.combineLatest(mellevoResult, bundleResult, bikeResult) { mellevo, bundles, bike ->
            Triple(mellevo, bundles, bike)
        }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onNext = {
                setResult(Activity.RESULT_OK)
            }, onError = dialogErrorFunctions.onError)

        // The reservation buttons on both empty pages close the screen, as the navigation back
        // button below does.
        binding.emptyPageMellevo.buttonReservation
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onNext = {
                finish()
            }, onError = dialogErrorFunctions.onError)
        binding.emptyPageBike.buttonReservation
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onNext = {
                finish()
            }, onError = dialogErrorFunctions.onError)
        binding.buttonNavigationBack
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onNext = {
                finish()
            }, onError = dialogErrorFunctions.onError)
        // Installs the adapter, an animator that skips header change animations, and a vertical
        // layout.
        binding.recyclerView.run {
            adapter = HistoryAdapter()
            itemAnimator = NoChangeAnimator()
            layoutManager = LinearLayoutManager(context)
            // Caps each view type's recycled pool at its poolSize, for example one spare header
            // and five spare history rows.
            recycledViewPool.run {
                ViewType.values().forEach {
                    setMaxRecycledViews(it.viewType, it.poolSize)
                }
            }
            // canScrollVertically(-1) is false only at the top of the list, so the scroll-to-top
            // button hides there and shows after any scroll down.
            setOnScrollChangeListener { _, _, _, _, _ ->
                binding.scrollToTop.visibility = if (!canScrollVertically(-1)) View.GONE else View.VISIBLE
            }
        }
        // Picks the page state of the view model that matches the mode. The cast to Enum and the
        // name check let one comparison serve three state types, and a state that is not an enum
        // never counts as empty. BUNDLE mode has no empty page, so both empty pages stay hidden
        // there.
        Flowables.combineLatest(
            historyMode.flowable(),
            viewModel.pageState,
            bundleViewModel.pageState,
            bikeViewModel.pageState
        ) { mode, mellevoState, bundleState, bikeState ->
            mode to when (mode) {
                HistoryType.MELLEVO -> mellevoState
                HistoryType.BUNDLE -> bundleState
                HistoryType.BIKE -> bikeState
            }
        }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onNext = { (mode, state) ->
                val isEmpty = (state as? Enum<*>)?.name == "EMPTY"
                binding.emptyPageMellevo.root.setVisible(isEmpty && mode == HistoryType.MELLEVO)
                binding.emptyPageBike.root.setVisible(isEmpty && mode == HistoryType.BIKE)
            }, onError = dialogErrorFunctions.onError)

        // Resubmits the selected mode's list whenever the mode changes or any of the three lists
        // changes, even a list that is not shown. distinctUntilChanged on the mode skips repeated
        // taps on the same tab.
        Flowables.combineLatest(
            historyMode.flowable().distinctUntilChanged(),
            viewModel.getItems(),
            bundleViewModel.bundleItems,
            bikeViewModel.bikeItems
        ) { mode, mellevoItems, bundleItems, bikeItems ->
            when (mode) {
                HistoryType.MELLEVO -> mellevoItems
                HistoryType.BUNDLE -> bundleItems
                HistoryType.BIKE -> bikeItems
            }
        }.map { items ->
            items // each view model list already starts with its header (Loading) and tab (Divider) rows
        }
            .flatMapSingle { items ->
                Single.just(items)
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onNext = {
                adapter?.submitList(it)
            }, onError = dialogErrorFunctions.onError)

        // Jumps without animation to position 0, the header row.
        binding.scrollToTop.run {
            clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(onNext = {
                    binding.recyclerView.scrollToPosition(0)
                }, onError = dialogErrorFunctions.onError)
        }

        // The back key closes the screen, the same as the navigation button.
        addBackKeyCallback {
            finish()
        }
        // Starts the first load of all three lists. Results then flow into the combined streams
        // above.
        viewModel.reload()
        bundleViewModel.reload()
        bikeViewModel.reload()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation.
        viewModel.logView()
    }

    /**
     * Takes the current filtered state and the selected use type once each, zips them, and hands
     * the pair to FilterDialogOpener on the main thread. The header's filter control calls this.
     */
    fun openHistoryFilter() {
        Singles.zip(viewModel.filteredState.first(), viewModel.selectedUseType.first())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = FilterDialogOpener(this))
    }

    /**
     * Receives its lists from submitList in onCreate. Each HistoryItemHolder subtype has one
     * ViewType and one holder class.
     */
    inner class HistoryAdapter : ViewBindingItemAdapter<HistoryItemHolder>() {

        /**
         * The when has no else branch, so a new HistoryItemHolder subtype needs a case here and in
         * onInstantiateViewHolder.
         */
        override fun getItemViewType(position: Int) = when (getItem(position)) {
            is HistoryItemHolder.Loading -> ViewType.HEADER
            is HistoryItemHolder.Divider -> ViewType.TAB
            is HistoryItemHolder.History -> ViewType.HISTORY
            is HistoryItemHolder.BundleHistory -> ViewType.BUNDLE_HISTORY
            is HistoryItemHolder.Footer -> ViewType.FOOTER
            is HistoryItemHolder.BikeHistory -> ViewType.BIKE_HISTORY
        }.viewType

        /**
         * Indexes ViewType.values() with the int from getItemViewType, so each entry's viewType
         * must equal its position in the enum.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<HistoryItemHolder, *, *> =
            when (ViewType.values()[viewType]) {
                ViewType.HEADER -> HeaderViewHolder(parent)
                ViewType.TAB -> TabViewHolder(parent)
                ViewType.HISTORY -> HistoryViewHolder(parent)
                ViewType.BUNDLE_HISTORY -> BundleHistoryViewHolder(parent)
                ViewType.FOOTER -> FooterViewHolder(parent)
                ViewType.BIKE_HISTORY -> BikeHistoryViewHolder(parent)
            }
    }

    // Skips change animations whenever the header row takes part in them.
    class NoChangeAnimator : RecyclerItemAnimator() {
        override fun needAnimateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder): Boolean =
            oldHolder !is HeaderViewHolder && newHolder !is HeaderViewHolder
    }

    /**
     * Each bind stores its binding in tabBinding, so the header row controls the tabs of the most
     * recently bound tab row.
     */
    inner class TabViewHolder(parent: ViewGroup) : BindingViewHolder<HistoryItemHolder, HistoryItemHolder.Divider, ItemHistoryTabBinding>(parent, ItemHistoryTabBinding::inflate) {

        override fun onBind(item: HistoryItemHolder.Divider, position: Int) {
            tabBinding = binding
            // Tab positions map to modes 0 → MELLEVO, 1 → BUNDLE, 2 → BIKE. A missing tab at an
            // index is skipped.
            binding.tabLayout.getTabAt(0)?.view
                ?.run {
                    // Clicks only write the mode. The header row drives the tab selection back
                    // from historyMode, and the combineLatest in onCreate switches the list.
                    clicks()
                        .throttleUi()
                        .filterActivityStable()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilLifecycle(this@TabViewHolder)
                        .subscribeBy(onNext = {
                            historyMode.onNext(HistoryType.MELLEVO)
                        }, onError = dialogErrorFunctions.onError)
                }
            binding.tabLayout.getTabAt(1)?.view
                ?.run {
                    clicks()
                        .throttleUi()
                        .filterActivityStable()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilLifecycle(this@TabViewHolder)
                        .subscribeBy(onNext = {
                            historyMode.onNext(HistoryType.BUNDLE)
                        }, onError = dialogErrorFunctions.onError)
                }
            binding.tabLayout.getTabAt(2)?.view
                ?.run {
                    clicks()
                        .throttleUi()
                        .filterActivityStable()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilLifecycle(this@TabViewHolder)
                        .subscribeBy(onNext = {
                            historyMode.onNext(HistoryType.BIKE)
                        }, onError = dialogErrorFunctions.onError)
                }
        }
    }

    /**
     * Header row for the Loading item. Each bind subscribes to remote config, the mode and the
     * filter state, and untilLifecycle(this) ends all of them.
     */
    inner class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<HistoryItemHolder, HistoryItemHolder.Loading, ItemHistoryHeaderBinding>(parent, ItemHistoryHeaderBinding::inflate) {

        override fun onBind(item: HistoryItemHolder.Loading, position: Int) {
            // Shows or hides tab 1, the BUNDLE tab, from remote config. tabBinding stays null
            // until a tab row has bound, and the safe calls skip the change in that case.
            remoteConfigController.isHistoryBundleTabRequired().subscribeOnIo().observeOnMain().untilLifecycle(this).subscribeBy(onError = logErrorFunctions.onError, onSuccess = { isRequired ->
                tabBinding?.tabLayout?.getTabAt(1)?.view?.visibility = if (isRequired) View.VISIBLE else View.GONE
            })

            // Maps the mode back to a tab index, the reverse of the tab click handlers: MELLEVO to
            // 0, BUNDLE to 1, and every other mode, which here means BIKE, to 2.
            historyMode.flowable().run {
                map { when (it) { HistoryType.MELLEVO -> 0; HistoryType.BUNDLE -> 1; else -> 2 } }
            }.catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext().repeatWhen(Flowables.whenEnd()).subscribeOnIo().observeOnMain().onBackpressureLatest().untilLifecycle(this).subscribeBy(onNext = {
                tabBinding?.tabLayout?.run {
                    // Each mode selects its own tab, at the index the tab holder's clicks give it.
                    getTabAt(it)?.select()
                }
            }, onError = dialogErrorFunctions.onError)
            // The filter control is highlighted only on the MELLEVO tab, even when a filter is still
            // applied while another tab is shown.
            Flowables.combineLatest(
                historyMode.flowable(),
                viewModel.getFilterApplied()
            )
                .map { (mode, isFiltered) ->
                    mode == HistoryType.MELLEVO && isFiltered
                }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = {
                    binding.containerFilter.isSelected = it
                }, onError = dialogErrorFunctions.onError)
            // Clicks open the filter dialog whichever mode is showing.
            binding.containerFilter
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = {
                    openHistoryFilter()
                }, onError = dialogErrorFunctions.onError)
        }
    }

    inner class HistoryViewHolder(parent: ViewGroup) : BindingViewHolder<HistoryItemHolder, HistoryItemHolder.History, ItemHistoryBinding>(parent, ItemHistoryBinding::inflate) {

        /**
         * Returns a rental point's display name and its kind: a delivery location's displayName, a
         * zone's alias, or an empty name when the location or its data is null.
         */
        private fun addressName(location: AddressedRentalLocation?): Pair<String, AddressNameType> =
            when (val data = location?.data) {
                is AddressedRentalLocation.Data.DeliveryLocation -> Pair(data.deliveryLocation.displayName, AddressNameType.LOCATION)
                is AddressedRentalLocation.Data.Zone -> Pair(data.zone.alias, AddressNameType.ZONE)
                null -> Pair(emptyString(), AddressNameType.ZONE)
            }

        /**
         * Binds one car rental: the state tag, car image, time line, addresses, reservation tag
         * and car texts. Then it wires the row click and the cancel click.
         */
        override fun onBind(item: HistoryItemHolder.History, position: Int) {
            val carRental = item.carRental
            val isCancel = (carRental.state == CarRentalState.CANCEL)
            binding.run {
                // READY and PREPARING share the reserved label, and COMPLETED and
                // FIND_LOST_PROPERTY share the returned label. Any other state gets empty tag
                // text.
                tag.setTextTag(when (carRental.state) {
                    CarRentalState.READY,
                    CarRentalState.PREPARING -> context.getString(R.string.reservation_state_complete)
                    CarRentalState.DRIVING -> context.getString(R.string.reservation_state_driving)
                    CarRentalState.RETURN_DELAYED -> context.getString(R.string.reservation_state_return_delay)
                    CarRentalState.HOLDING -> context.getString(R.string.reservation_state_hold)
                    CarRentalState.CANCEL -> context.getString(R.string.reservation_state_cancel)
                    CarRentalState.COMPLETED,
                    CarRentalState.FIND_LOST_PROPERTY -> context.getString(R.string.reservation_state_return_complete)
                    else -> emptyString()
                })
                // Style follows a similar grouping. CANCEL, the completed states and every
                // unlisted state all fall to NORMAL.
                tag.applyStyle(when (carRental.state) {
                    CarRentalState.READY,
                    CarRentalState.PREPARING -> DesignComponentTags2.Style.NORMAL_GREEN
                    CarRentalState.DRIVING -> DesignComponentTags2.Style.NORMAL_NAVY
                    CarRentalState.RETURN_DELAYED,
                    CarRentalState.HOLDING -> DesignComponentTags2.Style.WARN
                    else -> DesignComponentTags2.Style.NORMAL
                })
                // Loads the car class image into carImage and shows the placeholder until it
                // arrives. A null anywhere in the car, carClass, imageUrl chain hands Glide a null
                // model.
                Glide.with(this@HistoryActivity)
                    .load(carRental.car?.carClass?.imageUrl)
                    .placeholder(R.drawable.gr_none_car_list)
                    .fitCenter()
                    .into(carImage)

                val interval = carRental.interval
                // A missing driving distance counts as 0.
                val distance = (carRental.drivingDistance?.value ?: 0).toDouble()
                val currentMillis = Long.currentMillis()
                // With no interval both bounds are 0, so any current time is past endAt. States
                // other than HOLDING, CANCEL and COMPLETED then land in EXCEEDED.
                val startAt = interval?.startAt ?: 0L
                val endAt = interval?.endAt ?: 0L
                // HOLDING and CANCEL hide the line, and COMPLETED shows the distance. Other states
                // are placed by time. At 10:00 with startAt 11:00 the row is BEFORE_START with 1
                // hour to go. At 12:00 with endAt 13:00 it is LEFT with 1 hour to return. At 14:00
                // it is EXCEEDED by 1 hour. The range includes both ends, so exactly endAt is
                // still LEFT with zero remaining.
                when (carRental.run {
                    when (state) {
                        CarRentalState.HOLDING, CarRentalState.CANCEL -> LeftTimeType.NONE
                        CarRentalState.COMPLETED -> LeftTimeType.COMPLETE
                        else -> when {
                            currentMillis < startAt -> LeftTimeType.BEFORE_START
                            currentMillis in startAt..endAt -> LeftTimeType.LEFT
                            else -> LeftTimeType.EXCEEDED
                        }
                    }
                }) {
                    LeftTimeType.BEFORE_START -> {
                        leftTime.text = context.getString(R.string.drive_mode_time_state_ready_to_prepare_driving_android, (startAt - currentMillis).toDurationTime(context))
                        leftTime.setTextColor(this@HistoryActivity.getColorCompat(R.color.grey050))
                        leftTime.visibility = View.VISIBLE
                    }
                    LeftTimeType.LEFT -> {
                        leftTime.text = context.getString(R.string.drive_mode_time_state_ride_delayed_to_before_return, (endAt - currentMillis).toDurationTime(context))
                        leftTime.setTextColor(this@HistoryActivity.getColorCompat(R.color.grey050))
                        leftTime.visibility = View.VISIBLE
                    }
                    // Only the overdue case uses red; every other visible case uses grey050.
                    LeftTimeType.EXCEEDED -> {
                        leftTime.text = context.getString(R.string.drive_mode_time_state_return_delayed, (currentMillis - endAt).toDurationTime(context))
                        leftTime.setTextColor(this@HistoryActivity.getColorCompat(R.color.red050))
                        leftTime.visibility = View.VISIBLE
                    }
                    LeftTimeType.COMPLETE -> {
                        leftTime.text = distance.toKiloString(context)
                        leftTime.setTextColor(this@HistoryActivity.getColorCompat(R.color.grey050))
                        leftTime.visibility = View.VISIBLE
                    }
                    LeftTimeType.NONE -> {
                        leftTime.visibility = View.GONE
                    }
                }

                val startDisplay = addressName(carRental.startPoint).first
                val endDisplay = addressName(carRental.endPoint).first
                startAddressText.text = startDisplay
                endAddressText.text = endDisplay

                // The cancel container shows only for READY rentals, the same state the cancel
                // click checks below.
                cancelContainer.setVisible(carRental.state == CarRentalState.READY)
                // corpCompactView is checked first, so a rental with both fields set shows the
                // business-profile tag.
                tagReservationType.setVisible(carRental.metadata?.businessOption != null || carRental.metadata?.corpCompactView != null)
                tagReservationType.text =
                    when {
                        carRental.metadata?.corpCompactView != null -> context.getString(R.string.use_history_filter_tag_businessprofile)
                        carRental.metadata?.businessOption != null -> context.getString(R.string.use_history_filter_tag_personalbusiness)
                        else -> emptyString()
                    }
                // Missing car fields show as empty text.
                carNumber.text = carRental.car?.carNumber ?: ""
                carClass.text = carRental.car?.name ?: ""
                rentDurationTime.text = carRental.interval?.toDateFullFormattedText()
                // Hidden for cancelled rentals and whenever the number is blank, which also covers
                // a missing car.
                carNumber.setVisible(isCancel.not() && carNumber.text.isNotBlank())
            }
            // Opens the activity named by the class-name string and passes the rental id under
            // "key". It starts through resultLauncher, so all lists reload when that screen
            // returns.
            this.itemView
                .run {
                    clicks()
                        .throttleUi()
                        .filterActivityStable()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@HistoryViewHolder)
                        .subscribeBy(onNext = {
                            resultLauncher.launch(Intent(activity, Class.forName("kr.mellevo.socarapp4.feature.reservation_v2.ReservationDetailActivity")).apply { putExtra("key", carRental.id) })
                        }, onError = dialogErrorFunctions.onError)
                }
            // The check reads the carRental captured at this bind, so it uses the state the row
            // was bound with. A passing click opens the cancel web view through
            // CancelRentalWebViewLauncher.
            binding.buttonCancel
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingleIf { carRental.state == CarRentalState.READY }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = {
                    CancelRentalWebViewLauncher(this@HistoryActivity, carRental).invoke(Unit)
                }, onError = dialogErrorFunctions.onError)
        }
    }

    /**
     * Binds one bundle purchase: the state tag, title, interval and joined service names. A row
     * click opens a web detail page only when a URL exists.
     */
    inner class BundleHistoryViewHolder(parent: ViewGroup) : BindingViewHolder<HistoryItemHolder, HistoryItemHolder.BundleHistory, ItemHistoryBundleBinding>(parent, ItemHistoryBundleBinding::inflate) {

        /**
         * Maps each service type to its string resource; UNKNOWN gives an empty name.
         */
        fun displayName(serviceType: ServiceType): String {
            return when (serviceType) {
                ServiceType.MELLEVO -> getString(R.string.mellevo_mellevo)
                ServiceType.TRAIN -> getString(R.string.mellevo_ktx)
                ServiceType.STAY -> getString(R.string.mellevo_socarstay)
                ServiceType.UNKNOWN -> emptyString()
            }
        }

        /**
         * Gives the tag label for each display state. UNKNOWN's empty label also hides the tag in
         * onBind.
         */
        private fun BundlePurchaseStateType.label(): String {
            return when (this) {
                BundlePurchaseStateType.RESERVED -> context.getString(R.string.reservation_state_complete)
                BundlePurchaseStateType.ONGOING -> context.getString(R.string.reservation_state_ongoing)
                BundlePurchaseStateType.CANCEL_FAILED -> context.getString(R.string.reservation_state_cancel_failed)
                BundlePurchaseStateType.FINISHED -> context.getString(R.string.reservation_state_finished)
                BundlePurchaseStateType.CANCELED -> context.getString(R.string.reservation_state_cancel)
                BundlePurchaseStateType.UNKNOWN -> emptyString()
            }
        }

        override fun onBind(item: HistoryItemHolder.BundleHistory, position: Int) {
            val purchase = item.purchase
            binding.run {
                tag.run {
                    // The state is derived once at bind time from the current clock, so a bound
                    // row keeps its label until it is bound again.
                    val bundlePurchaseStateType = BundlePurchaseStateType.fromPurchaseState(purchase.state, purchase.interval)
                    setVisible(bundlePurchaseStateType.label().isNotEmpty())
                    setTextTag(bundlePurchaseStateType.label())
                    applyStyle(when (bundlePurchaseStateType) {
                        BundlePurchaseStateType.RESERVED -> DesignComponentTags2.Style.NORMAL_GREEN
                        BundlePurchaseStateType.ONGOING -> DesignComponentTags2.Style.NORMAL_NAVY
                        BundlePurchaseStateType.CANCEL_FAILED -> DesignComponentTags2.Style.WARN
                        BundlePurchaseStateType.FINISHED,
                        BundlePurchaseStateType.CANCELED,
                        BundlePurchaseStateType.UNKNOWN -> DesignComponentTags2.Style.NORMAL
                    })
                }
                itemTitle.text = purchase.name
                interval.text = purchase.interval?.toDateFullFormattedText()
                // Names are joined with Kotlin's default ", " separator, in the order of
                // itemTypes.
                itemTypes.text = item.purchase.itemTypes.joinToString { serviceType ->
                    displayName(serviceType)
                }
            }
            // STAY is checked before TRAIN, so a purchase containing both opens the stay detail
            // URL. With neither, the link is empty and the row click does nothing.
            val detailDeeplink = when {
                purchase.itemTypes.contains(ServiceType.STAY) -> WebUrls.toStayHistoryDetailUrl(purchase.id)
                purchase.itemTypes.contains(ServiceType.TRAIN) -> WebUrls.toPurchaseUrl(purchase.id)
                else -> emptyString()
            }
            this.itemView
                .run {
                    clicks()
                        .throttleUi()
                        .filterActivityStable()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@BundleHistoryViewHolder)
                        .subscribeBy(onNext = {
                            if (detailDeeplink.isNotEmpty()) {
                                // Started through resultLauncher, so coming back from the web view
                                // reloads all three lists.
                                resultLauncher.launch(Intent(activity, BundleWebViewActivity::class.java).apply {
                                    putExtra(BundleWebViewActivity.RELAY_URL_KEY, detailDeeplink)
                                    putExtra(BundleWebViewActivity.TYPE_KEY, BundleWebViewActivity.Type.BACK)
                                })
                            }
                        }, onError = dialogErrorFunctions.onError)
                }
        }
    }

    /**
     * Binds one riding history item: the bike image, status tag, riding interval, serial number
     * and addresses, plus a click that opens the item's detail.
     */
    inner class BikeHistoryViewHolder(parent: ViewGroup) : BindingViewHolder<HistoryItemHolder, HistoryItemHolder.BikeHistory, ItemHistoryBikeBinding>(parent, ItemHistoryBikeBinding::inflate) {

        override fun onBind(item: HistoryItemHolder.BikeHistory, position: Int) {
            // A null bike gives Glide a null model and sets the serial number text to null.
            val bike = item.ridingHistoryItem.bike
            Glide.with(this@HistoryActivity)
                .load(bike?.imageUrl)
                .fitCenter()
                .into(binding.bikeImage)
            // The return address is hidden while the status is RIDE and shown for every other
            // status.
            binding.returnAddressGroup.setVisible(item.ridingHistoryItem.status != RidingHistoryItem.RidingHistoryStatus.RIDE)

            // Local helpers map the riding status to a tag label and style. Only RIDE gets the
            // navy style, and UNKNOWN_STATE gets an empty label.
            fun RidingHistoryItem.RidingHistoryStatus.label(): String {
                return when (this) {
                    RidingHistoryItem.RidingHistoryStatus.RIDE -> context.getString(R.string.reservation_state_ongoing)
                    RidingHistoryItem.RidingHistoryStatus.CANCELED -> context.getString(R.string.reservation_state_refunded)
                    RidingHistoryItem.RidingHistoryStatus.DONE -> context.getString(R.string.reservation_state_finished)
                    RidingHistoryItem.RidingHistoryStatus.UNKNOWN_STATE -> emptyString()
                }
            }
            fun RidingHistoryItem.RidingHistoryStatus.style(): DesignComponentTags2.Style {
                return when (this) {
                    RidingHistoryItem.RidingHistoryStatus.RIDE -> DesignComponentTags2.Style.NORMAL_NAVY
                    RidingHistoryItem.RidingHistoryStatus.CANCELED -> DesignComponentTags2.Style.NORMAL
                    RidingHistoryItem.RidingHistoryStatus.DONE -> DesignComponentTags2.Style.NORMAL
                    RidingHistoryItem.RidingHistoryStatus.UNKNOWN_STATE -> DesignComponentTags2.Style.NORMAL
                }
            }
            binding.tag.run {
                setTextTag(item.ridingHistoryItem.status.label())
                applyStyle(item.ridingHistoryItem.status.style())
            }
            // Passes true when endAt is 0. A null interval leaves the text null.
            binding.ridingInterval.text = item.ridingHistoryItem.interval?.run {
                toDateFullFormattedText(endAt == 0L)
            }
            binding.ridingSerialNumber.text = bike?.serialNumber
            binding.rentalAddress.text = item.ridingHistoryItem.startAddress
            binding.returnAddress.text = item.ridingHistoryItem.endAddress?.value
            // Opens the detail with startActivity instead of resultLauncher, so returning from it
            // does not reload the lists. The item id goes under "key".
            this.itemView
                .run {
                    clicks()
                        .throttleUi()
                        .filterActivityStable()
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@BikeHistoryViewHolder)
                        .subscribeBy(onNext = {
                            activity.startActivity(Intent(activity, Class.forName("kr.mellevo.socarapp4.feature.bike.controller.JaltaLixDetailActivity")).apply { putExtra("key", item.ridingHistoryItem.id) })
                        }, onError = dialogErrorFunctions.onError)
                }
        }
    }

    /**
     * Last row of a list. It shows either the last-page text or the more button, depending on the
     * footer item.
     */
    inner class FooterViewHolder(parent: ViewGroup) : BindingViewHolder<HistoryItemHolder, HistoryItemHolder.Footer, ItemHistoryFooterBinding>(parent, ItemHistoryFooterBinding::inflate) {

        override fun onBind(item: HistoryItemHolder.Footer, position: Int) {
            // canLoadMore is read once per bind and captured by the click filter below.
            val canLoadMore = item.canLoadMore
            binding.run {
                lastPageText.setVisible(!canLoadMore)
                moreButton.setVisible(canLoadMore, false)
            }
            // The button is disabled while any of the three view models is loading, not only the
            // one whose list is shown. For example, bundle loading alone, (false, true, false),
            // disables it.
            Flowables.combineLatest(
                viewModel.loading.flowable(), bundleViewModel.loading.flowable(), bikeViewModel.loading.flowable()
            )
                .map { (mellevoLoading, bundleLoading, bikeLoading) ->
                    mellevoLoading || bundleLoading || bikeLoading
                }
                .distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = { isLoading ->
                    binding.moreButton.isEnabled = !isLoading
                }, onError = logErrorFunctions.onError)

            // Clicks pass only when the bound footer allows more. FooterLoadMoreHandler receives
            // the footer item and the activity.
            binding.moreButton
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .filter { canLoadMore }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = FooterLoadMoreHandler(item, this@HistoryActivity), onError = dialogErrorFunctions.onError)
        }
    }

    companion object
}
