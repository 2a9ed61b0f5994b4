/*
 * Holds a list of subscription product benefit views that defaults to empty when none is given,
 * usable through Moshi, kotlinx.serialization or a Parcel.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class PreviewSubscriptionBenefitViewResult(
    val benefits: List<SubscriptionProductBenefitView> = emptyList()
) : Parcelable
