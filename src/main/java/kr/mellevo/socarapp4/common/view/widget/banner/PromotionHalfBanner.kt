/*
 * Half-size promotion banner that shows a PromotionBanner's title and icon and relays taps
 * anywhere on it through bannerClicks. The relay lives as long as the view, while the click
 * subscription that feeds it is set up in onAttachedToWindow, so taps are forwarded only after
 * attachment.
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
import app.ui.extensions.throttleUi
import banner.BannerEventSource
import com.bumptech.glide.Glide
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.protocol.server.PromotionBanner
import rx.single.observeOnMain
import mellevo.Mellevo.databinding.ViewPromotionHalfBannerBinding

class PromotionHalfBanner : DesignConstraintLayout, BannerEventSource {

    private val binding = ViewPromotionHalfBannerBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this
    )

    private val bannerClickRelay = EventRelay.create<Irrelevant>()
    override fun bannerClicks(): Flowable<Irrelevant> {
        return bannerClickRelay.flowable()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Here the whole root is clickable, unlike the full banner, where only the background is;
        // clicks pass through throttleUi before reaching the relay.
        binding.root.clicks()
            .throttleUi()
            .onBackpressureLatest()
            .observeOnMain()
            .untilDetach(this)
            .subscribeBy { bannerClickRelay.onNextIrrelevant() }
    }

    fun setBanner(banner: PromotionBanner) {
        // The image goes into the icon view, and Glide.with(this) ties the load to this view.
        binding.textMigrateBanner.text = banner.title
        Glide.with(this)
            .load(banner.image)
            .into(binding.iconMigrateBanner)
    }
}
