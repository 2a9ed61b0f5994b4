/*
 * Parcelable holder with no fields that writes only a fixed int, so unparcelling always yields a
 * fresh empty instance.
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
class GetUsableParams : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetUsableParams> {
        override fun createFromParcel(parcel: Parcel): GetUsableParams {
            // This read consumes the int written by writeToParcel, keeping the parcel position
            // aligned with what was written.
            parcel.readInt()
            return GetUsableParams()
        }

        override fun newArray(size: Int): Array<GetUsableParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetUsableParams> = Creator()
    }
}
