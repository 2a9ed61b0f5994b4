/*
 * Hosts a bottom sheet that the user cannot drag, showing a riding bike's serial number, mileage,
 * model and elapsed riding minutes, and turns its finish, pause and resume buttons into streams
 * carrying the stored ride result. Callers push data through setRidingData, which stores the
 * result and publishes its start time into startedAtSubject. Each time the sheet reaches the
 * expanded state, startTimeTick emits the current time every 3 seconds and setRidingTimer combines
 * it with the start time to render whole minutes. Button clicks are subscribed on attach and
 * forwarded through processors that the public click flows read. Slide movement is published as
 * visible pixel height through slideHeights.
 */
package kr.mellevo.socarapp4.feature.bike.map.riding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior
import app.lifecycle7.untilDetach
import app.relay.EventRelay
import app.relay.StateRelay
import rx.single.filterDefined
import rx.single.observeOnIo
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.whenEnd
import rx.single.Irrelevant
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetJaltaLixBinding
import app.ui.extensions.throttleUi
import java.util.concurrent.TimeUnit

class BottomSheetJaltaLix : CoordinatorLayout {

    companion object {
        /**
         * Milliseconds per minute (60 * 1000 = 60000), used to turn elapsed milliseconds into
         * whole minutes.
         */
        const val ONE_MINUTE = 60 * 1000L
        /**
         * Tick period of 3000 ms, so the minute count can trail a real minute boundary by up to
         * about 3 seconds.
         */
        val RIDING_TIME_DURATION = TimeUnit.SECONDS.toMillis(3)
    }

    /**
     * Coarse sheet state; setState acts only on FULL and HIDDEN, and only getState produces
     * MOVING.
     */
    enum class State {
        HIDDEN,

        FULL,

        MOVING,
    }

    /**
     * Assigned in initView, which every constructor calls, so the non-null assertion in binding
     * holds once construction finishes.
     */
    private var _binding: BottomSheetJaltaLixBinding? = null

    val binding: BottomSheetJaltaLixBinding
        get() = _binding!!

    /**
     * Kept so a repeated expansion disposes the previous ticker instead of stacking a second one.
     */
    var timeTickDisposable: Disposable? = null

    var ridingTimerDisposable: Disposable? = null

    /**
     * Last result given to setRidingData; null until the first call, and read by the click flows
     * at the moment of each click.
     */
    private var ridingInfo: GetJaltaLixInfoResult? = null

    /**
     * Lazy, so it is first resolved inside initView after the binding has been inflated.
     */
    private val bottomSheetBehavior: OffsetBottomSheetBehavior<DesignConstraintLayout> by lazy {
        OffsetBottomSheetBehavior.from(binding.backgroundJaltaLixBottomSheet)
    }

    /**
     * Starts empty, so the timer shows 0 until a start time arrives.
     */
    private val startedAtSubject = StateRelay.create<Optional<Long>>(Optional.none())

    internal val refreshTriggerSubject = EventRelay.create<Long>()

    /**
     * Serialized so onNext calls coming from different threads are delivered one at a time; the
     * pause and resume processors follow the same rule.
     */
    private val finishClickSubject = PublishProcessor.create<Irrelevant>().toSerialized()

    private val pauseClickSubject = PublishProcessor.create<Irrelevant>().toSerialized()

    private val resumeClickSubject = PublishProcessor.create<Irrelevant>().toSerialized()

    /**
     * Visible sheet height in pixels, starting at 0.
     */
    val slideHeightSubject = StateRelay.create(0)

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr, defStyleRes)
    }

    fun initView(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val view = LayoutInflater.from(context)
        _binding = BottomSheetJaltaLixBinding.inflate(view, this, true)
        // With dragging off, the sheet moves only through setState or the state attribute.
        bottomSheetBehavior.isDraggable = false

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // the riding time is refreshed while the sheet is fully shown
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // The ticker starts before the timer subscribes, and both are rebuilt on every
                    // expansion.
                    startTimeTick()
                    setRidingTimer()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Visible part of the sheet, e.g. layout height 2000 and sheet top 1400 give 600.
                slideHeightSubject.onNext(height - bottomSheet.top)
            }
        })

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetJaltaLix, defStyleAttr, defStyleRes)

        try {
            // Falls back to -1 when the attribute is absent; the value is assigned either way.
            val expandedOffset = typedArray.getDimensionPixelOffset(
                R.styleable.BottomSheetJaltaLix_bike_riding_topMargin,
                -1,
            )
            bottomSheetBehavior.expandedOffset = expandedOffset

            val state = R.styleable.BottomSheetJaltaLix_bike_riding_state
            if (typedArray.hasValue(state)) {
                // The state attribute maps 1 to hidden and 2 to expanded; any other value leaves
                // the behavior's own default.
                when (typedArray.getInt(state, 0)) {
                    1 -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }

                    2 -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    else -> {}
                }
            }
        } finally {
            // In finally so the TypedArray is recycled even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    /**
     * Click subscriptions end on detach through untilDetach and are rebuilt on each attach;
     * onBackpressureLatest keeps only the newest click if downstream falls behind.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.buttonFinishRide
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy {
                // The analytics event is logged before the click is forwarded.
                logClickJaltaLixFinishButton()
                finishClickSubject.onNextIrrelevant()
            }

        binding.buttonPauseBike
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy {
                pauseClickSubject.onNextIrrelevant()
            }

        binding.buttonResumeBike
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy {
                resumeClickSubject.onNextIrrelevant()
            }
    }

    private fun logClickJaltaLixFinishButton() {
        AnalyticsEvent.Click(page = "bike_using", name = "bike_return_button").logAnalytics()
    }

    fun startTimeTick() {
        timeTickDisposable?.dispose()
        // startWith(-1) gives one emission right away, so the display does not wait a full 3
        // seconds for its first refresh.
        timeTickDisposable = Flowable.interval(RIDING_TIME_DURATION, TimeUnit.MILLISECONDS, Schedulers.io())
            .startWith(-1)
            .observeOnIo()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy {
                // Emits the wall-clock time in milliseconds, not the tick count.
                refreshTriggerSubject.onNext(System.currentTimeMillis())
            }
    }

    fun setRidingTimer() {
        ridingTimerDisposable?.dispose()
        // combineLatest emits nothing until both the start time and a refresh time exist, then
        // recomputes on either; e.g. startedAt 1,000,000 and now 1,150,000 give 150000 / 60000 = 2
        // minutes. distinctUntilChanged then holds back the update until the minute value changes.
        ridingTimerDisposable = Flowables.combineLatest(startedAtSubject.flowable(), refreshTriggerSubject.flowable())
            .map { (startedAt, now) ->
                // elapsed riding time in minutes
                if (startedAt.isDefined) (now - startedAt.getOrThrow()) / ONE_MINUTE else 0L
            }
            .distinctUntilChanged()
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy {
                // Delivery was moved to the main thread before this view update.
                binding.ridingInterval.text = it.toString()
            }
    }

    /**
     * Each click is paired with whatever ride result is stored at that moment, not the one present
     * when the flow was created.
     */
    fun finishRideClicks(): Flowable<GetJaltaLixInfoResult> = finishClickSubject
        .map { ridingInfo.asOptional() }
        .filterDefined()
        .onBackpressureLatest()

    fun pauseRideClicks(): Flowable<GetJaltaLixInfoResult> = pauseClickSubject
        .map { ridingInfo.asOptional() }
        .filterDefined()
        .onBackpressureLatest()

    fun resumeRideClicks(): Flowable<GetJaltaLixInfoResult> = resumeClickSubject
        .map { ridingInfo.asOptional() }
        .filterDefined()
        .onBackpressureLatest()

    fun setFinishButtonEnabled(value: Boolean) {
        binding.buttonFinishRide.setEnabled(value)
    }

    fun setPauseButtonEnabled(value: Boolean) {
        binding.buttonPauseBike.setEnabled(value)
    }

    fun setResumeButtonEnabled(value: Boolean) {
        binding.buttonResumeBike.setEnabled(value)
    }

    /**
     * All three buttons are enabled for RIDE_NORMAL, PAUSE_NORMAL and PAUSE_IN_MOVING. Only finish
     * is disabled outside the return area. All three are disabled while riding in motion, with
     * weak GPS or with an unknown status, and any other value leaves the buttons unchanged.
     */
    fun setButtonState(ridingInfoResult: GetJaltaLixInfoResult.BikeStatus) {
        when (ridingInfoResult) {
            GetJaltaLixInfoResult.BikeStatus.RIDE_NORMAL -> {
                setResumeButtonEnabled(true)
                setPauseButtonEnabled(true)
                setFinishButtonEnabled(true)
            }
            GetJaltaLixInfoResult.BikeStatus.PAUSE_NORMAL -> {
                setResumeButtonEnabled(true)
                setPauseButtonEnabled(true)
                setFinishButtonEnabled(true)
            }
            GetJaltaLixInfoResult.BikeStatus.RIDE_IN_MOVING -> {
                setResumeButtonEnabled(false)
                setPauseButtonEnabled(false)
                setFinishButtonEnabled(false)
            }
            GetJaltaLixInfoResult.BikeStatus.PAUSE_IN_MOVING -> {
                setResumeButtonEnabled(true)
                setPauseButtonEnabled(true)
                setFinishButtonEnabled(true)
            }
            GetJaltaLixInfoResult.BikeStatus.RIDE_WEAK_GPS -> {
                setResumeButtonEnabled(false)
                setPauseButtonEnabled(false)
                setFinishButtonEnabled(false)
            }
            GetJaltaLixInfoResult.BikeStatus.PAUSE_WEAK_GPS -> {
                setResumeButtonEnabled(false)
                setPauseButtonEnabled(false)
                setFinishButtonEnabled(false)
            }
            GetJaltaLixInfoResult.BikeStatus.PAUSE_OUT_RETURN_AREA -> {
                setResumeButtonEnabled(true)
                setPauseButtonEnabled(true)
                setFinishButtonEnabled(false)
            }
            GetJaltaLixInfoResult.BikeStatus.RIDE_OUT_RETURN_AREA -> {
                setResumeButtonEnabled(true)
                setPauseButtonEnabled(true)
                setFinishButtonEnabled(false)
            }
            GetJaltaLixInfoResult.BikeStatus.UNKNOWN_BIKE_STATUS -> {
                setResumeButtonEnabled(false)
                setPauseButtonEnabled(false)
                setFinishButtonEnabled(false)
            }
            else -> {}
        }
    }

    /**
     * Shows exactly one of the pause and resume buttons along with a matching status label;
     * UNKNOWN_RIDING_STATUS clears the label and leaves visibility as it was.
     */
    fun setPauseButtonState(ridingInfoResult: GetJaltaLixInfoResult.JaltaLixStatus) {
        binding.ridingStatus.text = when (ridingInfoResult) {
            GetJaltaLixInfoResult.JaltaLixStatus.RIDE -> {
                binding.buttonResumeBike.visibility = View.GONE
                binding.buttonPauseBike.visibility = View.VISIBLE
                context.getString(R.string.elecleMap_riding_board_status_riding)
            }
            GetJaltaLixInfoResult.JaltaLixStatus.PAUSE -> {
                binding.buttonResumeBike.visibility = View.VISIBLE
                binding.buttonPauseBike.visibility = View.GONE
                context.getString(R.string.elecleMap_riding_board_status_locked)
            }
            GetJaltaLixInfoResult.JaltaLixStatus.UNKNOWN_RIDING_STATUS -> null
        }
    }

    /**
     * Stores the result first so the click flows see it, but leaves the enabled states alone;
     * those come only from setButtonState.
     */
    fun setRidingData(ridingInfoResult: GetJaltaLixInfoResult) {
        ridingInfo = ridingInfoResult

        binding.ridingSerialNumber.text = ridingInfoResult.serialNumber
        binding.availableMileage.text = ridingInfoResult.availableMileage
        binding.bikeModelTag.text = ridingInfoResult.model

        // A new start time recomputes the displayed minutes at once, provided a refresh time has
        // already been emitted.
        startedAtSubject.onNext(ridingInfoResult.startedAt.asOptional())
        setPauseButtonState(ridingInfoResult.jaltaLixStatus)
    }

    fun setState(state: State) {
        when (state) {
            State.FULL -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            State.HIDDEN -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            else -> {}
        }
    }

    /**
     * Collapsed and any other unlisted behavior state map to null.
     */
    fun getState(): State? {
        return when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> State.MOVING
            BottomSheetBehavior.STATE_EXPANDED -> State.FULL
            BottomSheetBehavior.STATE_HIDDEN -> State.HIDDEN
            else -> null
        }
    }

    fun slideHeights(): Flowable<Int> {
        return slideHeightSubject.flowable()
    }
}
