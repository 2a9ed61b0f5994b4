/*
 * Holds up to three optional location details for a reservation, each defaulting to null, and can
 * be parceled, serialized or read and written as JSON.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
data class ReservationLocation constructor(
    val pseudoLocation: PseudoLocation? = null,
    val addressedLocation: AddressedLocation? = null,
    val memo: StringValue? = null
) : Parcelable
