package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * All three properties have defaults, so an empty JSON object decodes to no message and two empty
 * reward lists.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class TotalRentalReward(
    @SerialName("message") val message: StringValue? = null,
    @SerialName("earnableRentalRewards") val earnableRentalRewards: List<RentalReward> = emptyList(),
    @SerialName("nonEarnableRentalRewards") val nonEarnableRentalRewards: List<RentalReward> = emptyList(),
) : Parcelable
