/*
 * Holds a start and end string pair that can pass through an Android Parcel, where writeToParcel
 * and CREATOR must handle the two fields in the same order.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class LocalDateRange(
        val start: String,
        val end: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(start)
        dest.writeString(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalDateRange> = object : Parcelable.Creator<LocalDateRange> {
            // Reads start before end to match writeToParcel; a null string read from the parcel
            // fails the non-null assertion.
            override fun createFromParcel(parcel: Parcel): LocalDateRange = LocalDateRange(
                start = parcel.readString()!!,
                end = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<LocalDateRange?> = arrayOfNulls(size)
        }
    }
}
