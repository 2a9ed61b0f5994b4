/*
 * Holds whether benefits were given, the earned credit and used coupon discount amounts, and a
 * list of benefit views.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * An absent benefits key deserializes to an empty list through its default.
 */
@JsonClass(
    generateAdapter = true,
)
@Parcelize
@Serializable
@KeepClassMembers
public data class GetSubscriptionBenefitViewResult(
    val isGivenBenefits: Boolean,
    val earnedCreditAmount: Int,
    val usedCouponDiscountAmount: Int,
    val benefits: List<SubscriptionProductBenefitView> = emptyList(),
) : Parcelable
