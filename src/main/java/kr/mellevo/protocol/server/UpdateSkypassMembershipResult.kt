/*
 * Carries the server's message for a Skypass membership update result through an Android Parcel,
 * while a generated Moshi adapter handles its JSON form. The parcel holds exactly this one string,
 * written and read in the same order.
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
data class UpdateSkypassMembershipResult(
    val message: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.message)
    }

    class Creator : Parcelable.Creator<UpdateSkypassMembershipResult> {
        /**
         * readString()!! throws if the parcel stored null, so message is never null.
         */
        override fun createFromParcel(parcel: Parcel): UpdateSkypassMembershipResult = UpdateSkypassMembershipResult(
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<UpdateSkypassMembershipResult?> {
            return arrayOfNulls<UpdateSkypassMembershipResult?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateSkypassMembershipResult> = Creator()
    }
}
