/*
 * Request parameters for fetching insurance options; itinerary may be left out, but every caller
 * must supply ignoreIntervalErrors.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetInsuranceOptionsParams(
    val itinerary: Itinerary? = null,
    val ignoreIntervalErrors: Boolean,
) : Parcelable
