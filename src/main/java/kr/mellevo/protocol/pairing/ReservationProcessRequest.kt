/*
 * Holds a reservation id, the process type and two optional payloads (meet-owner and car-report
 * requests), and is marked for kotlinx serialization, Moshi adapter generation and ProGuard member
 * keeping. It implements Parcelable by hand: writeToParcel writes the four fields in a fixed
 * order, and CREATOR reads them back in that same order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * When no type is given, it defaults to the first constant declared in ReservationProcess.Type.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReservationProcessRequest(
    val reservationId: String,
    val type: ReservationProcess.Type = ReservationProcess.Type.values()[0],
    val meetOwner: MeetOwnerRequest? = null,
    val carReport: CarReportRequest? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reservationId)
        // The enum is written by name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when reading parcels written before the rename.
        dest.writeString(type.name)
        dest.writeParcelable(meetOwner, flags)
        dest.writeParcelable(carReport, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationProcessRequest> = object : Parcelable.Creator<ReservationProcessRequest> {
            // Reads must mirror the order used in writeToParcel; reservationId is asserted
            // non-null because it is always written from a non-null property.
            override fun createFromParcel(parcel: Parcel): ReservationProcessRequest = ReservationProcessRequest(
                reservationId = parcel.readString()!!,
                type = ReservationProcess.Type.valueOf(parcel.readString()!!),
                meetOwner = parcel.readParcelable<MeetOwnerRequest>(MeetOwnerRequest::class.java.classLoader),
                carReport = parcel.readParcelable<CarReportRequest>(CarReportRequest::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<ReservationProcessRequest?> = arrayOfNulls(size)
        }
    }
}
