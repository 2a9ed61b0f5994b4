/*
 * Pairs a day of the week with a list of time ranges and implements Parcelable by hand.
 * writeToParcel emits the enum name, the list size, then each range. CREATOR reads them back in
 * that same order, so both sides must change together.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.LocalTimeRange

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class DailyTimeRange(
    val dayOfWeek: DayOfWeek = DayOfWeek.values()[0],
    val hours: List<LocalTimeRange> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dayOfWeek.name)
        dest.writeInt(hours.size)
        for (item in hours) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyTimeRange> = object : Parcelable.Creator<DailyTimeRange> {
            override fun createFromParcel(parcel: Parcel): DailyTimeRange = DailyTimeRange(
                dayOfWeek = DayOfWeek.valueOf(parcel.readString()!!),
                hours = List(parcel.readInt()) { parcel.readParcelable<LocalTimeRange>(LocalTimeRange::class.java.classLoader)!! },
            )

            override fun newArray(size: Int): Array<DailyTimeRange?> = arrayOfNulls(size)
        }
    }
}
