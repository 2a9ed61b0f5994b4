/*
 * Turns the CarListViewModel.ItemHolder items into list rows, with one view type and one binding
 * view holder per item subtype. getItemViewType maps each item class to a ViewType constant's
 * viewType number. onInstantiateViewHolder maps that number back by indexing ViewType.values(), so
 * the two must agree on that position. Entry rows keep a growable cache of inflated tag views that
 * is reset on every bind and every recycle. Clicks on entry, empty and section header rows go
 * through throttleUi, a filter or mapping step built from this adapter, the shared
 * dialogErrorFunctions and untilLifecycle with the holder, and end in a handler object.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.concurrent.TimeUnit

import ui.recycler.BindingItemViewHolder
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

import app.animation.createFadeInAnimator

import com.bumptech.glide.Glide

import app.resources.ReleaseErrorHandler

import app.format.toDateString
import app.format.toTimeString
import app.format.toWon

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks

import kr.mellevo.lib.view.design.widget.DesignTextView
import kr.mellevo.protocol.needToAdjustTime
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.getDrivingFeeText
import kr.mellevo.protocol.server.isDiscountedFee
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarSelectionHandler
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarDetailClickHandler
import kr.mellevo.socarapp4.feature.reservation.map.carlist.SectionHelpClickHandler
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BackToMapClickHandler
import kr.mellevo.socarapp4.feature.reservation.map.carlist.EmptyDataCheck
import kr.mellevo.socarapp4.feature.reservation.map.carlist.EmptyDataGate
import kr.mellevo.socarapp4.feature.reservation.map.carlist.EmptyDataGuard
import kr.mellevo.socarapp4.feature.reservation.map.carlist.PinLocationSource
import kr.mellevo.socarapp4.feature.reservation.map.carlist.PinZoneIdSource

import app.lifecycle7.untilLifecycle

import rx.single.catchErrorFunctions
import rx.single.flatFilter
import rx.single.onCatchResumeNext
import rx.single.whenEnd

import app.ui.shimmer.visibleShimmer

import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemBlankBinding
import mellevo.Mellevo.databinding.ItemCarListEmptyBinding
import mellevo.Mellevo.databinding.ItemCarListEntryBinding
import mellevo.Mellevo.databinding.ItemCarListSectionDummyBinding
import mellevo.Mellevo.databinding.ItemCarListSectionHeaderBinding
import mellevo.Mellevo.databinding.ItemCarListTailBinding

import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

import app.uri.orElse
import app.uri.spaceText
import util.strikeThrough

class CarListAdapter(
    val rentMapViewModel: RentMapViewModel,
    val carListViewModel: CarListViewModel,
    private val dialogErrorFunctions: ReleaseErrorHandler,
) : ViewBindingItemAdapter<CarListViewModel.ItemHolder>() {

    /**
     * Each constant carries the poolSize required by ViewTypeProvider. Declaration order matters
     * because onInstantiateViewHolder looks a constant up by its position in values(), so
     * reordering or inserting constants changes which holder a given number builds.
     */
    enum class ViewType(override val poolSize: Int) : ViewTypeProvider {
        ENTRY(5),
        TAIL(1),
        EMPTY(1),
        PLACEHOLDER(5),
        SECTION_HEADER(5),
        LOADING(5),
        ;
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch and its result is used as a value, so every ItemHolder
        // subtype must have a branch; adding a subtype means adding a branch here, a ViewType
        // constant and a case in onInstantiateViewHolder.
        return when (getItem(position)) {
            is CarListViewModel.ItemHolder.Entry            -> ViewType.ENTRY
            is CarListViewModel.ItemHolder.Tail             -> ViewType.TAIL
            is CarListViewModel.ItemHolder.EmptyItem        -> ViewType.EMPTY
            is CarListViewModel.ItemHolder.PlaceholderItem  -> ViewType.PLACEHOLDER
            is CarListViewModel.ItemHolder.SectionHeader    -> ViewType.SECTION_HEADER
            is CarListViewModel.ItemHolder.Loading          -> ViewType.LOADING
        }.viewType
    }

    override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CarListViewModel.ItemHolder, *, *> {
        // values()[viewType] throws an index exception if the incoming number is not a valid
        // position in the enum.
        return when (ViewType.values()[viewType]) {
            ViewType.ENTRY                  -> EntryViewHolder(parent)
            ViewType.TAIL                   -> TailViewHolder(parent)
            ViewType.EMPTY                  -> EmptyViewHolder(parent)
            ViewType.PLACEHOLDER            -> PlaceholderViewHolder(parent)
            ViewType.SECTION_HEADER         -> SectionHeaderViewHolder(parent)
            ViewType.LOADING                -> LoadingViewHolder(parent)
        }
    }

    /**
     * Binds a car row: name, tags, fees, availability timeline and dimming for unavailable cars,
     * plus two click subscriptions that are set up again on every bind.
     */
    inner class EntryViewHolder(parent: ViewGroup) : BindingViewHolder<CarListViewModel.ItemHolder, CarListViewModel.ItemHolder.Entry, ItemCarListEntryBinding>(parent, ItemCarListEntryBinding::inflate) {

        /**
         * Each pair is an inflated tag view and whether the current bind uses it; views are reused
         * across binds instead of being inflated again for each tag.
         */
        val tagViewCache: MutableList<Pair<DesignTextView, Boolean>> = arrayListOf()

        /**
         * Inflates with binding.root as the parent for layout params but does not attach, so
         * onBind decides when the view joins containerTag. A generated id is needed because
         * flowTags.referencedIds refers to the tag views by id.
         */
        private fun createTagView(): DesignTextView {
            return (LayoutInflater
                .from(context)
                .inflate(R.layout.layout_car_list_tag, binding.root, false) as DesignTextView)
                .apply {
                    id = View.generateViewId()
                }
        }

        override fun onCreate() {
            super.onCreate()
            // Pre-fills the cache with DEFAULT_VIEW_POOL_COUNT free tag views, so a row with up to
            // five tags needs no inflation on its first bind.
            repeat(DEFAULT_VIEW_POOL_COUNT) {
                tagViewCache.add(
                    createTagView() to false
                )
            }
        }

        override fun onRecycled() {
            super.onRecycled()
            // Marks every cached tag view as free and detaches it, so a recycled holder starts its
            // next bind with an empty tag container.
            tagViewCache.forEachIndexed { index, item -> tagViewCache[index] = item.first to false }
            with(binding) {
                tagViewCache.forEach { (tagView, _) ->
                    containerTag.removeView(tagView)
                }
            }
        }

        /**
         * Besides filling the views, each bind subscribes to carBackground and containerTimeAdjust
         * clicks. Those pass EmptyDataCheck and PinLocationSource before reaching
         * CarSelectionHandler with the current carClass and item. viewCarDetailInterceptor clicks
         * pass EmptyDataGate and reach CarDetailClickHandler. Errors go to dialogErrorFunctions,
         * and repeatWhen resubscribes when upstream completes.
         */
        @SuppressLint("SetTextI18n")
        override fun onBind(item: CarListViewModel.ItemHolder.Entry, bindingAdapterPosition: Int) {
            val carClass = item.carClass
            val interval = item.interval
            with(binding) {
                // The divider separates rows within a section, so the first row of a section shows
                // none.
                divider.setVisible(item.isFirstInSection.not())

                //tag delivery
                deliveryTag.setVisible(carClass.rentalOption == CarRentalOption.DELIVERY)

                carNameText.text = carClass.name

                //tag
                containerTag.setVisible(carClass.tagNames.isNotEmpty())
                // The reset also runs here because a holder can be bound again without being
                // recycled in between; otherwise old tags would stay attached and marked as used.
                tagViewCache.forEachIndexed { index, (tagView, _) ->
                    containerTag.removeView(tagView)
                    tagViewCache[index] = tagView to false
                }
                // Tag views are assigned in order. With 7 tags and a 5-view cache, tags 1 to 5
                // take indices 0 to 4. At tag 6 no free view is left, so 5 more are inflated. Tags
                // 6 and 7 take indices 5 and 6, which leaves 3 free for later binds.
                carClass.tagNames.map { tagName ->
                    // grow the pool when no free tag view is left
                    if (tagViewCache.count { (_, isOccupied) -> isOccupied.not() } < 1) {
                        repeat(DEFAULT_VIEW_POOL_COUNT) {
                            tagViewCache.add(createTagView() to false)
                        }
                    }

                    val firstUnoccupiedTagViewIndex = tagViewCache.indexOfFirst { (_, isOccupied) -> isOccupied.not() }
                    val tagView = if (firstUnoccupiedTagViewIndex >= 0) {
                        tagViewCache[firstUnoccupiedTagViewIndex] = tagViewCache[firstUnoccupiedTagViewIndex].first to true
                        tagViewCache[firstUnoccupiedTagViewIndex].first
                    } else {
                        createTagView().also {
                            tagViewCache.add(it to true)
                        }
                    }

                    tagView.text = tagName
                    containerTag.addView(tagView)
                    // Each mapped tag view is returned so the list of ids can feed
                    // flowTags.referencedIds in the same order as tagNames.
                    return@map tagView
                }.let { tagViewList ->
                    flowTags.referencedIds = tagViewList.map { tagView -> tagView.id }.toIntArray()
                }

                //expense
                drivingFeeText.text = carClass.drivingFee?.getDrivingFeeText(context).orEmpty()
                // A null bestCarRentalFee still reaches toWon as a null lowestPrice, and the
                // discount checks fall back to false through orElse.
                carClass.bestCarRentalFee.let { bestCarRentalFee ->
                    rentalFeeText.text = context.getString(R.string._won, bestCarRentalFee?.lowestPrice.toWon())
                    discountGroup.setVisible(bestCarRentalFee?.isDiscountedFee().orElse { false })
                    // The struck-through original price and the percent are only written when
                    // discounted. Otherwise they keep the previous bind's text, which
                    // discountGroup hides.
                    if (bestCarRentalFee?.isDiscountedFee().orElse { false }) {
                        originalRentalFeeText.text = context.getString(R.string._won, bestCarRentalFee?.originPrice.toWon()).strikeThrough()
                        discountPercentText.text = "${bestCarRentalFee?.discountPercent}%"
                    }
                }

                //timeline
                timelineGroup.setVisible(carClass.rentalOption == CarRentalOption.ZONE)
                // The timeline is given data even when timelineGroup is hidden for non-zone cars.
                timeline.setData(interval, carClass.timeline)

                //연장
                containerTimeAdjust.setVisible(carClass.needToAdjustTime())

                // Missing timeline bounds default to 0, which makes the duration 0. midTime then
                // equals minTime and is shown as a time only.
                carClass.timeline.let { timeline ->
                    val minTime = timeline?.interval?.startAt ?: 0L
                    val maxTime = timeline?.interval?.endAt ?: 0L
                    timelineMinDate.text = minTime.toDateString(false)
                    timelineMaxDate.text = maxTime.toDateString(false)

                    val durationMillis = (maxTime - minTime)
                    val midTime = minTime + (durationMillis / 2)
                    // Spans longer than one day show a date for the midpoint. For example, from
                    // 10:00 on day 1 to 10:00 on day 3 is 2880 minutes, more than 1440, and the
                    // midpoint shows day 2 with 10:00. A midpoint at exactly 00:00 shows only the
                    // date. A span of exactly 24 hours is not greater than 1440 minutes, so it
                    // shows only the time.
                    if (TimeUnit.MILLISECONDS.toMinutes(durationMillis) > TimeUnit.DAYS.toMinutes(1L)) {
                        if ("00:00" == midTime.toTimeString()) {
                            timelineMidDate.text = midTime.toDateString(false)
                        } else {
                            timelineMidDate.text = "${midTime.toDateString(false)}${spaceText(1)}${midTime.toTimeString()}"
                        }
                    } else {
                        timelineMidDate.text = midTime.toTimeString()
                    }
                }

                //car image
                Glide.with(carImage)
                    .load(carClass.imageUrl)
                    .placeholder(R.drawable.gr_none_car_list)
                    .fitCenter()
                    .into(carImage)

                //available
                carClass.available.let { available ->
                    deliveryTag.isEnabled = available
                    // Unavailable cars are dimmed to 30% opacity; each bind sets the alpha again,
                    // so a reused holder never keeps an earlier row's dimming.
                    carNameText.alpha = if (available) 1f else 0.3f
                    drivingFeeText.alpha = if (available) 1f else 0.3f
                    iconReserve.alpha = if (available) 1f else 0.3f
                    containerTag.alpha = if (available) 1f else 0.3f
                    discountPercentText.alpha = if (available) 1f else 0.3f
                    originalRentalFeeText.alpha = if (available) 1f else 0.3f
                    rentalFeeText.alpha = if (available) 1f else 0.3f
                    carImage.alpha = if (available) 1f else 0.3f
                    iconCarDetail.alpha = if (available) 1f else 0.3f
                }

                //click avoidable
                carBackground.clicks().mergeWith(
                    containerTimeAdjust.clicks()
                )
                    .throttleUi()
                    .flatFilter(EmptyDataCheck(this@CarListAdapter))
                    .flatMapMaybe(PinLocationSource(this@CarListAdapter))
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext().repeatWhen(Flowables.whenEnd()).onBackpressureLatest()
                    .untilLifecycle(this@EntryViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = CarSelectionHandler(this@CarListAdapter, carClass, item),
                    )

                //view car detail
                viewCarDetailInterceptor.clicks()
                    .throttleUi()
                    .flatFilter(EmptyDataGate(this@CarListAdapter))
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext().repeatWhen(Flowables.whenEnd()).onBackpressureLatest()
                    .untilLifecycle(this@EntryViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = CarDetailClickHandler(this@CarListAdapter, carClass),
                    )
            }
        }
    }

    /**
     * Shows the filter notice only when the tail item reports that a filter is applied.
     */
    inner class TailViewHolder(parent: ViewGroup) : BindingViewHolder<CarListViewModel.ItemHolder, CarListViewModel.ItemHolder.Tail, ItemCarListTailBinding>(parent, ItemCarListTailBinding::inflate) {

        override fun onBind(item: CarListViewModel.ItemHolder.Tail, bindingAdapterPosition: Int) {
            with(binding) {
                notifyFilterApplied.setVisible(item.filterApplied)
            }
        }

    }

    inner class EmptyViewHolder(parent: ViewGroup) : BindingViewHolder<CarListViewModel.ItemHolder, CarListViewModel.ItemHolder.EmptyItem, ItemCarListEmptyBinding>(parent, ItemCarListEmptyBinding::inflate) {

        override fun onBind(item: CarListViewModel.ItemHolder.EmptyItem, bindingAdapterPosition: Int) {
            // The view event is logged on every bind of this row, so rebinding the same empty row
            // logs it again.
            AnalyticsEvent.View(screenName = "none_car_list").logAnalytics()

            // The exit button's clicks go through throttleUi and the shared error handling to
            // BackToMapClickHandler. They are tied to this holder through untilLifecycle.
            with(binding) {
                //exit
                buttonExit.clicks().throttleUi()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext().repeatWhen(Flowables.whenEnd()).onBackpressureLatest()
                    .untilLifecycle(this@EmptyViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = BackToMapClickHandler(this@CarListAdapter),
                    )
            }
        }

    }

    /**
     * Inflates a blank layout and adds no binding logic of its own.
     */
    inner class PlaceholderViewHolder<ItemType>(parent: ViewGroup) : BindingItemViewHolder<ItemType, ItemBlankBinding>(parent, ItemBlankBinding::inflate)

    inner class SectionHeaderViewHolder(parent: ViewGroup) : BindingViewHolder<CarListViewModel.ItemHolder, CarListViewModel.ItemHolder.SectionHeader, ItemCarListSectionHeaderBinding>(parent, ItemCarListSectionHeaderBinding::inflate) {

        override fun onBind(item: CarListViewModel.ItemHolder.SectionHeader, bindingAdapterPosition: Int) {
            // Help icon clicks pass EmptyDataGuard and are mapped through PinZoneIdSource before
            // SectionHelpClickHandler receives the result together with this header item. The
            // subscription is created again on each bind.
            with(binding) {
                // The divider is shown only for sub-section headers.
                divider.setVisible(item.isSubSection)
                title.text = item.header.title
                description.text = item.header.description

                //help
                helpIcon.clicks()
                    .throttleUi()
                    .flatFilter(EmptyDataGuard(this@CarListAdapter))
                    .flatMapSingle(PinZoneIdSource(this@CarListAdapter))
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext().repeatWhen(Flowables.whenEnd()).onBackpressureLatest()
                    .untilLifecycle(this@SectionHeaderViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = SectionHelpClickHandler(this@CarListAdapter, item),
                    )
            }
        }

    }

    inner class LoadingViewHolder(parent: ViewGroup) : BindingViewHolder<CarListViewModel.ItemHolder, CarListViewModel.ItemHolder.Loading, ItemCarListSectionDummyBinding>(parent, ItemCarListSectionDummyBinding::inflate) {

        override fun onBind(item: CarListViewModel.ItemHolder.Loading, bindingAdapterPosition: Int) {
            with(binding) {
                // Only sub-section loading rows fade in, over 200 milliseconds, and a new animator
                // is started on each bind.
                if (item.isSubSection) {
                    sectionDummyContainer.createFadeInAnimator(duration = 200L).start()
                }
                divider.setVisible(item.isSubSection)
                // The dummy car list always shimmers, while the dummy section header shimmers only
                // when the loading item has a header.
                dummyCarList.root.visibleShimmer(visible = true)
                dummySectionHeader.root.visibleShimmer(visible = item.hasHeader)
            }
        }

    }

    companion object {
        /**
         * Tag views inflated into an entry row's cache at creation, and added again each time the
         * cache runs out of free views.
         */
        private const val DEFAULT_VIEW_POOL_COUNT = 5
    }

}
