/*
 * Wraps one optional CarRental, null by default, so kotlinx serialization, Moshi and Android
 * parcels can carry it.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@kotlinx.android.parcel.Parcelize
data class CancelCarRentalResult(
    val carRental: CarRental? = null
) : Parcelable
