/*
 * Holds a place search request made of a required keyword and an optional location that defaults
 * to null. It works with both Moshi and kotlinx.serialization. When it is flattened into a Parcel,
 * a presence flag is written before the location so that a null location survives the round trip.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SearchPlacesParams(
    @SerialName("keyword")
    val keyword: String,

    @SerialName("location")
    val location: Location? = null,
) : android.os.Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)

        val location = this.location
        // The flag is 0 for no location and 1 when a Location payload follows. createFromParcel
        // reads the flag first and the payload second, so both methods must keep this order.
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SearchPlacesParams> {
            override fun createFromParcel(parcel: Parcel): SearchPlacesParams {
                return SearchPlacesParams(keyword = parcel.readString()!!, location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SearchPlacesParams?> = arrayOfNulls(size)

        }
    }
}
