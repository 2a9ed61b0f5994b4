/*
 * Holds a corporate group ID, a car CUG ID and an optional car, and can be read or written through
 * kotlinx.serialization, the Moshi generated adapter and an Android Parcel. Parceling writes the
 * two strings, then a 0/1 presence flag, then the car's own parcel data only when the flag is 1.
 * CREATOR reads back in that same order, so the two sides must be changed together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.CarCompact

import proguard.annotation.KeepClassMembers

/**
 * 기업 그룹 차량 CUG
 *
 * @property corpGroupId 기업 그룹 ID
 * @property carCugId 차량 CUG ID
 * @property car 차량 (없으면 null)
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CorpGroupCarCug(
    @SerialName("corpGroupId") val corpGroupId: String,
    @SerialName("carCugId") val carCugId: String,
    @SerialName("car") val car: CarCompact? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(corpGroupId)
        dest.writeString(carCugId)
        // The flag tells the reader whether car data follows: 0 means null and no more bytes for
        // car.
        if (car == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            car.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpGroupCarCug> = object : Parcelable.Creator<CorpGroupCarCug> {
            // Both strings are read with !!, so a parcel holding a null string in either slot
            // throws.
            override fun createFromParcel(parcel: Parcel): CorpGroupCarCug = CorpGroupCarCug(
                corpGroupId = parcel.readString()!!,
                carCugId = parcel.readString()!!,
                car = if (parcel.readInt() == 0) null else CarCompact.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<CorpGroupCarCug?> = arrayOfNulls(size)
        }
    }
}
