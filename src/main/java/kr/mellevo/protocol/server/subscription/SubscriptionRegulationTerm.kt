package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * Only title is required; descriptions defaults to empty and url to null when the JSON omits them.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class SubscriptionRegulationTerm(
    val title: String,
    val descriptions: List<String> = emptyList(),
    val url: StringValue? = null,
) : Parcelable
