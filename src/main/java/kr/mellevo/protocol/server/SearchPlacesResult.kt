/*
 * Holds the list of places returned by a search, with an empty list as the default. It can be
 * passed between Android components as a Parcelable or converted to JSON through its Moshi
 * adapter.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SearchPlacesResult(
    val places: List<Place> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the count first so createFromParcel knows how many Place records follow, then
        // each place in list order.
        out.writeInt(places.size)
        places.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<SearchPlacesResult> {
        override fun createFromParcel(parcel: Parcel): SearchPlacesResult {
            // Reads the count, then reads that many places in the same order, so a count of 2
            // reads two Place records.
            return SearchPlacesResult(List(parcel.readInt()) { Place.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<SearchPlacesResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPlacesResult> = Creator()
    }
}
