/*
 * Holds an optional ReservationProcessRequest and carries it through Android parcels and JSON.
 * writeToParcel writes an int flag, 0 when the request is null and 1 otherwise, followed by the
 * request's own parcel data. Creator must read the flag before the nested request, in the same
 * order.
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
data class AddReservationProcessParams(
    val reservationProcess: ReservationProcessRequest? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val reservationProcess = reservationProcess
        if (reservationProcess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested request writes itself straight into the same parcel, so its bytes come
            // right after the flag.
            reservationProcess.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<AddReservationProcessParams> {

        override fun newArray(size: Int): Array<out AddReservationProcessParams?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): AddReservationProcessParams {
            return AddReservationProcessParams(
                reservationProcess = if (parcel.readInt() == 0) {
                    null
                } else {
                    ReservationProcessRequest.CREATOR.createFromParcel(parcel)
                }
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddReservationProcessParams> = Creator()
    }
}
