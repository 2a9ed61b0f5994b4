/*
 * Carries the single zoneId of a zone-detail request and makes it Parcelable by hand:
 * writeToParcel stores the string, and Creator reads it back from the same position.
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
data class GetZoneDetailParams(
        val zoneId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zoneId)
    }

    class Creator : Parcelable.Creator<GetZoneDetailParams> {
        /**
         * The !! relies on the parcel coming from writeToParcel, which stores a non-null zoneId; a
         * parcel holding a null string at this position throws.
         */
        override fun createFromParcel(source: Parcel): GetZoneDetailParams = GetZoneDetailParams(
                source.readString()!!,
        )

        override fun newArray(size: Int): Array<GetZoneDetailParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetZoneDetailParams> = Creator()
    }
}
