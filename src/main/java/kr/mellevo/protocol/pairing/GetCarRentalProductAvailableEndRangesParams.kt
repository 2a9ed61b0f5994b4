/*
 * Holds a car id, a Long start time and an optional Interval and StringValue, and can be passed as
 * a Parcelable or converted by kotlinx serialization or Moshi.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetCarRentalProductAvailableEndRangesParams(
    val carId: String,
    val startAt: Long,
    val endRange: Interval? = null,
    val reservationId: StringValue? = null
) : Parcelable
