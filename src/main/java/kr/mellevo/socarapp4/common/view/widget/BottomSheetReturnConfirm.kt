/*
 * Shows a return location in a bottom sheet: its name, its address, an optional image, an extra
 * cost and a confirm button. setData stores the detail that later confirm clicks emit. While the
 * view is attached, throttled clicks feed a serialized processor, and buttonClicks maps each click
 * to the stored detail. setState drives the sheet behavior, while state and slide height are held
 * in internal relays next to the callback registered at setup.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import rx.single.Irrelevant
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.format.toWon
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import kr.mellevo.lib.view.design.widget.DesignLinearLayout
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import app.lifecycle7.untilDetach
import app.relay.StateRelay
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetReturnConfirmBinding
import io.reactivex.processors.PublishProcessor

class BottomSheetReturnConfirm : CoordinatorLayout {
    constructor(context: Context) : super(context) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpViews()
    }

    enum class State {
        HIDDEN,
        FULL
    }

    /**
     * Every constructor assigns this through setUpViews, so the non-null accessor below only
     * throws if it is read before construction finishes.
     */
    private var binding: BottomSheetReturnConfirmBinding? = null

    private val nonNullBinding: BottomSheetReturnConfirmBinding
        get() = binding!!

    /**
     * Lazy, and first read in setUpViews right after inflation, because it needs the inflated
     * bottomSheet view.
     */
    private val bottomSheetBehavior: OffsetBottomSheetBehavior<DesignLinearLayout> by lazy { OffsetBottomSheetBehavior.from(nonNullBinding.bottomSheet) }

    private var pinLocationDetail: PinLocationDetail? = null

    /**
     * Serialized so that onNext stays safe if it is ever called from more than one thread.
     */
    private val buttonClickRelay: io.reactivex.processors.FlowableProcessor<Irrelevant> = PublishProcessor.create<Irrelevant>().toSerialized()
    /**
     * Each click is mapped to the detail held at the moment it passes through. Clicks while no
     * detail is set are dropped, so subscribers only ever receive non-null values.
     */
    fun buttonClicks(): io.reactivex.Flowable<PinLocationDetail> {
        return buttonClickRelay.map { Optional(pinLocationDetail) }
            .filter { it.isDefined }
            .map { it.getOrNull()!! }
            .onBackpressureLatest()
    }

    private fun setUpViews() {
        // Must run before the behavior is touched on the next line, since the lazy lookup reads
        // the binding.
        binding = BottomSheetReturnConfirmBinding.inflate(LayoutInflater.from(context), this, true)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetReturnConfirmCallback(this))
    }

    /**
     * Subscribes again on every attach, and untilDetach ends the subscription on detach, so
     * reattaching does not stack listeners.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        nonNullBinding.run {
            buttonConfirm.clicks()
                .throttleUi()
                .filter { pinLocationDetail != null }
                .onBackpressureLatest()
                .untilDetach(this@BottomSheetReturnConfirm)
                .subscribeBy(onNext = {
                    buttonClickRelay.onNext(Irrelevant.INSTANCE)
                })
        }
    }

    /**
     * Calling setData() with no arguments clears the stored detail, blanks the address and shows
     * an extra cost of 0.
     */
    fun setData(detail: PinLocationDetail? = null, additionalCost: Int = DEFAULT_VALUE) {
        pinLocationDetail = detail

        nonNullBinding.locationName.text = detail?.anyName
        nonNullBinding.locationAddressSummary.text = detail?.anyAddress ?: ""
        val imageUrl = detail?.zoneData?.zone?.attribute?.imageUrl
        if (imageUrl != null) {
            nonNullBinding.locationImage.setVisible(true)

            Glide.with(this@BottomSheetReturnConfirm)
                .applyDefaultRequestOptions(
                    RequestOptions().placeholder(R.drawable.legacy_ic_24_camera_non_grey_050)
                        .centerInside()
                )
                .load(imageUrl)
                .into(nonNullBinding.locationImage)
        } else {
            // Hides the image and clears any Glide load, so an image from an earlier detail cannot
            // appear later.
            nonNullBinding.locationImage.setVisible(false)

            Glide.with(this@BottomSheetReturnConfirm)
                .applyDefaultRequestOptions(
                    RequestOptions().placeholder(R.drawable.legacy_ic_24_camera_non_grey_050)
                        .centerInside()
                )
                .clear(nonNullBinding.locationImage)
        }
        // Joins the plus string, a space and the won-formatted cost into one label.
        nonNullBinding.addtionalCost.text = "${context.getString(R.string.plus)} ${context.getString(R.string._won, additionalCost.toWon())}"
    }

    internal val stateSubject: StateRelay<State> = StateRelay.create(State.HIDDEN)
    fun stateChanges(): io.reactivex.Flowable<State> = stateSubject.flowable()
    /**
     * Only sets the behavior's state; it does not push anything to stateSubject itself.
     */
    fun setState(state: State) {
        when (state) {
            State.FULL -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            State.HIDDEN -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Starts at 0 until a slide height is pushed.
     */
    internal val slideHeightSubject: StateRelay<Int> = StateRelay.create(0)
    fun slideHeights(): io.reactivex.Flowable<Int> = slideHeightSubject.flowable()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
