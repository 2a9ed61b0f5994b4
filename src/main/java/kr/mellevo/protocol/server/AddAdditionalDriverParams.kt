/*
 * Holds a rental id and an email for adding an extra driver, parcelable for Android and marked for
 * Moshi and kotlinx JSON. writeToParcel and Creator must handle the two strings in the same order,
 * rental id first.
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
data class AddAdditionalDriverParams(
    val carRentalId: String,
    val email: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(carRentalId)
        writeString(email)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AddAdditionalDriverParams> {

        override fun createFromParcel(parcel: Parcel) = AddAdditionalDriverParams(
            carRentalId = parcel.readString()!!,
            email = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AddAdditionalDriverParams?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddAdditionalDriverParams> = Creator()
    }
}
