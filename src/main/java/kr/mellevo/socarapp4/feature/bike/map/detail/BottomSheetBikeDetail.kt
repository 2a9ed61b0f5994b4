/*
 * Shows a bike's details in a bottom sheet and turns taps on it into streams of values for that
 * bike. A constructor inflates the layout, attaches a bottom-sheet behavior and reads XML
 * attributes. setData then fills the views, loads the thumbnail with Glide and stores the bike.
 * The three click processors are fed by view-click subscriptions made in onAttachedToWindow. The
 * public click Flowables read the stored bike at tap time, so each tap maps to the most recent
 * setData call.
 */
package kr.mellevo.socarapp4.feature.bike.map.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible

import bike.detail.ui.BikeCostInfoClickLogger
import bike.detail.ui.BikeUnlockClickLogger
import bike.detail.ui.BottomSheetDetailCallback

import app.device2.getDrawableCompat
import app.fileops.logError
import app.lifecycle7.untilDetach
import app.relay.StateRelay
import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.uri.spanHtml

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Flowable

import io.reactivex.processors.PublishProcessor
import io.reactivex.processors.FlowableProcessor

import io.reactivex.rxkotlin.subscribeBy

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.model.BikeDetailData
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior

import rx.single.Irrelevant

import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetBikeDetailBinding

class BottomSheetBikeDetail : CoordinatorLayout {

    private var _binding: BottomSheetBikeDetailBinding? = null
    private var bikeData: BikeDetailData? = null
    /**
     * The getter throws IllegalStateException if it is used before applyAttributes has inflated
     * the layout.
     */
    private val binding: BottomSheetBikeDetailBinding get() = checkNotNull(_binding)
    /**
     * These are serialized PublishProcessors, so concurrent onNext calls reach subscribers one at
     * a time. A subscriber only sees taps made after it subscribes.
     */
    val unlockButtonSubject: FlowableProcessor<Irrelevant> = PublishProcessor.create<Irrelevant>().toSerialized()
    val returnShotSubject: FlowableProcessor<Irrelevant> = PublishProcessor.create<Irrelevant>().toSerialized()
    val pricingSubject: FlowableProcessor<Irrelevant> = PublishProcessor.create<Irrelevant>().toSerialized()
    /**
     * Starts at 0. Nothing in this class writes to it; slideHeights only exposes it.
     */
    val slideHeightRelay: StateRelay<Int> = StateRelay.create(0)
    /**
     * The lazy getter reads binding, so the first access must come after inflation in
     * applyAttributes.
     */
    private val bottomSheetBehavior: OffsetBottomSheetBehavior<DesignConstraintLayout> by lazy {
        OffsetBottomSheetBehavior.from(binding.elecleBottomSheet)
    }

    enum class State {
        HIDDEN,
        FULL,
        MOVING,
    }

    /**
     * MOVING is accepted but changes nothing, because dragging and settling are entered by the
     * behavior itself.
     */
    fun setState(state: State) {
        when (state) {
            State.FULL -> { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
            State.HIDDEN -> { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
            State.MOVING -> { }
        }
    }

    /**
     * Collapsed or half-expanded behavior states map to null. For example, a sheet resting at
     * STATE_COLLAPSED reports null here, not HIDDEN.
     */
    val state: State?
        get() {
            return when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_SETTLING,
                BottomSheetBehavior.STATE_DRAGGING,
                -> {
                    State.MOVING
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    State.FULL
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    State.HIDDEN
                }
                else -> {
                    null
                }
            }
        }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // This must run before the behavior is touched on the next line, because that lazy lookup
        // needs the inflated elecleBottomSheet.
        _binding = BottomSheetBikeDetailBinding.inflate(LayoutInflater.from(context), this, true)

        bottomSheetBehavior.addBottomSheetCallback(BottomSheetDetailCallback(this))

        context.obtainStyledAttributes(
            attrs,
            R.styleable.BottomSheetBikeDetail,
            defStyleAttr,
            defStyleRes
        ).apply {
            try {
                // Without the attribute, the offset passed to the behavior is -1.
                bottomSheetBehavior.setExpandedOffset(
                    getDimensionPixelOffset(
                        R.styleable.BottomSheetBikeDetail_bike_detail_topMargin,
                        -1
                    )
                )

                if (hasValue(R.styleable.BottomSheetBikeDetail_bike_detail_state)) {
                    // Attribute value 1 hides the sheet, 2 expands it
                    when (getInt(R.styleable.BottomSheetBikeDetail_bike_detail_state, 0)) {
                        1 -> {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                        2 -> {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        else -> { }
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                recycle()
            }
        }
    }

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs, defStyleAttr)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Every call logs a bike_info page view, so calling it repeatedly logs repeatedly. The stored
     * bike is replaced before the views are filled.
     */
    fun setData(bike: BikeDetailData) {
        AnalyticsEvent.View(
            pageName = "bike_info"
        ).logAnalytics()
        bikeData = bike
        binding.elecleSerialNumberText.text = bike.serialNumber
        binding.elecleBatteryPercentageText.text = bike.leftover
        // If pricing or its message is null, the text is cleared to null. Otherwise the message is
        // rendered as HTML spans.
        binding.eleclePricingText.text = bike.pricing?.message?.let(String::spanHtml)
        binding.elecleAvailableMileage.text = bike.availableMileage
        binding.elecleModelTag.text = bike.model

        // The placeholder stays until the request finishes. Both callbacks below hide the
        // return-shot progress indicator.
        Glide.with(context)
            .load(bike.thumbnailUrl)
            .placeholder(context.getDrawableCompat(R.drawable.ic_elecle_empty_return_shot))
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    stopReturnShotLoading()
                    e?.let { logError(it, this) }
                    // Returning true tells Glide the failure was handled, so Glide does not pass
                    // it on to the target. The placeholder therefore remains in the view.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    stopReturnShotLoading()
                    // Returning false lets Glide put the loaded drawable into the image view as
                    // usual.
                    return false
                }
            })
            .into(binding.elecleReturnShotImage)
    }

    /**
     * The serial number is read when the tap arrives. If no bike has been set, or its serial
     * number is null, the empty Optional is filtered out and the tap emits nothing.
     */
    fun selectedButtonUnlockClicks(): Flowable<String> {
        return unlockButtonSubject
            .map { bikeData?.serialNumber.asOptional() }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .onBackpressureLatest()
    }

    /**
     * This stream emits the pricing URL, not the message shown in eleclePricingText. A bike with
     * no pricing produces no emission.
     */
    fun bikePricingDetailClicks(): Flowable<String> {
        return pricingSubject
            .map { bikeData?.pricing?.url.asOptional() }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .onBackpressureLatest()
    }

    /**
     * This stream emits imageUrl, which is a different field from the thumbnailUrl that Glide
     * displays.
     */
    fun briveRexClicks(): Flowable<String> {
        return returnShotSubject
            .map { bikeData?.imageUrl.asOptional() }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .onBackpressureLatest()
    }

    fun slideHeights(): Flowable<Int> {
        return slideHeightRelay.flowable()
    }

    fun startReturnShotLoading() {
        binding.progressElecleReturnShot.isVisible = true
        binding.progressElecleReturnShot.startLoading()
    }

    fun stopReturnShotLoading() {
        binding.progressElecleReturnShot.isVisible = false
        binding.progressElecleReturnShot.stopLoading()
    }

    override fun onAttachedToWindow() {
        // The subscriptions are built on each attach and bounded by untilDetach, so taps are
        // forwarded only while the view is attached. throttleUi runs before onBackpressureLatest,
        // and the latter keeps only the newest tap if downstream falls behind.
        super.onAttachedToWindow()
        binding.elecleReturnShotImage.clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(onNext = { returnShotSubject.onNext(Irrelevant) })

        binding.eleclePricingSection.clicks()
            .throttleUi()
            .doOnNext(BikeCostInfoClickLogger)
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(onNext = { pricingSubject.onNext(Irrelevant) })

        binding.buttonElecleUnlock.clicks()
            .throttleUi()
            .doOnNext(BikeUnlockClickLogger)
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(onNext = { unlockButtonSubject.onNext(Irrelevant) })
    }
}
