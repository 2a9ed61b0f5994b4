package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * One class serves kotlinx.serialization, Moshi and Parcel, so field names and defaults must suit
 * all three.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class ReservationProcessRequest(
    val reservationId: String,
    val type: ReservationProcess.Type = ReservationProcess.Type.values()[0],
    val meetOwner: MeetOwnerRequest? = null,
    val carReport: CarReportRequest? = null
) : Parcelable
