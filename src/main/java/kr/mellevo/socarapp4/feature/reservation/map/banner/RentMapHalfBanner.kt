/*
 * Shows a promotion banner's title and icon and reports taps anywhere on the banner to listeners.
 * setBanner fills the text and the image. Taps flow from onAttachedToWindow through throttling
 * into bannerClickRelay, which bannerClicks exposes as a Flowable.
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
import mellevo.Mellevo.databinding.ViewRentMapHalfBannerBinding
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi

class RentMapHalfBanner : DesignConstraintLayout, BannerEventSource {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = ViewRentMapHalfBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Because the relay is public, outside code can push events into it, and they look the same to
     * subscribers as real taps.
     */
    val bannerClickRelay: EventRelay<Irrelevant> = EventRelay.create()
    override fun bannerClicks(): Flowable<Irrelevant> = bannerClickRelay.flowable()

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The whole root view is the tap target. A new subscription is made on each attach, and
        // onBackpressureLatest keeps only the newest tap when downstream lags.
        binding.root.clicks()
            .throttleUi()
            .onBackpressureLatest()
            .observeOnMain()
            .untilDetach(this)
            .subscribeBy {
                bannerClickRelay.onNextIrrelevant()
            }
    }

    fun setBanner(banner: PromotionBanner) {
        binding.textMigrateBanner.setText(banner.title)
        // Glide bound to this view replaces any earlier load on the icon.
        Glide.with(this).load(banner.image).into(binding.iconMigrateBanner)
    }
}
