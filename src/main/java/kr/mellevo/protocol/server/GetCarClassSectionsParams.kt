/*
 * Holds five optional query values (an interval, a location, rental options, a corporate group id
 * and filter ids) and moves them across Android parcels, with annotations for kotlinx
 * serialization and Moshi JSON. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order. Each nullable field is a 0/1 flag followed by its payload, rental options are a
 * count followed by enum names, and filter ids are a string list.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCarClassSectionsParams(
    val interval: Interval? = null,
    val location: RentalLocation? = null,
    val rentalOptions: List<CarRentalOption> = emptyList(),
    val corpGroupId: StringValue? = null,
    val filterIds: List<String> = listOf(),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarClassSectionsParams> = object : Parcelable.Creator<GetCarClassSectionsParams> {
            override fun createFromParcel(source: Parcel): GetCarClassSectionsParams = GetCarClassSectionsParams(
                source.run { if (readInt() != 0) Interval.CREATOR.createFromParcel(this) else null },
                source.run { if (readInt() != 0) RentalLocation.CREATOR.createFromParcel(this) else null },
                source.run {
                    // Reads the count written first, then one name per element. valueOf throws
                    // IllegalArgumentException for a name that matches no CarRentalOption
                    // constant.
                    MutableList(readInt()) { CarRentalOption.valueOf(readString()!!) }
                },
                source.run { if (readInt() != 0) StringValue.CREATOR.createFromParcel(this) else null },
                source.createStringArrayList()!!,
            )

            override fun newArray(length: Int): Array<GetCarClassSectionsParams?> = arrayOfNulls(length)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 0 marks null, and 1 means the Interval's own parcel data follows.
        // createFromParcel tests this flag with readInt() != 0.
        if (interval == null) dest.writeInt(0) else {
            dest.writeInt(1)
            interval.writeToParcel(dest, flags)
        }
        if (location == null) dest.writeInt(0) else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
        // The size goes first so the reader builds exactly that many entries. An empty list writes
        // just 0.
        dest.writeInt(rentalOptions.size)
        for (v in rentalOptions) {
            dest.writeString(v.name)
        }
        if (corpGroupId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            corpGroupId.writeToParcel(dest, flags)
        }
        // This is written last to match createStringArrayList, which is the final read.
        dest.writeStringList(filterIds)
    }
}
