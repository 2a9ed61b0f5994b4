/*
 * Holds a place's opening time ranges and a description, and parcels them in a fixed order: the
 * range count, then each DailyTimeRange's own parcel data, then the description. CREATOR reads the
 * same order back. For two ranges the parcel holds 2, the two ranges' data, then the string.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 장소 영업 정보
 *
 * @param ranges: 운영 정보
 * @param description: 운영 정보 설명
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ServiceOpeningHours(
    val ranges: List<DailyTimeRange> = emptyList(),
    val description: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count written first tells createFromParcel how many ranges to read; an empty list
        // writes 0 and reads back as an empty list.
        dest.writeInt(ranges.size)
        for (range in ranges) {
            range.writeToParcel(dest, flags)
        }
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceOpeningHours> {
            override fun createFromParcel(source: Parcel): ServiceOpeningHours {
                val size = source.readInt()
                val ranges = ArrayList<DailyTimeRange>(size)
                for (index in 0 until size) {
                    ranges.add(DailyTimeRange.CREATOR.createFromParcel(source))
                }
                // readString()!! throws if the parcel holds a null string where the description
                // should be, since description is not nullable.
                return ServiceOpeningHours(
                    ranges = ranges,
                    description = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ServiceOpeningHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
