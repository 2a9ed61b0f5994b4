/*
 * Holds an optional start and end RentalLocation for a recommended-duration request; both default
 * to null, and the class supports JSON, kotlinx serialization and parcelling.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.RentalLocation

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetRecommendedDurationParams(
    val startPoint: RentalLocation? = null,
    val endPoint: RentalLocation? = null
) : Parcelable
