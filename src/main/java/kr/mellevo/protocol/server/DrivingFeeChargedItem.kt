/*
 * Holds a list of driving-fee entries and stores it in an Android Parcel as an entry count
 * followed by each entry's own fields. The Creator reads the parcel back in that same order, so
 * this layout and the entry's layout must stay in step.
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
data class DrivingFeeChargedItem(
    val entries: List<DrivingFeeChargedItemEntry>  = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Entry count first, then each entry.
        parcel.writeInt(entries.size)
        // Each entry writes three ints, so two entries give the count 2 followed by six ints, and
        // an empty list writes only 0.
        entries.forEach { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrivingFeeChargedItem> = Creator()
    }

    class Creator : Parcelable.Creator<DrivingFeeChargedItem> {
        override fun createFromParcel(parcel: Parcel): DrivingFeeChargedItem {
            // The count must be read first because writeToParcel wrote it first, and exactly that
            // many entries are then read with the entry CREATOR.
            val size = parcel.readInt()
            return DrivingFeeChargedItem(
                ArrayList<DrivingFeeChargedItemEntry>(size).apply {
                    repeat(size) {
                        add(DrivingFeeChargedItemEntry.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<DrivingFeeChargedItem?> {
            return arrayOfNulls(size)
        }
    }
}
