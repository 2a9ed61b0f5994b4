/*
 * Runs the delivery rental home: the delivery and return places, the rental time and a
 * sticky-header list of car classes by segment. Two injected view models split the work: the home
 * model holds the places and the car list, and the time model holds the interval and its rule.
 * Both are seeded in onInject's provide callback from the start arguments or, when there are none,
 * from a deep link's scheme arguments. The link's place and time wait in fields until onCreate
 * looks up the start place and the time model is made. Screens and the permission request report
 * back through six launchers whose callbacks get the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import app.delivery.di.DeliveryLocationCheckDialogFragment
import app.di.delivery.DeliveryTimeCheckFragment
import app.dialog.BaseBindingActivity
import app.dimension.dpToPx
import app.fileops.logError
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.ResultCodes as ResultCodesBase
import app.state.ResultIntentKeys
import app.state.SchemeIntentKeys
import app.state.StartIntentKeys
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import com.google.android.material.snackbar.Snackbar
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.lib.view.design.widget.DesignTabLayout
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.view.widget.ProfileTooltipView
import kr.mellevo.socarapp4.common.view.widget.RegisterBottomSheet
import kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectDialogFragment
import mellevo.Mellevo.databinding.ActivityDeliveryHomeBinding
import mellevo.Mellevo.databinding.ItemDeliveryHomeBannerBinding
import mellevo.Mellevo.databinding.ItemDeliveryHomeCarListEntryBinding
import mellevo.Mellevo.databinding.ItemDeliveryHomeCarListSectionBinding
import androidx.recyclerview.widget.LinearLayoutManager
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import ui.recycler.BindingViewHolder
import app.header.StickyHeaderAdapter
import mellevo.Mellevo.databinding.ItemDeliveryTabHeaderBinding
import rx.single.filterDefined
import rx.single.observeOnMain

/**
 * Delivery rental home: the delivery place and time, and the car classes that can be delivered.
 */
class DeliveryHomeActivity : BaseBindingActivity<ActivityDeliveryHomeBinding>() {

    /**
     * The home model: places, the car list and most signals; seeded in onProvide.
     */
    @Inject
    lateinit var viewModel: DeliveryHomeViewModel

    /**
     * The time model; its interval arguments come from linkInterval in onInject.
     */
    @Inject
    lateinit var timeViewModel: DeliveryTimeViewModel

    /**
     * onError for display streams, header taps, list clicks and bottom sheet buttons.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * onError for the time guide dialog and for the home model's signals.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /** Tab layout of the car list's sticky header, set when the header is bound. */
    var tabLayout: DesignTabLayout? = null

    /** Tab layout shown above the list while the header is scrolled away. */
    var headerView: DesignTabLayout? = null

    /**
     * All launchers are registered as fields, so they exist before the activity starts, as the
     * activity result API requires. Each callback object is given the activity.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), InitStartLocationCallback(this, this))

    /** Location map. */
    val reservationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LocationMapResultCallback(this, this))

    /** Delivery location home. */
    val addressSearchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChangeLocationResultCallback(this, this))

    /** Reservation screen. */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReservationResultCallback(this, this))

    /** Time picker while a scenario is going on. */
    val timeSelectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IntervalResultCallback(this, this))

    /** Time picker that may also change the place (rent detail). */
    val locationPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfirmLocationResultCallback(this, this))

    /** The delivery place a deep link gives, taken as the start place instead of the user's own. */
    private var linkStartLocation: Location? = null

    /** The time a deep link gives, handed to the time view model as its start and its length. */
    private var linkInterval: Interval? = null

    override fun createBindingFactory() = BindingFactory(ActivityDeliveryHomeBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The error provider and the view model provider are added in turn. Each provided object
        // reaches the lambda, but only the two view model types are acted on.
        appComponent
            .plus(ErrorFunctionsProvider { activity })
            .plus(DeliveryHomeViewModelProvider(activity, savedInstanceState) {
                (it as? DeliveryHomeViewModel)?.let { provided -> onProvide(provided) }
                // Made after the home view model, whose onProvide reads the link: its time gives the start and the length.
                (it as? DeliveryTimeViewModel)?.let { provided ->
                    provided.startArgsInterval.onNext(linkInterval.asOptional())
                    // On a start-args launch linkInterval is never set, so both subjects receive
                    // it wrapped from null.
                    provided.schemeArgsInterval.onNext(linkInterval.asOptional())
                }
            })
            .inject(this)
    }

    /** Feeds the start arguments, or a deep link's scheme arguments, to the view model. */
    private fun onProvide(model: DeliveryHomeViewModel) {
        // Start arguments take precedence; scheme arguments are read only when the intent carries
        // no StartArgs.
        try {
            val startClass = StartArgs::class
            // The nullable cast sends a launch without start arguments to the scheme branch
            // instead of failing.
            val startArgs = model.intentExtractor.extractStartIntent(
                activity.intent,
                (startClass.qualifiedName ?: startClass.jvmName) + "<start-intent-args>",
                startClass,
            ) as StartArgs?
            if (startArgs != null) {
                // A place is built only when the address result carries a location; otherwise
                // start is null.
                val start = startArgs.deliveryStartLocation.location?.let { PinLocationDetail(it.location.toMapLocation(), startArgs.deliveryStartLocation) }
                // The delivery place and the return place begin as the same place.
                model.selectedDeliveryStartLocation.onNext(start.asOptional())
                model.selectedDeliveryEndLocation.onNext(start.asOptional())
                // The interval and the combined reservation type may both be absent.
                model.currentInterval.onNext(startArgs.argumentInterval.asOptional())
                model.combinedReservationType.onNext(startArgs.combinedReservationType.asOptional())
            } else {
                // Same lookup under "<scheme-intent-args>"; a null result leaves every value below
                // null or false.
                val schemeClass = SchemeArgs::class
                val schemeArgs = model.intentExtractor.extractStartIntent(
                    activity.intent,
                    (schemeClass.qualifiedName ?: schemeClass.jvmName) + "<scheme-intent-args>",
                    schemeClass,
                ) as SchemeArgs?
                linkStartLocation = schemeArgs?.startLocation
                // The link's place waits for initStartLocation in onCreate, and its interval for
                // the time model in onInject.
                linkInterval = schemeArgs?.interval
                model.currentInterval.onNext(schemeArgs?.interval.asOptional())
                // True only when the link gave an interval.
                model.hasIntervalScheme.onNext(schemeArgs?.interval != null)
                // Read back once the car list has been committed, to reach the link's segment.
                model.schemeSegmentName.onNext(schemeArgs?.segmentName.asOptional())
            }
        } catch (e: Exception) {
            // Bad arguments are logged and the screen is closed.
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Header taps: the fee FAQ, the delivery place, the return place and the time, each passed
        // to the home model.
        binding.faqFab.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { viewModel.sendDeliveryFeeFAQ() })
        binding.layoutMotion.viewStartLocationClickBackground.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { viewModel.routeLocationMap(isDestination = false) })
        // isDestination true opens the map for the return place rather than the delivery place.
        binding.layoutMotion.viewEndLocationClickBackground.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { viewModel.routeLocationMap(isDestination = true) })
        binding.layoutMotion.viewTimeClickBackground.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { viewModel.routeRentTime(false) })

        // The places and the time shown; the time is validated for the start place (Delivery/ValidateCarRentalInterval)
        // and handed on to the car list.
        viewModel.currentDeliveryStartLocationName.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = RentLocationStartBinder(this))
        viewModel.currentDeliveryEndLocationName.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = RentLocationEndBinder(this))
        // The time model's overview and detail texts are drawn in the header.
        timeViewModel.getRentTimeOverview().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = TimeOverviewUpdater(this))
        timeViewModel.getRentTimeDetail().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = TimeDetailUpdater(this))
        // The time model's selected interval, user-choice flag and rule are each passed to a
        // forwarder that receives the activity.
        timeViewModel.selectedInterval.flowable().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = IntervalSelectionForwarder(this))
        timeViewModel.isUserSelected.flowable().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = UserIntervalSelectionForwarder(this))
        timeViewModel.intervalRule.flowable().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = IntervalRuleForwarder(this))
        // Only the time guide dialog signal is taken from the time model; it is cast to its type
        // before the handler gets it.
        timeViewModel.signals().filter(ShowTimeGuideDialogSignalFilter).map(ShowTimeGuideDialogSignalCast).observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TimeGuideDialogHandler(this))

        // The car list is the recycler view inside the sticky-header view.
        binding.stickHeadRecyclerViewCarList.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CarListAdapter()
            // The rows start below the segment tabs held over the list, and scroll out of sight under them.
            setPadding(0, tabHeaderHeight, 0, 0)
        }
        // Empty car class values are skipped, and each defined one becomes a list through
        // makeCarList with an empty second argument. The header work runs in submitList's commit
        // callback, once the new list is in place, so tab names and section indexes match it.
        viewModel.carClassesWithBanner.flowable().filter { it.isDefined }.map { viewModel.makeCarList(it.getOrThrow(), "") }
            .observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { (binding.stickHeadRecyclerViewCarList.recyclerView.adapter as CarListAdapter).submitList(it) {
                // The segment tabs over the list (its sticky header) bring the list to a tapped segment, as does a link's segment;
                // a list that comes again keeps the tab selected.
                val selected = tabLayout?.run { getTabAt(selectedTabPosition)?.text?.toString() }
                // The current tab's name is read before the header is rebound, and that tab is
                // selected again by name afterwards.
                binding.stickHeadRecyclerViewCarList.setDataHeaderView(TabLayoutBinder(it, this))
                selected?.let { name -> tabLayout?.run { selectTab(getTab(name)) } }
                tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))
                tabLayout?.addOnTabSelectedListener(DeliveryTabSelectionListener(this))
                // The link's segment name, if there is one, is read synchronously and handed to
                // SegmentNameHandler.
                viewModel.schemeSegmentName.first().blockingGet().getOrNull()?.let(SegmentNameHandler(this))
            } })

        // Signals go through onSignal.
        viewModel.signals().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { onSignal(it) })
        // The place the map's pin hands over is kept; without one, the link's place or the user's own is looked up.
        if (viewModel.selectedDeliveryStartLocation.first().blockingGet().isEmpty) viewModel.initStartLocation(linkStartLocation)
    }

    override fun onResume() {
        super.onResume()
        // The place's time is validated once per resume (on opening, and back from the picker, which keeps the picked time as
        // the preserved interval) and again for a place set while resumed: syncs that overlap overwrite each other's time.
        viewModel.selectedDeliveryStartLocation.flowable().filterDefined().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = timeViewModel::syncAvailableInterval)
    }

    /**
     * Thirteen signal kinds, each given to a handler or launcher; LocationHome arguments pass
     * through LocationHomeArgsMapper first. The when has no else, so other signals are ignored.
     */
    private fun onSignal(signal: BaseViewModel.Signal) {
        when (signal) {
            is BaseViewModel.LoadingState -> ProgressVisibilityHandler(this).invoke(signal)
            is DeliveryHomeViewModel.ShowSnackBarSignal -> SnackBarHandler(this).invoke(signal)
            is DeliveryHomeViewModel.LocationMapSignal -> LocationMapLauncher(this).invoke(signal)
            is DeliveryHomeViewModel.LocationHomeSignal -> LocationHomeLauncher(this).invoke(LocationHomeArgsMapper(signal))
            is DeliveryHomeViewModel.RentTimeModifySignal -> DateTimePickerLauncher(this).invoke(signal)
            is DeliveryHomeViewModel.ReservationDetailSignal -> ReservationDetailNavigator(this).invoke(signal)
            is DeliveryHomeViewModel.RegisterAdditionalInfoSignal -> RegisterAdditionalInfoHandler(this).invoke(signal)
            is DeliveryHomeViewModel.LocationNotChangedSignal -> LocationNotChangedHandler(this).invoke(signal)
            is DeliveryHomeViewModel.IntervalNotChangedSignal -> IntervalNotChangedHandler(this).invoke(signal)
            is DeliveryHomeViewModel.DeliveryFeeFaqSignal -> DeliveryFeeFaqLauncher(this).invoke(signal)
            is DeliveryHomeViewModel.DismissSignal -> PlaceEditDialogHandler(this).invoke(signal)
            is DeliveryHomeViewModel.RequestLocationPermissionSignal -> LocationPermissionHandler(this).invoke(signal)
            // The place confirmed on the check sheet opens its rent detail, whose confirmed place comes back
            // through ConfirmLocationResultCallback.
            is DeliveryHomeViewModel.LocationConfirmSignal -> activity.requestActivityForResult(
                RentDetailActivity::class.java, RentDetailActivity.StartArgs(signal.pinLocationDetail, fromChangedDeliveryUx = true), locationPickerLauncher)
        }
    }

    /** Runs [action] once the screen has been laid out, so view sizes are known. */
    fun runWhenLayoutReady(action: () -> Unit) {
        // doOnLayout runs the action at once when the root is already laid out with no layout
        // pending; otherwise it runs after the next layout.
        binding.root.doOnLayout { action() }
    }

    fun collapseAppBar() {
        // Collapses with animation.
        binding.appBarLayout.setExpanded(false, true)
    }

    /**
     * Selects the segment's tab in both tab rows, then scrolls to the section row, found by
     * equality with a new EntrySection of that name. For a list of TAB, EntrySection("A"), Entry,
     * Entry, EntrySection("B"), the name "B" gives index 4. An unknown name gives -1: the tabs are
     * still selected, but the list does not move.
     */
    fun scrollCarListToSection(segmentName: String, smoothScroll: Boolean) {
        headerView?.let { it.selectTab(it.getTab(segmentName)) }
        tabLayout?.let { it.selectTab(it.getTab(segmentName)) }
        val list = binding.stickHeadRecyclerViewCarList
        val section = (list.recyclerView.adapter as CarListAdapter).currentList.indexOf(DeliveryHomeViewModel.ItemHolder.EntrySection(segmentName))
        if (section < 0) return
        // An instant scroll puts the section row at the start edge with offset 0.
        if (smoothScroll) list.recyclerView.smoothScrollToPosition(section)
        else (list.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(section, 0)
    }

    /**
     * The rent time is set only when one is given, and no clicks are wired if show returns null.
     * Confirm clicks go to CheckDeliveryParamAndDismissAction and the other button's to
     * RouteRentTimeAndDismissAction.
     */
    fun showTimeCheckBottomSheet(interval: Interval?) {
        val builder = DeliveryTimeCheckFragment.builder()
        interval?.let { builder.setRentTime(it) }
        builder.show(supportFragmentManager)?.let { dialog ->
            dialog.positiveClicks().untilLifecycle(this).subscribeBy(onError = logErrorFunctions.onError, onNext = CheckDeliveryParamAndDismissAction(this, dialog))
            dialog.negativeClicks().untilLifecycle(this).subscribeBy(onError = logErrorFunctions.onError, onNext = RouteRentTimeAndDismissAction(this, dialog))
        }
    }

    /**
     * Both place names are shown. Confirm clicks go to LocationConfirmAction and the other
     * button's to MoveHomeAction; nothing is wired if show returns null.
     */
    fun showLocationCheckBottomSheet(startName: String, endName: String) {
        DeliveryLocationCheckDialogFragment.builder()
            .setDeliveryLocation(startName, endName)
            .show(supportFragmentManager)?.let { dialog ->
                dialog.positiveClicks().untilLifecycle(this).subscribeBy(onError = logErrorFunctions.onError, onNext = LocationConfirmAction(this, dialog))
                dialog.negativeClicks().untilLifecycle(this).subscribeBy(onError = logErrorFunctions.onError, onNext = MoveHomeAction(this, dialog))
            }
    }

    /** Shows which profile (personal or business) the rental is made with, as a snackbar. */
    fun showProfileTooltip(type: BusinessProfile.Type?, showSwitchGuide: Boolean) {
        val tooltip = ProfileTooltipView(this).apply { setType(type, showSwitchGuide) }
        // The snackbar's own text is empty; the tooltip view added to its layout is what shows,
        // for Snackbar.LENGTH_SHORT.
        Snackbar.make(binding.root, "", Snackbar.LENGTH_SHORT).also { (it.view as ViewGroup).addView(tooltip) }.show()
    }

    /**
     * An empty selection is passed on as null.
     */
    fun showProfileSelectPopup(selected: Optional<BusinessProfile>, profiles: List<BusinessProfile>) {
        ProfileSelectDialogFragment.Builder()
            .setSelectProfile(selected.getOrNull())
            .setProfileList(profiles)
            .show(supportFragmentManager)
    }

    /**
     * Every argument may be null and is passed on as it is.
     */
    fun showBottomSheetRegisterPopup(title: String?, description: String?, buttonText: CharSequence?, iconRes: Int?) {
        RegisterBottomSheet.Builder(this)
            .setTextTitle(title)
            .setTextDescription(description)
            .setButtonText(buttonText)
            .setIcon(iconRes)
            .show(supportFragmentManager)
    }

    /**
     * The return place tooltip is shown and hidden by visibility alone.
     */
    fun showLocationTooltip() {
        binding.layoutMotion.containerReturnNudgeTooltip.setVisible(true)
    }

    fun hideLocationTooltip() {
        binding.layoutMotion.containerReturnNudgeTooltip.setVisible(false)
    }

    /**
     * reified keeps T's class at run time for both the key and the cast; a missing result gives
     * null.
     */
    inline fun <reified T : ResultIntentKeys> getResult(data: Intent?): T? =
        intentExtractor.extractResultIntent(data, (T::class.qualifiedName ?: T::class.jvmName) + "<result-intent-item>", T::class) as T?

    /** The car list: each segment's title and its car classes; tapping a car class chooses it (CarClassSelectHandler). */
    inner class CarListAdapter : StickyHeaderAdapter<DeliveryHomeViewModel.ItemHolder>() {
        // Entries are type 1 and the tab row type 2; section titles and any other item are type 0.
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is DeliveryHomeViewModel.ItemHolder.Entry -> 1
            is DeliveryHomeViewModel.ItemHolder.TAB -> 2
            else -> 0
        }

        // Only the tab row counts as a sticky header.
        override fun isHeader(position: Int) = getItem(position) is DeliveryHomeViewModel.ItemHolder.TAB

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DeliveryHomeViewModel.ItemHolder, *, *> =
            when (viewType) { 1 -> EntryViewHolder(parent); 2 -> TabViewHolder(parent); else -> SectionViewHolder(parent) }
    }

    /** The segment tabs' place in the list, of no height: the same tabs are held over the list from its first row, the rows below them. */
    inner class TabViewHolder(parent: ViewGroup) : BindingViewHolder<DeliveryHomeViewModel.ItemHolder, DeliveryHomeViewModel.ItemHolder.TAB, ItemDeliveryTabHeaderBinding>(parent, TabHeaderInflater) {
        override fun onBind(t: DeliveryHomeViewModel.ItemHolder.TAB, position: Int) {
            // Each bind points headerView at this row's tabs.
            headerView = binding.tabLayout.apply { setTabs(t.tabNames); layoutParams.height = 0 }
        }
    }

    inner class SectionViewHolder(parent: ViewGroup) : BindingViewHolder<DeliveryHomeViewModel.ItemHolder, DeliveryHomeViewModel.ItemHolder, ItemDeliveryHomeCarListSectionBinding>(parent, ItemDeliveryHomeCarListSectionBinding::inflate) {
        override fun onBind(t: DeliveryHomeViewModel.ItemHolder, position: Int) {
            // An item that is not an EntrySection gets an empty title.
            binding.textCarListSectionTitle.text = (t as? DeliveryHomeViewModel.ItemHolder.EntrySection)?.segmentName.orEmpty()
        }
    }

    inner class EntryViewHolder(parent: ViewGroup) : BindingViewHolder<DeliveryHomeViewModel.ItemHolder, DeliveryHomeViewModel.ItemHolder.Entry, ItemDeliveryHomeCarListEntryBinding>(parent, ItemDeliveryHomeCarListEntryBinding::inflate) {
        override fun onBind(t: DeliveryHomeViewModel.ItemHolder.Entry, position: Int) {
            binding.carNameText.text = t.carClass.name
            // Each entry carries its own divider flag.
            binding.divider.setVisible(t.showDivider)
            // A click passes the item and the activity to CarClassSelectHandler.
            binding.carBackground.clicks().throttleUi().untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError, onNext = CarClassSelectHandler(t, this@DeliveryHomeActivity))
        }
    }

    /** Holder of the banner carousel above the car list. */
    class BannerViewHolder(val binding: ItemDeliveryHomeBannerBinding) {
        companion object {
            const val defaultIndex = 0
        }
    }

    /**
     * Start arguments: a delivery address is required, while the interval and the combined type
     * may be left out.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val deliveryStartLocation: GetAddressResult,
        val argumentInterval: Interval? = null,
        val combinedReservationType: CombinedReservationType? = null,
    ) : StartIntentKeys

    /**
     * A deep link may give any of the three values, or none of them.
     */
    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val startLocation: Location? = null,
        val interval: Interval? = null,
        val segmentName: String? = null,
    ) : SchemeIntentKeys

    object ResultCodes : ResultCodesBase() {
        /**
         * Two result codes, taken from the base class's next() in the order written.
         */
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    companion object {
        val DeliveryHomeResultCodes = ResultCodes
        /**
         * 3000 ms, that is 3 seconds.
         */
        const val tooltipDismissDelayMillis = 3000L
        /**
         * 16 dp in pixels; all these sizes are computed once, when the companion is loaded.
         */
        val defaultMargin = dpToPx(16f)
        /**
         * 48 dp; also the car list's top padding, which leaves room for the tabs held over it.
         */
        val tabHeaderHeight = dpToPx(48f)
        val dividerHeight = dpToPx(8f)
        val collapsedHeaderHeight = dpToPx(56f)
        val headerTextSize = dpToPx(20f)
        val MIN_HEIGHT_PX = dpToPx(56f)
    }
}
