/*
 * Request parameters that name one reservation by its required string id. They can be carried as
 * JSON through Moshi or kotlinx.serialization, or through an Android Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CancelReservationParams(
    val reservationId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reservationId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelReservationParams> {
            // Reads back the single string that writeToParcel wrote; the !! throws if the parcel
            // holds null there.
            override fun createFromParcel(parcel: Parcel) =
                CancelReservationParams(
                    reservationId = parcel.readString()!!,
                )

            override fun newArray(size: Int) = arrayOfNulls<CancelReservationParams?>(size)
        }
    }
}
