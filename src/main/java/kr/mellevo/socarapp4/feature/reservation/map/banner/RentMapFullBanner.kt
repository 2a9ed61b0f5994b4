/*
 * Shows a promotion banner's title and image and reports taps on its background view to listeners.
 * setBanner can refill the views at any time. onAttachedToWindow sends background taps, throttled,
 * into bannerClickRelay, and bannerClicks exposes that relay to subscribers as a Flowable.
 */
package kr.mellevo.socarapp4.feature.reservation.map.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import banner.BannerEventSource
import com.bumptech.glide.Glide
import rx.single.Irrelevant
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.protocol.server.PromotionBanner
import app.lifecycle7.untilDetach
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import io.reactivex.Flowable
import rx.single.observeOnMain
import app.rxview.clicks
import mellevo.Mellevo.databinding.ViewRentMapFullBannerBinding
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi

class RentMapFullBanner : DesignConstraintLayout, BannerEventSource {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = ViewRentMapFullBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Because the relay is public, code outside the view can also emit into it, and those events
     * reach bannerClicks subscribers alongside real taps.
     */
    val bannerClickRelay: EventRelay<Irrelevant> = EventRelay.create()
    override fun bannerClicks(): Flowable<Irrelevant> = bannerClickRelay.flowable()

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so a view attached again subscribes afresh. Only taps on the
        // background view count. onBackpressureLatest keeps just the newest tap when downstream
        // lags.
        binding.viewPassportPromotionBackground.clicks()
            .throttleUi()
            .onBackpressureLatest()
            .observeOnMain()
            .untilDetach(this)
            .subscribeBy {
                bannerClickRelay.onNextIrrelevant()
            }
    }

    fun setBanner(banner: PromotionBanner): Unit = binding.run {
        textPassportPromotion.setText(banner.title)
        // Passing this view to Glide ties the load to its host, and into() replaces any earlier
        // request on the same image view.
        Glide.with(this@RentMapFullBanner).load(banner.image).into(imagePassportPromotion)
    }
}
