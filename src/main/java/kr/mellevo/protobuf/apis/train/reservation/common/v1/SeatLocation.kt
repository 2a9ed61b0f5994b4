/*
 * SeatLocation holds a car number and a seat number as strings and travels through an Android
 * Parcel: writeToParcel writes them, and Creator rebuilds them in the same order.
 */
package kr.mellevo.protobuf.apis.train.reservation.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class SeatLocation(
    val carNumber: String,
    val seatNumber: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both fields are strings, so if createFromParcel read them in a different order than they
        // are written here, the two values would swap without any error.
        out.writeString(carNumber)
        out.writeString(seatNumber)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatLocation> = Creator()
    }

    class Creator : Parcelable.Creator<SeatLocation> {
        override fun createFromParcel(parcel: Parcel): SeatLocation = SeatLocation(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SeatLocation?> = arrayOfNulls(size)
    }
}
