/*
 * A two-string value that can be converted to JSON through Moshi or kotlinx.serialization and
 * passed between Android components as a Parcel; writeToParcel and CREATOR must handle the fields
 * in the same order, name then url.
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
data class CarRentalTaskAction(
    val name: String,
    val url: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalTaskAction> = object : Parcelable.Creator<CarRentalTaskAction> {
            // Reads the fields in writeToParcel's order; a null string read back throws through
            // the !! assertion.
            override fun createFromParcel(parcel: Parcel): CarRentalTaskAction = CarRentalTaskAction(
                name = parcel.readString()!!,
                url = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<CarRentalTaskAction?> = arrayOfNulls(size)
        }
    }
}
