/*
 * Carries a required car id and changedAt timestamp, plus optional zone-out, zone-in and memo
 * values that default to null; it is parcelable and annotated for several JSON serializers.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class AddCarInoutHistoryParams(
    val carId: String,
    val carZoneOutHistory: CarZoneOutHistory? = null,
    val carZoneInHistory: CarZoneInHistory? = null,
    val memo: StringValue? = null,
    val changedAt: Long
) : Parcelable
