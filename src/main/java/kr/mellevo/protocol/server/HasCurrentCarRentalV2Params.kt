/*
 * Empty parameter object for a V2 current-rental query; it has no fields, and its Parcel form is a
 * single int.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class HasCurrentCarRentalV2Params() : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel consumes this lone int, so both sides must change together or the
        // Parcel position drifts for whatever is read next.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<HasCurrentCarRentalV2Params> {
        override fun createFromParcel(parcel: Parcel): HasCurrentCarRentalV2Params {
            parcel.readInt()
            return HasCurrentCarRentalV2Params()
        }

        override fun newArray(size: Int): Array<HasCurrentCarRentalV2Params?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HasCurrentCarRentalV2Params> = Creator()
    }
}
