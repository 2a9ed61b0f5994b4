/*
 * Holds a range text and a car rental count, and can be serialized through kotlinx.serialization,
 * a Moshi-generated adapter or an Android Parcel. The Parcel path writes rangeText and then
 * carRentalCount, and the nested Creator rebuilds the object from that same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CarRentalCountDashboard(
    val rangeText: String,
    val carRentalCount: Int,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalCountDashboard> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rangeText)
        out.writeInt(carRentalCount)
    }

    // Reads the fields back in the order writeToParcel wrote them.
    class Creator : Parcelable.Creator<CarRentalCountDashboard> {
        override fun createFromParcel(parcel: Parcel): CarRentalCountDashboard =
            CarRentalCountDashboard(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<CarRentalCountDashboard?> = arrayOfNulls(size)
    }
}
