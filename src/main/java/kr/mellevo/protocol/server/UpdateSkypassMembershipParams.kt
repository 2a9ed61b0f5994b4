/*
 * Holds one Skypass number for a membership update request and moves it through an Android Parcel,
 * while a generated Moshi adapter handles its JSON form. writeToParcel and createFromParcel must
 * write and read the single string in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class UpdateSkypassMembershipParams(
    val skypassNumber: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.skypassNumber)
    }

    class Creator : Parcelable.Creator<UpdateSkypassMembershipParams> {
        /**
         * The !! makes a null string in the parcel throw instead of producing an instance, so
         * skypassNumber is never null.
         */
        override fun createFromParcel(parcel: Parcel): UpdateSkypassMembershipParams = UpdateSkypassMembershipParams(
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<UpdateSkypassMembershipParams?> {
            return arrayOfNulls<UpdateSkypassMembershipParams?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateSkypassMembershipParams> = Creator()
    }
}
