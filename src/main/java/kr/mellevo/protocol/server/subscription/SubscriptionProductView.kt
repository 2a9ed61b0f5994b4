package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Read by Moshi and kotlinx.serialization and passed in Parcels; a missing benefits field decodes
 * as an empty list.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class SubscriptionProductView(
    val productId: String,
    val name: String,
    val pricePrefix: String,
    val price: Int,
    val partialPricePrefix: String,
    val partialPrice: Int,
    val benefits: List<SubscriptionProductBenefitView> = emptyList(),
) : Parcelable
