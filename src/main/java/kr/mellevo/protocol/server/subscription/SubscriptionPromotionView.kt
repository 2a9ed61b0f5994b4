package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.PromotionType
import proguard.annotation.KeepClassMembers

/**
 * A missing type falls back to the first declared PromotionType constant, so reordering that enum
 * changes it; pricePrefix and price have no defaults.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class SubscriptionPromotionView(
    val type: PromotionType = PromotionType.values()[0],
    val pricePrefix: String,
    val price: Int,
    val message: StringValue? = null,
    val additionalTerm: StringValue? = null,
    val tooltipMessage: StringValue? = null,
    val buttonText: StringValue? = null,
) : Parcelable
