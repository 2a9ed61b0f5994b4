/*
 * Holds one server flag saying whether a current car rental exists, and makes it movable both as
 * JSON and through an Android Parcel. The JsonClass annotation has Moshi use the generated
 * HasCurrentCarRentalV2ResultJsonAdapter. The Parcel form is a single int that createFromParcel
 * reads back from the same position.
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
data class HasCurrentCarRentalV2Result(
    val hasCurrentCarRental: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and the reader below treats any nonzero int as true.
        out.writeInt(if (hasCurrentCarRental) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HasCurrentCarRentalV2Result> = object : Parcelable.Creator<HasCurrentCarRentalV2Result> {
            override fun createFromParcel(parcel: Parcel): HasCurrentCarRentalV2Result {
                return HasCurrentCarRentalV2Result(
                    hasCurrentCarRental = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HasCurrentCarRentalV2Result?> {
                // Returns an empty array of nulls for the Parcel framework to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
