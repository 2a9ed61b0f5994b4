/*
 * Custom layout for the return location. It shows the place name, a detail or change label and the
 * delivery group, and publishes taps on the return notice container through returnNoticeClicks.
 * The tap subscription is made on each attach, throttled and bound to this view through
 * untilDetach. setLocation also stores whether the return place can change in isStateBoolean0.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.rxview.clicks
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import app.lifecycle7.untilDetach
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.Irrelevant
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.LayoutReturnLocationBinding
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

class ReserveReturnLocationItemView : DesignConstraintLayout {

    // region constructor
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    // endregion

    private val returnNoticeRelay = PublishProcessor.create<Irrelevant>().toSerialized()
    /**
     * Property initialisers run after the superclass constructor, so every constructor inflates
     * this layout as children of this view.
     */
    private val binding = LayoutReturnLocationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Taps that arrive while the subscriber has no outstanding demand are dropped, not buffered.
     */
    fun returnNoticeClicks(): Flowable<Irrelevant> = returnNoticeRelay.onBackpressureDrop()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            containerReturnNotice
                .clicks()
                .throttleUi()
                .untilDetach(this@ReserveReturnLocationItemView)
                .subscribeBy {
                    returnNoticeRelay.onNextIrrelevant()
                }
        }
    }

    fun setLocation(
        place: PinLocationDetail,
        isDelivery: Boolean,
        enableReturnPlaceChange: Boolean
    ) {
        binding.locationName.text = place.anyName
        // The detail text shows when the place has a zone or when change is enabled. For example,
        // a place without a zone but with change enabled still shows it, labelled as change.
        binding.textDetail.setVisible(place.zoneData?.zone != null || enableReturnPlaceChange)
        binding.groupReturnDelivery.setVisible(isDelivery)

        binding.textDetail.text = context.getString(if (enableReturnPlaceChange) R.string.mellevo_change else R.string.mellevo_detail)

        // Mirrors enableReturnPlaceChange into isStateBoolean0.
        isStateBoolean0 = enableReturnPlaceChange
    }

    /** Shows the proxy's text over the address when it has one. */
    fun setLocationProxy(proxy: LocationProxy) {
        // A null text or colour leaves the value set by setLocation in place.
        proxy.text?.let { binding.locationName.text = it }
        proxy.textColor?.let { binding.locationName.setTextColor(it) }
    }
}
