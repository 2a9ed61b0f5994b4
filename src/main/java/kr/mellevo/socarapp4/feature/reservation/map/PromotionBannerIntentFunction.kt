/*
 * Handles a banner click by taking the current promotion banner once, logging a click analytics
 * event for it, and turning its deep link into an ACTION_VIEW intent. Each step is a small
 * function class passed to the Rx chain. The Optional is carried forward, so an empty banner flows
 * through the mapping steps untouched until a filter drops it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import android.net.Uri
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource
import rx.single.Irrelevant
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.irrelevant
import rx.single.subscribeOnIo

/**
 * Maps a banner click to a view intent for the current promotion banner's deep link, or
 * completes empty when there is no banner or its link is empty.
 */
class PromotionBannerIntentFunction(
    val activity: RentMapActivity,
) : Function1<Irrelevant, MaybeSource<out Intent>> {

    /**
     * Order matters here. NonEmptyStringFilter runs before DeepLinkUriParser, so Uri.parse never
     * sees a null or empty link. IntentDefinedFilter runs before OptionalUnwrapper, so getOrThrow
     * only meets defined options. For example, a banner whose deep link is "" is still logged, but
     * it stops at the string filter.
     */
    override fun invoke(event: Irrelevant): MaybeSource<out Intent> {
        return activity.promotionBannerViewModel.promotionBanner
            .first()
            .flatMap(PromotionBannerTrackingMapper())
            .map(DeepLinkExtractor())
            .filter(NonEmptyStringFilter())
            .map(DeepLinkUriParser())
            .map(ViewIntentMapper())
            .filter(IntentDefinedFilter())
            .map(OptionalUnwrapper)
            .subscribeOnIo()
    }

    // Logs the banner analytics event before passing the banner on unchanged.
    class PromotionBannerTrackingMapper : Function1<Optional<PromotionBanner>, SingleSource<out Optional<PromotionBanner>>> {
        override fun invoke(item: Optional<PromotionBanner>): SingleSource<out Optional<PromotionBanner>> {
            // An empty banner skips logging and is passed on as it is. A defined one goes through
            // Singles.irrelevant with the logger, and ConstantOptionalMapper replaces whatever
            // that emits with the original option.
            return when {
                item.isDefined -> {
                    item.getOrThrow()
                    Singles.irrelevant(
                        PromotionBannerAnalyticsLogger(item.getOrThrow()),
                    ).map(ConstantOptionalMapper(item),
                    )
                }

                else -> Single.just(item)
            }
        }

        class ConstantOptionalMapper(
            val option: Optional<PromotionBanner>,
        ) : Function1<Any, Optional<PromotionBanner>> {
            override fun invoke(value: Any): Optional<PromotionBanner> {
                return option
            }
        }
    }

    class DeepLinkExtractor : Function1<Optional<PromotionBanner>, Optional<String>> {
        override fun invoke(option: Optional<PromotionBanner>): Optional<String> {
            return option.map(DeepLinkGetter())
        }

        class DeepLinkGetter : Function1<Any, String> {
            override fun invoke(banner: Any): String {
                // The cast holds because this getter is only applied through Optional.map on an
                // Optional<PromotionBanner>.
                return (banner as PromotionBanner).deepLink
            }
        }
    }

    class DeepLinkUriParser : Function1<Optional<String>, Optional<Uri>> {
        override fun invoke(option: Optional<String>): Optional<Uri> {
            return option.map(UriParser())
        }

        class UriParser : Function1<Any, Uri> {
            override fun invoke(deepLink: Any): Uri {
                return Uri.parse(deepLink as String)
            }
        }
    }

    class NonEmptyStringFilter : Function1<Optional<String>, Boolean> {
        override fun invoke(option: Optional<String>): Boolean {
            // An empty option and an empty string are treated the same, and both return false.
            return option.getOrNull().isNullOrEmpty().not()
        }
    }

    object OptionalUnwrapper : Function1<Optional<Intent>, Intent> {
        override fun invoke(option: Optional<Intent>): Intent {
            return option.getOrThrow()
        }
    }
    class ViewIntentMapper : Function1<Optional<Uri>, Optional<Intent>> {
        override fun invoke(option: Optional<Uri>): Optional<Intent> {
            // A defined Uri always yields a defined Intent here, so the result is empty only when
            // the input was empty.
            return option.map(ViewIntentCreator())
        }
        class ViewIntentCreator : Function1<Any, Intent> {
            override fun invoke(uri: Any): Intent {
                return Intent(Intent.ACTION_VIEW, uri as Uri)
            }
        }
    }

    class IntentDefinedFilter : Function1<Optional<Intent>, Boolean> {
        override fun invoke(option: Optional<Intent>): Boolean {
            return when {
                option.isDefined -> {
                    option.getOrThrow()
                    true
                }
                else -> false
            }
        }
    }

    class PromotionBannerAnalyticsLogger(
        val banner: PromotionBanner,
    ) : () -> Unit {
        override fun invoke() {
            logClick()
        }

        private fun logClick() {
            // The deep link is sent as the parameter and the banner title as data, with fixed
            // component and spec values.
            AnalyticsEvent.Click(
                component = "marketing",
                spec = "main_promotion_banner_view",
                parameter = banner.deepLink, data = banner.title,
            ).logAnalytics()
        }
    }
}
