/*
 * Holds the optional ZoneDetail returned for a zone-detail request and parcels it behind a leading
 * presence flag: 0 for null, or 1 followed by whatever ZoneDetail writes for itself.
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
data class GetZoneDetailResult(
        val zoneDetail: ZoneDetail? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (zoneDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            zoneDetail.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<GetZoneDetailResult> {
        override fun createFromParcel(source: Parcel): GetZoneDetailResult = GetZoneDetailResult(
                if (source.readInt() == 0) null else ZoneDetail.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int): Array<GetZoneDetailResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetZoneDetailResult> = Creator()
    }
}
