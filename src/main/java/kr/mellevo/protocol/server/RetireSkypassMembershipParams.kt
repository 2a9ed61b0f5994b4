/*
 * RetireSkypassMembershipParams has no fields and serves as an empty request body for JSON,
 * kotlinx serialization and Parcel. Its Parcel form is a single int with the value 1.
 * createFromParcel reads that int and ignores it, then returns a new instance.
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
class RetireSkypassMembershipParams : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetireSkypassMembershipParams> = Creator()
    }

    class Creator : Parcelable.Creator<RetireSkypassMembershipParams> {

        override fun createFromParcel(parcel: Parcel): RetireSkypassMembershipParams {
            // Consume the marker written by writeToParcel
            parcel.readInt()
            return RetireSkypassMembershipParams()
        }

        override fun newArray(size: Int): Array<RetireSkypassMembershipParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker gives createFromParcel exactly one int to consume, so later data in a shared
        // Parcel stays aligned.
        out.writeInt(1)
    }
}
