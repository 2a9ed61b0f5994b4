/*
 * Holds an optional Interval and an optional Itinerary.Handle, both null by default, and can be
 * converted through Moshi, kotlinx.serialization and Android Parcel.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetHandleRewardParams(
    val interval: Interval? = null,
    val handle: Itinerary.Handle? = null
) : Parcelable
