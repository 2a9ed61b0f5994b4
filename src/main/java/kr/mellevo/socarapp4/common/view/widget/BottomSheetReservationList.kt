/*
 * Implements a draggable bottom sheet that shows the user's reservations: a pinned shortcut card
 * on top and a scrollable list with a header, one entry per reservation and a footer. setData
 * stores the data, binds the shortcut card and rebuilds the list through the items getter, which
 * the adapter turns into one view holder type per entry kind. Sheet heights pushed into
 * heightSubject drive the fades between the card, the list and the background, and stateSubject
 * carries the named sheet states that trigger scroll resets and page-view logging. Taps on the
 * card or a list entry are sent out through per-kind processors, which callers read from the
 * public Flowable accessors. initialize runs from init, so the binding, behavior and adapter exist
 * before any other method is called.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.AnimationCallbacks
import com.bumptech.glide.Glide
import app.device2.getColorCompat
import app.dimension.DimensionUtils
import app.ui.extensions.isVisible
import app.ui.extensions.setPaddingBottom
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import kotlin.NoWhenBranchMatchedException
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout
import kr.mellevo.lib.view.design.widget.DesignLinearLayout
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.main.dto.ListMyReservationDto
import kr.mellevo.socarapp4.feature.main.dto.MyReservationDto
import app.lifecycle7.untilDetach
import app.lifecycle7.untilLifecycle
import app.fileops.logWarn
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import app.relay.StateRelay
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetReservationListBinding
import mellevo.Mellevo.databinding.ItemFooter64dpBinding
import mellevo.Mellevo.databinding.ItemMyReservationBinding
import mellevo.Mellevo.databinding.ItemReservationListHeaderBinding
import io.reactivex.processors.PublishProcessor

class BottomSheetReservationList : DesignCoordinatorLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Named sheet positions used by callers; MOVING stands for both the dragging and the settling
     * behavior states, and setState ignores it.
     */
    enum class State {
        TIP,
        SMALL,
        HALF,
        FULL,
        MOVING,
    }

    /**
     * Lazy because it needs binding.bottomSheet, which only exists once initialize has inflated
     * the layout.
     */
    private val bottomSheetBehavior: OffsetBottomSheetBehavior<DesignLinearLayout> by lazy {
        OffsetBottomSheetBehavior.from(binding.bottomSheet)
    }
    /**
     * Null until initialize sets the adapter, and also in edit mode, where initialize returns
     * before that step; callers use ?. so those cases do nothing.
     */
    private val adapter: ReservationAdapter? get() = binding.reservationListRecyclerView.adapter as? ReservationAdapter
    /**
     * Rebuilt from reservationData on every read, so each call returns a fresh list: empty when
     * there are no reservations (no header or footer either), otherwise header, entries, footer.
     */
    private val items: List<ItemHolder>
        get() {
            if (reservationData.myReservations.isEmpty()) return emptyList()

            // Any subtype other than the four handled ones throws NoWhenBranchMatchedException
            // when the sequence is consumed.
            val reservations = reservationData.myReservations.asSequence().map { myReservation ->
                val isCarSharing = myReservation is MyReservationDto.CarSharing
                val isTrain = myReservation is MyReservationDto.Train
                val isStay = myReservation is MyReservationDto.Stay
                val isBike = myReservation is MyReservationDto.Bike
                when {
                    isCarSharing -> ItemHolder.CarSharingEntry(myReservation.isClosestMellevo, myReservation)
                    isTrain -> ItemHolder.TrainEntry(myReservation)
                    isStay -> ItemHolder.StayEntry(myReservation)
                    isBike -> ItemHolder.BikeEntry(myReservation)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // count() walks the mapped sequence once; toList walks it again, so each entry is
            // mapped twice per read.
            val header = ItemHolder.Header(reservations.count())
            val footer = ItemHolder.Footer
            return (emptySequence<ItemHolder?>() + header + reservations + footer).filterNotNull().toList()
        }

    /**
     * Read by the items getter and the shortcut click handler; setData must assign it before it
     * rebuilds the list.
     */
    var reservationData: ListMyReservationDto = ListMyReservationDto.emptyInstance

    /**
     * Serialized so onNext calls coming from different threads reach subscribers one at a time;
     * the first slot of the pair is true when the tap came from the shortcut card.
     */
    internal val mellevoClicksSubject: io.reactivex.processors.FlowableProcessor<Pair<Boolean, String>> =
        PublishProcessor.create<Pair<Boolean, String>>().toSerialized()
    internal val ktxClicksSubject: io.reactivex.processors.FlowableProcessor<String> = PublishProcessor.create<String>().toSerialized()
    internal val stayClicksSubject: io.reactivex.processors.FlowableProcessor<String> = PublishProcessor.create<String>().toSerialized()
    internal val bikeClicksSubject: io.reactivex.processors.FlowableProcessor<String> = PublishProcessor.create<String>().toSerialized()
    /**
     * Seeded with TIP.
     */
    val stateSubject: StateRelay<State> = StateRelay.create(State.TIP)
    /**
     * Seeded with 0; onAttachedToWindow turns each distinct height into alpha and visibility
     * changes.
     */
    val heightSubject: StateRelay<Int> = StateRelay.create(0)

    lateinit var binding: BottomSheetReservationListBinding
        private set

    /**
     * Read by the header view holder at bind time, so it must be set before submitList runs.
     */
    var userName: String? = null

    /**
     * Placed after every field declaration, so the processors and relays already exist when
     * initialize runs.
     */
    init {
        initialize()
    }

    /**
     * Each accessor applies onBackpressureLatest, so a slow subscriber only receives the newest
     * tap.
     */
    fun mellevoClicks(): io.reactivex.Flowable<Pair<Boolean, String>> = mellevoClicksSubject.onBackpressureLatest()

    fun ktxClicks(): io.reactivex.Flowable<String> = ktxClicksSubject.onBackpressureLatest()

    fun stayClicks(): io.reactivex.Flowable<String> = stayClicksSubject.onBackpressureLatest()

    fun bikeClicks(): io.reactivex.Flowable<String> = bikeClicksSubject.onBackpressureLatest()

    fun stateChanges(): io.reactivex.Flowable<State> = stateSubject.flowable()

    fun currentHeight(): io.reactivex.Flowable<Int> = heightSubject.flowable()

    /**
     * Returns null for any behavior state not in this mapping.
     */
    fun getState(): State? {
        return when (bottomSheetBehavior.state) {
            OffsetBottomSheetBehavior.STATE_DRAGGING -> State.MOVING
            OffsetBottomSheetBehavior.STATE_SETTLING -> State.MOVING
            OffsetBottomSheetBehavior.STATE_EXPANDED -> State.FULL
            OffsetBottomSheetBehavior.STATE_COLLAPSED -> State.SMALL
            OffsetBottomSheetBehavior.STATE_HIDDEN -> State.TIP
            OffsetBottomSheetBehavior.STATE_HALF_EXPANDED -> State.HALF
            else -> null
        }
    }

    /**
     * MOVING is ignored because there is no single behavior state to move the sheet to.
     */
    fun setState(state: State) {
        when (state) {
            State.TIP -> bottomSheetBehavior.state = OffsetBottomSheetBehavior.STATE_HIDDEN
            State.SMALL -> bottomSheetBehavior.state = OffsetBottomSheetBehavior.STATE_COLLAPSED
            State.HALF -> bottomSheetBehavior.state = OffsetBottomSheetBehavior.STATE_HALF_EXPANDED
            State.FULL -> bottomSheetBehavior.state = OffsetBottomSheetBehavior.STATE_EXPANDED
            else -> {}
        }
    }

    /**
     * Three subscriptions start here, all bound to detach: height-driven fades, shortcut card
     * taps, and state change effects.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // BottomSheetReservationList 높이 관찰 시작
        currentHeight()
            .distinctUntilChanged()
            .filter { bottomSheetBehavior.isLayoutDone } // 최초 한번 그려진 후 실행
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(
                onNext = { sheetHeight ->
                    val halfHeight = bottomSheetBehavior.measuredHalfExpandedHeight
                    val peekHeight = bottomSheetBehavior.measuredPeekHeight
                    val hiddenHeight = bottomSheetBehavior.hiddenHeight
                    val middleHeight = ((halfHeight - peekHeight) * 0.15 + peekHeight).roundToInt()

                    when {
                        // Above the half-expanded height the background is fully opaque and the
                        // small entry is hidden.
                        sheetHeight > halfHeight -> {
                            // 'HALF - FULL'
                            binding.bottomSheetBackground.background.alpha = 255
                            binding.reservationSmallEntry.setVisible(false)
                        }

                        // Between peek and half the background fades in only past middleHeight,
                        // which sits 15% of the way from peek to half; e.g. peek 200, half 600
                        // gives middle 260.
                        sheetHeight > peekHeight -> {
                            // 'SMALL - HALF'
                            val reservationItemAlpha = calculateSlideFraction(sheetHeight, halfHeight, middleHeight)
                            // Cosine of the full peek-to-half fraction, so the small entry starts
                            // at 1 at peek and reaches 0 at half; e.g. at 430 the fraction is
                            // 230/400 = 0.575 and the alpha is about 0.62.
                            val middleAlpha = cos(calculateSlideFraction(sheetHeight, halfHeight, peekHeight) * PI / 2)
                                .toFloat()
                            // With middle 260 and half 600, a height of 430 gives (430-260)/340 =
                            // 0.5, so alpha 127.
                            val alpha = (255 * reservationItemAlpha).toInt()
                            binding.bottomSheetBackground.background.alpha = alpha
                            binding.shortcutItem.root.setVisible(false)
                            binding.shortcutItem.root.setVisible(alpha != 255)
                            binding.reservationListRecyclerView.setVisible(true)
                            binding.reservationSmallEntry.setVisible(true)
                            binding.reservationSmallEntry.alpha = middleAlpha
                        }

                        // Between hidden and peek the list is hidden and the shortcut card fades
                        // in from the hidden height to the peek height; at or below hiddenHeight
                        // none of these branches runs.
                        sheetHeight > hiddenHeight -> {
                            // 'TIP - SMALL'
                            val reservationItemAlpha =
                                calculateSlideFraction(sheetHeight, peekHeight, hiddenHeight)
                            binding.bottomSheetBackground.background.alpha = 0
                            binding.reservationSmallEntry.alpha = 1f
                            binding.shortcutItem.root.alpha = reservationItemAlpha
                            binding.reservationListRecyclerView.setVisible(false)
                        }
                    }
                }
            )

        // 고정 카드영역 클릭 시작
        binding.shortcutItem.itemDetailButton
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(
                onNext = {
                    when (val shortcutReservation = this.reservationData.shortcutReservation) {
                        is MyReservationDto.CarSharing -> {
                            // The pair's true marks a shortcut card tap.
                            mellevoClicksSubject.onNext(true to shortcutReservation.id)
                            AnalyticsEvent.Click(
                                carsharingId = shortcutReservation.id,
                                clickLabel = "shortcut_carsharing_reservation_button",
                                location = "mellevo_main_shortcut",
                                campaign = "MELLEVO"
                            ).logAnalytics()
                        }

                        is MyReservationDto.Train -> {
                            // Train, Stay and CarSharing card taps all log the same click label
                            // and location and differ only in campaign.
                            ktxClicksSubject.onNext(shortcutReservation.id)
                            AnalyticsEvent.Click(
                                carsharingId = shortcutReservation.id,
                                clickLabel = "shortcut_carsharing_reservation_button",
                                location = "mellevo_main_shortcut",
                                campaign = "TRAIN"
                            ).logAnalytics()
                        }

                        is MyReservationDto.Stay -> {
                            stayClicksSubject.onNext(shortcutReservation.id)
                            AnalyticsEvent.Click(
                                carsharingId = shortcutReservation.id,
                                clickLabel = "shortcut_carsharing_reservation_button",
                                location = "mellevo_main_shortcut",
                                campaign = "STAY"
                            ).logAnalytics()
                        }

                        is MyReservationDto.Bike -> {
                            // Bike taps emit the deep link rather than an id and log no analytics;
                            // a null shortcut or an unhandled type does nothing.
                            bikeClicksSubject.onNext(shortcutReservation.deepLink)
                        }

                        else -> {}
                    }
                }
            )
        // 고정 카드영역 클릭 종료

        stateChanges()
            .distinctUntilChanged()
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(
                onNext = { state ->
                    if (state == State.SMALL) {
                        // Returning to SMALL resets the list so a later expansion starts from the
                        // header.
                        binding.reservationListRecyclerView.scrollToPosition(0)  // 스크롤 맨 위로 올리기
                    }

                    if (isVisible) {
                        // Logged only while this view is visible, once per distinct state, with
                        // the enum name as pageState.
                        AnalyticsEvent.View(
                            eventName = "page_view",
                            pageName = "mellevo_main_shortcut",
                            pageState = state.name
                        ).logAnalytics()
                    }
                }
            )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child before anything
     * else is set up.
     */
    @SuppressLint("Recycle")
    fun initialize() {
        binding = BottomSheetReservationListBinding.inflate(LayoutInflater.from(context), this, true)

        // In the layout preview only the inflated layout is shown; behavior, adapter and
        // decoration are skipped.
        if (this.isInEditMode) return

        // The callback gets this view so it can report sheet changes back to it.
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetReservationCallback(this))

        binding.reservationListRecyclerView.apply {
            this.adapter = ReservationAdapter()
            this.layoutManager = LinearLayoutManager(context)
            // Animations are off so changed entries are redrawn in place.
            this.itemAnimator = null

            // Pool size per view type comes from the ViewType constants: 1 header, 5 of every
            // other type.
            recycledViewPool.apply {
                ViewType.values().forEach { viewType ->
                    this.setMaxRecycledViews(viewType.viewType, viewType.poolSize)
                }
            }

            // Dotted dividers use 20 dp side margins and 12 dp height; the visibility provider
            // flags the header row and the last entry.
            com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .visibilityProvider { position ->
                    this@BottomSheetReservationList.isEdgeItem(position)
                }
                .margin(itemMargin)
                .size(dividerSize)
                .drawable(R.drawable.dotted_line_grey030)
                .build()
                .let {
                    this.addItemDecoration(it)
                }
        }

        // Posted so the padding is computed after the first layout pass has given the behavior its
        // offsets.
        binding.bottomSheetBackground.post {
            applyPaddingBottom()
        }

        // At this point reservationData is still the empty instance unless set earlier, so this
        // usually submits the header and footer or nothing.
        adapter?.submitList(items)
    }

    /** Logs a tap on an entry's detail button (the click handlers of the entries call it). */
    internal fun logClickDetailButton(id: String, campaign: String) = AnalyticsEvent.Click(
        carsharingId = id, clickLabel = "reservation_detail_button", location = "mellevo_main_reservation_list", campaign = campaign
    ).logAnalytics()

    // 최하단에서 슬라이드 애니메이션 동작
    fun animateSlideInFromBottom() {
        // Posted so getState and the measured heights are read after layout.
        val animatingView = binding.bottomSheet

        animatingView.post {
            // Starts the sheet shifted down by the height of its current state, so it slides up
            // from below the screen edge; MOVING or unknown states start at 0 and do not move.
            val initialY = when (getState()) {
                State.SMALL -> bottomSheetBehavior.measuredPeekHeight
                State.HALF -> bottomSheetBehavior.measuredHalfExpandedHeight
                State.FULL -> bottomSheetBehavior.measuredExpandedHeight
                State.TIP -> bottomSheetBehavior.hiddenHeight
                else -> 0
            }.toFloat()

            // Animates from that offset to 0 over 200 ms with an ease-in-out curve.
            val transAnimation = ObjectAnimator.ofFloat(animatingView, "translationY", initialY, 0f)
                .apply {
                    duration = 200L
                    interpolator = AccelerateDecelerateInterpolator()
                    // This whole view is made visible when the animation starts; the end callback
                    // pins translationY to 0 even if the animation was cut short.
                    addListener(
                        AnimationCallbacks(
                            start = { _ ->
                                setVisible(true)
                            },
                            end = { _ ->
                                animatingView.translationY = 0f
                            }
                        )
                    )
                    // Starting this animator cancels any running animator on the same view and
                    // property, so repeated calls do not stack.
                    setAutoCancel(true)
                }
            transAnimation.start()
        }
    }

    /**
     * Order matters: reservationData and userName are set before submitList, since the items
     * getter and the header holder read them.
     */
    fun setData(data: ListMyReservationDto) {
        reservationData = data
        userName = data.userName

        // A null shortcut leaves the card showing whatever was bound to it last.
        data.shortcutReservation?.let { shortcutReservation ->
            val isCarSharing = shortcutReservation is MyReservationDto.CarSharing
            val isTrain = shortcutReservation is MyReservationDto.Train
            val isStay = shortcutReservation is MyReservationDto.Stay
            val isBike = shortcutReservation is MyReservationDto.Bike

            when {
                isCarSharing -> bindCarSharing(binding.shortcutItem, shortcutReservation)
                isTrain -> bindTrain(binding.shortcutItem, shortcutReservation)
                isStay -> bindStay(binding.shortcutItem, shortcutReservation)
                isBike -> bindBike(binding.shortcutItem, shortcutReservation)
            }
        }
        adapter?.submitList(items)

        // The count text, touch bar and draggability all use the number of reservations, not the
        // list size with header and footer.
        val reservationSize = data.myReservations.size.toString()
        // The title keeps its earlier text when userName is null.
        if (userName != null) {
            binding.myReservationTitle.text = context.getString(
                R.string.mellevo_someones_reservation,
                userName
            )
        }
        binding.myReservationSize.text = context.getString(R.string.mellevo_counting, reservationSize)
        // With 0 or 1 reservation the touch bar is hidden and the sheet cannot be dragged; e.g. 2
        // reservations enable both.
        binding.touchBar.setVisible(data.myReservations.size > 1)
        bottomSheetBehavior.isDraggable = data.myReservations.size > 1
    }

    /**
     * The bind functions fill the shared ItemMyReservationBinding layout for either the shortcut
     * card or a list row, setting the visibility of the route views each time because the card is
     * reused across kinds.
     */
    fun bindBike(binding: ItemMyReservationBinding, bike: MyReservationDto.Bike) {
        binding.itemTitle.text = bike.model
        Glide.with(this)
            .load(bike.imageUrl)
            .placeholder(R.drawable.bike_placeholder)
            .fitCenter()
            .into(binding.itemImage)
        binding.itemDetailButtonText.text = context.getString(R.string.mellevo_detail)
        binding.itemTimeInfo.text = bike.getBikeTimeInfoByCurrent(context)
        binding.itemTimeInfo.setTextColor(context.getColorCompat(R.color.primary))
        binding.itemLocationStart.setVisible(false)
        binding.itemLocationEnd.setVisible(false)
        binding.arrowIcon.setVisible(false)
    }

    fun bindCarSharing(binding: ItemMyReservationBinding, carSharing: MyReservationDto.CarSharing) {
        binding.itemTitle.text = carSharing.carSharingName
        Glide.with(this)
            .load(carSharing.carImageUrl)
            .placeholder(R.drawable.gr_none_car_list)
            .fitCenter()
            .into(binding.itemImage)
        binding.itemDetailButtonText.text = context.getString(
            if (carSharing.isClosestMellevo) R.string.str_smart_key else R.string.mellevo_detail
        )
        // A null color leaves the text color from the previous bind.
        val (timeInfo, timeInfoColor) = carSharing.getCarSharingTimeInfo(context)
        binding.itemTimeInfo.text = timeInfo
        timeInfoColor?.let { binding.itemTimeInfo.setTextColor(it) }
        binding.itemLocationStart.text = carSharing.location
        binding.itemLocationEnd.setVisible(false)
        binding.arrowIcon.setVisible(false)
    }

    fun bindStay(binding: ItemMyReservationBinding, stay: MyReservationDto.Stay) {
        binding.itemTitle.text = stay.propertyName
        Glide.with(this)
            .load(stay.imageUrl)
            .placeholder(R.drawable.to_go_hotel_icon)
            .fitCenter()
            .into(binding.itemImage)
        binding.itemDetailButtonText.text = context.getString(R.string.mellevo_detail)
        binding.itemTimeInfo.text = stay.getTimeInfoByCurrent(context)
        binding.itemTimeInfo.setTextColor(context.getColorCompat(R.color.primary))
        binding.itemLocationStart.text = stay.productName
        binding.itemLocationEnd.setVisible(false)
        binding.arrowIcon.setVisible(false)
    }

    fun bindTrain(binding: ItemMyReservationBinding, train: MyReservationDto.Train) {
        binding.itemTitle.text = train.getTrainName(context)
        // Trains always use a fixed local image instead of loading one.
        binding.itemImage.setImageResource(R.drawable.img_ktx)
        binding.itemDetailButtonText.text = context.getString(R.string.mellevo_detail)
        binding.itemTimeInfo.text = train.getTimeInfoByCurrent(context)
        binding.itemTimeInfo.setTextColor(context.getColorCompat(R.color.primary))
        binding.itemLocationStart.text = train.startStation
        binding.itemLocationEnd.text = train.endStation
        // Only trains show the start-to-end route with an arrow.
        binding.arrowIcon.setVisible(true)
        binding.itemLocationEnd.setVisible(true)
    }

    /**
     * Maps each ItemHolder subtype to a ViewType and back; onInstantiateViewHolder indexes
     * values() by viewType, so each viewType must equal the constant's position in that array.
     */
    inner class ReservationAdapter : ViewBindingItemAdapter<ItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position) as ItemHolder) {
                is ItemHolder.Header -> ViewType.HEADER
                is ItemHolder.CarSharingEntry -> ViewType.CARSHARING_ENTRY
                is ItemHolder.TrainEntry -> ViewType.TRAIN_ENTRY
                is ItemHolder.StayEntry -> ViewType.STAY_ENTRY
                is ItemHolder.BikeEntry -> ViewType.BIKE_ENTRY
                is ItemHolder.Footer -> ViewType.FOOTER
            }.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> {
            return when (ViewType.values()[viewType]) {
                ViewType.HEADER -> HeaderViewHolder(parent)
                ViewType.CARSHARING_ENTRY -> CarSharingEntryViewHolder(parent)
                ViewType.TRAIN_ENTRY -> TrainEntryViewHolder(parent)
                ViewType.STAY_ENTRY -> StayEntryViewHolder(parent)
                ViewType.BIKE_ENTRY -> BikeEntryViewHolder(parent)
                ViewType.FOOTER -> FooterViewHolder(parent)
            }
        }
    }

    /**
     * The footer has no data to bind; it only adds space after the last entry.
     */
    inner class FooterViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Footer, ItemFooter64dpBinding>(
        parent = parent,
        inflate = ItemFooter64dpBinding::inflate,
    )

    inner class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Header, ItemReservationListHeaderBinding>(
        parent = parent,
        inflate = ItemReservationListHeaderBinding::inflate
    ) {
        /**
         * Uses the sheet's userName at bind time, falling back to a generic title when it is null.
         */
        override fun onBind(item: ItemHolder.Header, position: Int) {
            if (userName == null) {
                binding.reservationTitle.text = context.getString(R.string.mellevo_myreservation)
            } else {
                binding.reservationTitle.text = context.getString(R.string.mellevo_someones_reservation, userName)
            }
            binding.reservationSize.text = context.getString(R.string.mellevo_counting, item.reservationSize.toString())
        }
    }

    inner class BikeEntryViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.BikeEntry,
        ItemMyReservationBinding>(
        parent,
        ItemMyReservationBinding::inflate
    ) {
        /**
         * A new click subscription is made on each bind, scoped to this holder's lifecycle, and
         * the tap is handed to BikeDeepLinkClick with the sheet and the item.
         */
        override fun onBind(item: ItemHolder.BikeEntry, position: Int) {
            val bike = item.bikeReservation
            bindBike(binding, bike)
            binding.itemDetailButton
                .clicks()
                .throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = BikeDeepLinkClick(this@BottomSheetReservationList, item))
        }
    }

    inner class CarSharingEntryViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.CarSharingEntry,
        ItemMyReservationBinding>(
        parent,
        ItemMyReservationBinding::inflate
    ) {
        /**
         * Same pattern as the other entry holders: bind the shared layout, then route throttled
         * taps to CarSharingClick.
         */
        override fun onBind(item: ItemHolder.CarSharingEntry, position: Int) {
            val carSharing = item.carSharing
            bindCarSharing(binding, carSharing)
            binding.itemDetailButton
                .clicks()
                .throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = CarSharingClick(this@BottomSheetReservationList, item))
        }
    }

    inner class TrainEntryViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.TrainEntry, ItemMyReservationBinding>(
        parent = parent,
        inflate = ItemMyReservationBinding::inflate
    ) {
        /**
         * Binds the route fields and routes throttled taps to TrainDeepLinkClick.
         */
        override fun onBind(item: ItemHolder.TrainEntry, position: Int) {
            val train = item.train

            bindTrain(binding, train)

            binding.itemDetailButton
                .clicks()
                .throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = TrainDeepLinkClick(this@BottomSheetReservationList, item))
        }
    }

    inner class StayEntryViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.StayEntry, ItemMyReservationBinding>(
        parent = parent,
        inflate = ItemMyReservationBinding::inflate
    ) {
        /**
         * Binds the stay fields and routes throttled taps to StayDeepLinkClick.
         */
        override fun onBind(item: ItemHolder.StayEntry, position: Int) {
            val stay = item.stay

            bindStay(binding, stay)

            binding.itemDetailButton
                .clicks()
                .throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = StayDeepLinkClick(this@BottomSheetReservationList, item))
        }
    }

    /**
     * Rebuilds items on each call; with a header, 3 entries and a footer (lastIndex 4) it flags
     * positions 0 and 3, the header and the last entry.
     */
    private fun isEdgeItem(index: Int): Boolean = index < 1 || index == items.lastIndex - 1

    /**
     * List rows: one header with the reservation count, one entry per reservation kind, and a
     * single footer.
     */
    sealed class ItemHolder : Item {
        data class Header(val reservationSize: Int) : ItemHolder()
        data class CarSharingEntry(
            val isClosestMellevo: Boolean,
            val carSharing: MyReservationDto.CarSharing
        ) : ItemHolder() {
            /**
             * Returns false for any comparison, so this entry is never judged to have the same
             * content as another item.
             */
            override fun contentEquals(other: Item): Boolean = false
        }
        data class TrainEntry(val train: MyReservationDto.Train) : ItemHolder() {
            override fun contentEquals(other: Item): Boolean = false
        }
        data class StayEntry(val stay: MyReservationDto.Stay) : ItemHolder()
        data class BikeEntry(val bikeReservation: MyReservationDto.Bike) : ItemHolder()
        object Footer : ItemHolder()
    }

    /**
     * poolSize caps how many recycled holders of each type the list keeps.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        HEADER(poolSize = 1),
        CARSHARING_ENTRY,
        TRAIN_ENTRY,
        STAY_ENTRY,
        BIKE_ENTRY,
        FOOTER
    }

    companion object {
        /**
         * Converted once when the companion loads and shared by every instance.
         */
        private val itemMargin = DimensionUtils.dpToPx(20f)
        private val dividerSize = DimensionUtils.dpToPx(12f)

        private fun BottomSheetReservationList.applyPaddingBottom() {
            // A sheet that fits its contents keeps none of itself off screen when fully expanded (its expanded offset is
            // then the room above it, not below).
            val offset = if (bottomSheetBehavior.isFitToContents) 0 else bottomSheetBehavior.expandedOffset
            // The list gets 32 dp of extra bottom padding on top of the offset, e.g. an expanded
            // offset of 100 px adds 100 px plus 32 dp.
            val padding = offset + DimensionUtils.dpToPx(32f)
            binding.reservationListRecyclerView.setPaddingBottom(padding)
        }

        /**
         * Maps slideOffset to 0..1 where stateAfter gives 0 and stateBefore gives 1; e.g. (430,
         * 600, 260) gives 0.5, and values outside the range are clamped.
         */
        private fun BottomSheetReservationList.calculateSlideFraction(slideOffset: Int, stateBefore: Int, stateAfter: Int): Float {
            // An empty or inverted range would divide by zero or flip the result, so it logs a
            // warning and returns 0.
            if (stateBefore <= stateAfter) {
                logWarn("잘못된 입력범위: $stateAfter ~ $stateBefore", this)
                return 0f
            }
            val fraction = (slideOffset - stateAfter).toFloat() / (stateBefore - stateAfter).toFloat()
            return fraction.coerceIn(0f, 1f)
        }
    }
}
