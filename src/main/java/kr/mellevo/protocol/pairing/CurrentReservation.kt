/*
 * Holds an optional reservation and an optional check-in/out notification, both null by default,
 * for Moshi, kotlinx.serialization and parcel transport.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CurrentReservation(
    val reservation: Reservation? = null,
    val checkInOutNotification: CheckInOutNotification? = null
) : Parcelable
