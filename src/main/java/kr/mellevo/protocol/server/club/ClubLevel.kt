/*
 * Holds one club level (an id, a name, a start distance, an optional end distance, an
 * encouragement text and a VIP flag) and carries it across Android parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, or every later read gets the
 * wrong value.
 */
package kr.mellevo.protocol.server.club

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ClubLevel(
    val id: String,
    val name: String,
    val startDistance: Int,
    val endDistance: Int32Value? = null,
    val encouragementText: String,
    val isVip: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubLevel> = object : Parcelable.Creator<ClubLevel> {
            override fun createFromParcel(source: Parcel): ClubLevel = ClubLevel(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                if (source.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<ClubLevel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeInt(startDistance)
        if (endDistance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            endDistance.writeToParcel(this, flags)
        }
        writeString(encouragementText)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        writeInt((if (isVip) 1 else 0))
    }
}
