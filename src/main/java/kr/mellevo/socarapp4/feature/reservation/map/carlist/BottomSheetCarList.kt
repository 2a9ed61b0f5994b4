/*
 * Hosts the car selection list inside a bottom sheet. The view inflates its binding first, then
 * attaches an OffsetBottomSheetBehavior to the sheet and reads the sheet heights and starting
 * state from XML attributes. While it is attached to a window, it subscribes to the
 * CarListViewModel streams for the banner, the pin location and the list items, and renders each
 * one on the view. Clicks on the location button and the banner go back to the view model. The
 * state getter and setState translate between State and the BottomSheetBehavior constants.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kotlin.math.abs
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior
import app.lifecycle7.untilDetach
import app.fileops.logError
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import app.ui.shimmer.visibleShimmer
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetCarListBinding

/**
 * 차량선택 하단 리스트를 표시하기 위한 커스텀 레이아웃.
 */
class BottomSheetCarList : CoordinatorLayout {

    companion object

    /**
     * Set once in init. Reading binding before that throws.
     */
    private var _binding: BottomSheetCarListBinding? = null

    val binding: BottomSheetCarListBinding
        get() = _binding!!

    @Inject
    lateinit var carListViewModel: CarListViewModel

    @Inject
    lateinit var carListAdapter: CarListAdapter

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * MOVING stands for a drag or settle in progress, and setState makes no change when given it.
     */
    enum class State {
        HIDDEN, SMALL, HALF, FULL, MOVING;

        val isStable: Boolean get() = this != MOVING
    }

    /**
     * The behavior is looked up lazily so that it is resolved only after init has inflated
     * binding; its first use comes right after inflation.
     */
    private val bottomSheetBehaviorLazy = lazy {
        val bottomSheet = binding.bottomSheet
        OffsetBottomSheetBehavior.from(bottomSheet)
    }

    private val bottomSheetBehavior by bottomSheetBehaviorLazy

    /**
     * The relays start at HIDDEN and 0 until a new value is pushed; stateChanges and currentHeight
     * expose them as flowables.
     */
    val stateSubject = StateRelay.create(State.HIDDEN)

    val heightSubject = StateRelay.create(0)

    /**
     * 현재 상태를 알려준다.
     *
     * @return 현재 상태
     */
    val state: State?
        get() {
            // STATE_HALF_EXPANDED maps to HALF below, matching what setState accepts; DRAGGING and
            // SETTLING both collapse into MOVING.
            return when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    State.FULL
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    State.SMALL
                }
                BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                    State.MOVING
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    State.HIDDEN
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    State.HALF
                }
                else -> {
                    // Any behavior state outside the five handled ones yields null, so callers
                    // must handle a missing State.
                    null
                }
            }
        }

    /**
     * 바텀 시트의 현재 상태 변화를 구독한다.
     */
    fun stateChanges() = stateSubject.flowable()

    /**
     * 현재의 높이를 구독한다.
     */
    fun currentHeight() = heightSubject.flowable()

    private fun initAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetCarList, defStyleAttr, defStyleRes)
        try {
            bottomSheetBehavior.run {
                // Each dimension falls back to -1 when its attribute is absent, and that value
                // goes straight to the behavior.
                expandedOffset = ta.getDimensionPixelOffset(R.styleable.BottomSheetCarList_car_list_topMargin, -1)
                peekHeight = ta.getDimensionPixelSize(R.styleable.BottomSheetCarList_car_list_smallHeight, -1)
                halfExpandedHeight = ta.getDimensionPixelSize(R.styleable.BottomSheetCarList_car_list_halfHeight, -1)

                // The state attribute is optional. Values 1 to 4 select hidden, collapsed, half
                // expanded or expanded, so 3 opens the sheet half expanded, and any other number
                // leaves the behavior's state unchanged.
                if (ta.hasValue(R.styleable.BottomSheetCarList_car_list_state)) {
                    when (ta.getInt(R.styleable.BottomSheetCarList_car_list_state, 0)) {
                        1 -> state = BottomSheetBehavior.STATE_HIDDEN
                        2 -> state = BottomSheetBehavior.STATE_COLLAPSED
                        3 -> state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        4 -> state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            ta.recycle()
        }
    }

    /**
     * Runs on every attach, so the adapter and layout manager are reassigned each time the view
     * returns to a window.
     */
    private fun setUp(carListRecyclerView: RecyclerView) {
        carListRecyclerView.adapter = carListAdapter
        carListRecyclerView.layoutManager = LinearLayoutManager(carListRecyclerView.context)
        // With a null item animator, list updates are applied without change animations.
        carListRecyclerView.itemAnimator = null

        val pool = carListRecyclerView.recycledViewPool

        // Caps the recycled pool at one spare view per adapter view type.
        CarListAdapter.ViewType.values().forEach {
            pool.setMaxRecycledViews(it.viewType, 1)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The shadow shows once the list has scrolled more than 10 pixels from its top: an
            // offset of 4 hides it and 25 shows it.
            val distance = recyclerView.computeVerticalScrollOffset()
            binding.carListShadow.setVisible(abs(distance) > 10)
        }
    }

    /**
     * A null ad keeps the shimmer placeholder visible, while a loaded ad without bannerAd hides
     * the banner content instead.
     */
    private fun setBannerAd(ad: CarListBannerAd?): Unit = with(binding) {
        dummyBanner.root.visibleShimmer(ad == null)
        bannerContent.setVisible(ad?.bannerAd != null)
        bannerText.text = ad?.bannerAd?.contentText ?: ""
        // Image loading failures are logged and swallowed so the banner text still shows.
        try {
            bannerImage.setVisible(ad?.bannerAd?.imageUrl != null)
            Glide.with(this@BottomSheetCarList).load(ad?.bannerAd?.imageUrl).fitCenter().into(bannerImage)
        } catch (ignored: Exception) {
            ignored.logError(this@BottomSheetCarList)
        }
    }

    /**
     * A null detail shows the shimmer in place of the name and hides the detail button and the
     * tag. The tag shows only the first parking type tag, or no text when there is none.
     */
    private fun setPinLocationDetail(detail: PinLocationDetail?) = with(binding) {
        locationNameText.text = detail?.anyName
        dummyLocationText.root.visibleShimmer(detail == null)
        buttonLocationDetail.setVisible(detail != null, false)
        locationTag.setVisible(detail != null)
        locationTag.text = detail?.zoneData?.zoneDetail?.parkingTypeTags?.firstOrNull()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * defStyleRes is used only for the attribute lookup in init.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        _binding = BottomSheetCarListBinding.inflate(LayoutInflater.from(context), this, true)
        // In the layout editor only the inflated layout is shown, and the behavior callback and
        // attributes are skipped.
        if (isInEditMode) return
        // The callback receives this view, and adding it forces the lazy behavior lookup on the
        // freshly inflated sheet.
        bottomSheetBehavior.addBottomSheetCallback(CarListBottomSheetCallback(this))
        initAttributes(attrs, defStyleAttr, defStyleRes)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added here and removed on detach so that repeated attaches do not stack
        // listeners.
        binding.carListRecyclerView.addOnScrollListener(scrollListener)
        setUp(binding.carListRecyclerView)

        // Each stream is bound to this attach by untilDetach. Errors go to logErrorFunctions,
        // repeatWhen with Flowables.whenEnd() controls resubscribing after the source ends, and
        // onBackpressureLatest keeps only the newest value if delivery lags.
        carListViewModel.carListBannerAd.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(dialogErrorFunctions.onError) { ad ->
                setBannerAd(ad.getOrNull())
            }

        carListViewModel.pinLocationDetail
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(dialogErrorFunctions.onError) { event ->
                setPinLocationDetail(event.getOrNull())
            }

        // Each emitted list replaces the adapter's contents, and with latest-only backpressure
        // some intermediate lists may never be shown.
        carListViewModel.items
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(dialogErrorFunctions.onError) { items ->
                carListAdapter.submitList(items)
            }

        // Clicks are throttled with throttleUi, and this stream routes errors to
        // dialogErrorFunctions rather than to the log handler.
        binding.buttonLocationDetail
            .clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(dialogErrorFunctions.onError) {
                carListViewModel.onClickLocationDetail()
            }

        // Unlike the other streams, the banner click stream has no catchErrorFunctions step.
        binding.bannerContent
            .clicks()
            .throttleUi()
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(dialogErrorFunctions.onError) {
                carListViewModel.onClickBannerContent()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Subscriptions are bound with untilDetach, so only the scroll listener is removed by hand
        // here.
        binding.carListRecyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * 현재 상태를 바텀 시트와 싱크를 맞춘다.
     * Public API
     */
    fun setState(state: State) {
        // MOVING falls through to else and leaves the sheet where it is.
        when (state) {
            State.FULL -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            State.SMALL -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            State.HIDDEN -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            State.HALF -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            else -> {}
        }
    }
}
