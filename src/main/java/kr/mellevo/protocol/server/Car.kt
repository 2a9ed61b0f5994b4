/*
 * Car carries one vehicle's record and can be carried by kotlinx serialization, Moshi or an
 * Android Parcel. For Parcel, writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order. Each nullable nested value is
 * preceded by a 0/1 flag, and the enum is stored by its name.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.DoubleValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class Car(
    val id: String,
    val name: String,
    val carClass: CarClassDetail? = null,
    val carNumber: String,
    val powerSourceLevel: DoubleValue? = null,
    val zoneId: String,
    val powerSource: PowerSource = PowerSource.values()[0],
    val delegateId: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)

        // A null carClass becomes a single 0, while a present one becomes 1 followed by its own
        // parcel fields. The Creator checks this flag before it tries to read a CarClassDetail.
        if (carClass == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carClass.writeToParcel(out, flags)
        }

        out.writeString(carNumber)

        if (powerSourceLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            powerSourceLevel.writeToParcel(out, flags)
        }

        out.writeString(zoneId)

        // The enum is stored by name, so on reading, valueOf throws IllegalArgumentException if
        // that name is not a current PowerSource constant.
        out.writeString(powerSource.name)

        out.writeInt(delegateId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = Creator()
    }

    class Creator : Parcelable.Creator<Car> {

        /**
         * Kotlin evaluates named arguments in the order written, so the reads here consume the
         * parcel in writeToParcel's order. Reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Car(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            carClass = if (parcel.readInt() == 0) null else CarClassDetail.CREATOR.createFromParcel(parcel),
            carNumber = parcel.readString()!!,
            powerSourceLevel = if (parcel.readInt() == 0) null else DoubleValue.CREATOR.createFromParcel(parcel),
            zoneId = parcel.readString()!!,
            powerSource = PowerSource.valueOf(parcel.readString()!!),
            delegateId = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
    }
}
