/*
 * CarCategory groups CarClassCompact entries under a name and can be serialized or parcelled. Its
 * parcel form is the name, then the list size, then each element's own parcel data in sequence.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarCategory(
    val name: String,
    val carClasses: List<CarClassCompact> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // list is written as its size followed by each element
        parcel.writeInt(carClasses.size)
        // Elements are written back to back with no separator, so reading relies on
        // CarClassCompact.CREATOR consuming exactly what its writeToParcel wrote.
        for (carClass in carClasses) {
            carClass.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarCategory> = Creator()
    }

    class Creator : Parcelable.Creator<CarCategory> {
        override fun createFromParcel(parcel: Parcel): CarCategory {
            // The name is read before the count to match the write order. The !! throws if the
            // parcel held a null string.
            val name = parcel.readString()
            // The count is the size written by writeToParcel. For example, a count of 2 presizes
            // the list and then reads two consecutive CarClassCompact records.
            val count = parcel.readInt()
            val carClasses = ArrayList<CarClassCompact>(count)
            var i = 0
            while (i != count) {
                carClasses.add(CarClassCompact.CREATOR.createFromParcel(parcel))
                i++
            }
            return CarCategory(
                name = name!!,
                carClasses = carClasses
            )
        }

        override fun newArray(size: Int): Array<CarCategory?> = arrayOfNulls(size)
    }
}
