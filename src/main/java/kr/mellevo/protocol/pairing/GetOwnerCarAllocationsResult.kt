/*
 * Carries owner and guest car allocations, unavailable intervals and an optional range between
 * components, as a Parcelable or through kotlinx or Moshi serialization; every field has a
 * default, so an empty instance is valid.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetOwnerCarAllocationsResult(
    val range: Interval? = null,
    val ownerReservationCarAllocations: List<CarAllocation> = emptyList(),
    val guestReservationCarAllocations: List<CarAllocation> = emptyList(),
    val unavailableRanges: List<Interval> = emptyList()
) : Parcelable
