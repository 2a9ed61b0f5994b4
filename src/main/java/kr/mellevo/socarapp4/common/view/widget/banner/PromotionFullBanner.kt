/*
 * Promotion banner view that shows a PromotionBanner's title and image and reports taps on its
 * background as BannerEventSource clicks. setBanner fills in the content, onAttachedToWindow wires
 * background clicks into a relay, and bannerClicks exposes that relay as a Flowable, so callers
 * can subscribe even before attachment.
 */
package kr.mellevo.socarapp4.common.view.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import rx.single.Irrelevant
import app.lifecycle7.untilDetach
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import app.rxview.clicks
import banner.BannerEventSource
import com.bumptech.glide.Glide
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.protocol.server.PromotionBanner
import rx.single.observeOnMain
import mellevo.Mellevo.databinding.ViewPromotionFullBannerBinding

class PromotionFullBanner : DesignConstraintLayout, BannerEventSource {

    private val binding = ViewPromotionFullBannerBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this
    )

    /**
     * The relay is created once per view, so subscribers keep the same stream across detach and
     * reattach.
     */
    private val bannerClickRelay = EventRelay.create<Irrelevant>()
    override fun bannerClicks(): Flowable<Irrelevant> {
        return bannerClickRelay.flowable()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the background view feeds the relay. DROP and then latest stop bursts of taps from
        // queueing, and a new subscription is made on every attach.
        binding.viewPromotionBannerBackground.clicks()
            .toFlowable(BackpressureStrategy.DROP)
            .onBackpressureLatest()
            .observeOnMain()
            .untilDetach(this)
            .subscribeBy { bannerClickRelay.onNextIrrelevant() }
    }

    fun setBanner(banner: PromotionBanner) {
        binding.textPassportPromotion.text = banner.title
        Glide.with(this)
            .load(banner.image)
            .into(binding.imagePromotionBanner)
    }
}
