/*
 * Passengers pairs a passenger type with a count and can travel through an Android Parcel:
 * writeToParcel writes the fields, and Creator reads them back in the same order.
 */
package kr.mellevo.protobuf.apis.train.reservation.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import app.model.passenger.PassengerType
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class Passengers(
    val type: PassengerType = PassengerType.values()[0],
    val count: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is written as its enum name, so createFromParcel rebuilds it with valueOf, and
        // a name that PassengerType lacks makes that call throw.
        out.writeString(type.name)
        out.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passengers> = Creator()
    }

    class Creator : Parcelable.Creator<Passengers> {
        override fun createFromParcel(parcel: Parcel): Passengers = Passengers(
            PassengerType.valueOf(parcel.readString()!!),
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<Passengers?> = arrayOfNulls(size)
    }
}
