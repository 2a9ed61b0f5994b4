/*
 * Wraps a list of owner reservation views that is empty by default, with Parcelize generating its
 * parcel code and Moshi and kotlinx serialization handling JSON.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Serializable
@Parcelize
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class OwnerReservationList(
    val reservationViews: List<OwnerReservationView> = listOf(),
) : Parcelable
