/*
 * Carries a fieldless request for the favorites-location list so it can move as JSON or in a
 * Parcel. The parcel form is one int, written and read back, so the writer and reader stay in
 * step.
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
class ListFavoritesLocationsParams() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value is never checked. createFromParcel only reads one int to move past it, so both
        // sides must keep using exactly four bytes.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListFavoritesLocationsParams> = object : Parcelable.Creator<ListFavoritesLocationsParams> {
            override fun createFromParcel(parcel: Parcel): ListFavoritesLocationsParams {
                return ListFavoritesLocationsParams().apply {
                    // The int that is read is thrown away.
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<ListFavoritesLocationsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
