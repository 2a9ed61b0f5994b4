/*
 * Carries a single required subscription id in a form that can go through Moshi,
 * kotlinx.serialization or an Android Parcel.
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
data class PreviewSubscriptionBenefitViewParams(
    val subscriptionId: String
) : Parcelable
