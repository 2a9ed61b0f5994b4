package kr.mellevo.socarapp4.feature.reservation.detail

import app.analytics.AnalyticsManager
import app.bridge.params.BridgeParams
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.AdditionalDiscountOption

/** How a submitted additional discount applies: by distance driven or by rental time. */
enum class HowToApplyDiscount { DISTANCE, RENTAL_TIME }

/** The analytics parameters of a submitted additional discount option. */
class SubmittedDiscountOptions(howToApplyDiscount: HowToApplyDiscount) : BridgeParams() {
    init {
        put("how_to_apply_discount", howToApplyDiscount.name.lowercase())
    }
}

internal fun logAnalytics(event: SubmittedDiscountOptions) = AnalyticsManager.logEvent("submitted_discount_options", event)

/** An option's id, as the discount rows compare them. */
internal val AdditionalDiscountOption.Option.id: String get() = additionalDiscountId

/** The selected option's id, held by the view model's selection relay. */
internal val Optional<String>.id: String? get() = getOrNull()
