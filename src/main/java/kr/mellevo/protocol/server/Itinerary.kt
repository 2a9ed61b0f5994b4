/*
 * Itinerary is a data class that can be serialized and also sent through an Android Parcel.
 * writeToParcel and CREATOR must agree on field order. classId comes first. Then each nullable
 * field is written as an int flag, with its body following only when the flag is 1. Last comes
 * rentalOption, stored by its enum name.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Itinerary(
    val classId: String,
    val interval: Interval? = null,
    val startPoint: RentalLocation? = null,
    val endPoint: RentalLocation? = null,
    val rentalOption: CarRentalOption = CarRentalOption.values()[0]
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(classId)
        // A flag of 0 marks null, and the reader tests readInt() == 0 to mirror this.
        if (interval == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            interval.writeToParcel(out, flags)
        }
        if (startPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            startPoint.writeToParcel(out, flags)
        }
        if (endPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endPoint.writeToParcel(out, flags)
        }
        // The enum is stored by name, so reordering constants keeps old parcels readable. Renaming
        // a constant makes valueOf throw when the parcel is read.
        out.writeString(rentalOption.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Itinerary> = object : Parcelable.Creator<Itinerary> {
            override fun createFromParcel(parcel: Parcel): Itinerary {
                // Kotlin evaluates these arguments left to right, which keeps the reads in write
                // order. For example, with interval present and startPoint null, it reads 1, the
                // Interval body, 0, and then the endPoint flag.
                return Itinerary(parcel.readString()!!, if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel), CarRentalOption.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Itinerary?> {
                return arrayOfNulls<Itinerary>(size)
            }
        }

    }
}
