/*
 * Holds the favorite locations the server returns and moves them across process boundaries in a
 * Parcel, with JSON handled by Moshi or kotlinx serialization. Parcelling writes a count, then
 * each FavoritesLocation in order. CREATOR reads the count and builds that many elements with
 * FavoritesLocation.CREATOR, so both sides must agree on the element layout.
 */
package kr.mellevo.protocol.server.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ListFavoritesLocationsResult(
    val favoritesLocations: List<FavoritesLocation> = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // size first, then each element
        parcel.writeInt(favoritesLocations.size)
        // Each element writes itself with the same flags. For example, three entries give the int
        // 3 followed by three element records.
        favoritesLocations.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListFavoritesLocationsResult> =
                object : Parcelable.Creator<ListFavoritesLocationsResult> {
                    override fun createFromParcel(parcel: Parcel): ListFavoritesLocationsResult {
                        return ListFavoritesLocationsResult(
                                favoritesLocations = MutableList(parcel.readInt()) { _ ->
                                    FavoritesLocation.CREATOR.createFromParcel(parcel)
                                }
                        )
                    }

                    override fun newArray(size: Int): Array<ListFavoritesLocationsResult?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
