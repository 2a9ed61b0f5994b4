/*
 * Holds the optional BusinessProfile returned by an edit, marked for Moshi codegen and kotlinx
 * serialization, and carried through Android Parcels by its own writeToParcel and Creator.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class EditBusinessProfileResult @JvmOverloads constructor(
    val businessProfile: BusinessProfile? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val _tmp_businessProfile = businessProfile
        // A leading int flag, 0 for null and 1 for present, comes before the profile.
        // createFromParcel reads the same flag first, so the two methods must keep this order.
        if (_tmp_businessProfile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            _tmp_businessProfile.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditBusinessProfileResult> = Creator()
    }

    class Creator : Parcelable.Creator<EditBusinessProfileResult> {
        override fun createFromParcel(parcel: Parcel): EditBusinessProfileResult =
            EditBusinessProfileResult(if (parcel.readInt() == 0) null else BusinessProfile.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<EditBusinessProfileResult?> = arrayOfNulls(size)
    }
}
