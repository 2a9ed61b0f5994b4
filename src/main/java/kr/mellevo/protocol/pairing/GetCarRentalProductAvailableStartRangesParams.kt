/*
 * Request parameters for querying available start ranges: carId is required, while startRange and
 * reservationId may be omitted and default to null, and all are serializable through kotlinx,
 * Moshi and Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable @JsonClass(generateAdapter = true)
@Parcelize
@KeepClassMembers
data class GetCarRentalProductAvailableStartRangesParams(
    val carId: String,
    val startRange: Interval? = null,
    val reservationId: StringValue? = null,
) : Parcelable
