/*
 * Holds the list of compact zones in a one-way return zones result and lets it travel as JSON or
 * through an Android Parcel. The parcel form is the zone count followed by each zone's own parcel
 * data. Creator reads the data back in that same order, so writeToParcel and createFromParcel must
 * change together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class GetOnewayReturnZonesResult(
    val zones: List<ZoneCompact> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // The count goes first so the reader knows how many zone records follow. An empty list
        // writes just 0.
        out.writeInt(zones.size)
        zones.forEach { it.writeToParcel(out, i) }
    }

    class Creator : Parcelable.Creator<GetOnewayReturnZonesResult> {
        override fun createFromParcel(parcel: Parcel): GetOnewayReturnZonesResult {
            // List(n) reads n zones one after another from the current parcel position. A count of
            // 0 yields an empty list.
            return GetOnewayReturnZonesResult(
                zones = List(parcel.readInt()) { _ ->
                    ZoneCompact.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GetOnewayReturnZonesResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOnewayReturnZonesResult> = Creator()
    }
}
