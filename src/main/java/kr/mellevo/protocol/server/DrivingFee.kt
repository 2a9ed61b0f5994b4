/*
 * Holds a list of driving fee entries and parcels it by hand. writeToParcel writes the entry count
 * followed by each entry, and CREATOR reads the count back and rebuilds that many entries in the
 * same order, so the two sides must stay in step.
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
data class DrivingFee(val entries: List<DrivingFeeEntry> = emptyList())
    : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(entries.size)
        for (item in entries) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrivingFee> = object : Parcelable.Creator<DrivingFee> {
            override fun createFromParcel(parcel: Parcel): DrivingFee = DrivingFee(
                entries = List(parcel.readInt()) { DrivingFeeEntry.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<DrivingFee?> = arrayOfNulls(size)
        }
    }
}
