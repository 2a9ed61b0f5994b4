/*
 * A request with no fields, usable as a Moshi, kotlinx.serialization and Parcelable type, whose
 * parcel form is a single int that is written and then discarded on read.
 */
package kr.mellevo.protobuf.apis.my.reservation.frontend.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class ListMyReservationsRequest() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fixed int 1 carries no data. createFromParcel must read it back so the parcel
        // position stays aligned for whatever follows.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListMyReservationsRequest> {
            override fun createFromParcel(source: Parcel): ListMyReservationsRequest {
                source.readInt()
                return ListMyReservationsRequest()
            }

            override fun newArray(size: Int): Array<ListMyReservationsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
