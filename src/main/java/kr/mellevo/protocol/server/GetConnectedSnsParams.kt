/*
 * Represents a request with no fields as a Parcelable. Its whole parcel form is a single int
 * written by writeToParcel, which the nested Creator consumes before creating a new instance.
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
class GetConnectedSnsParams : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence marker; the class has no fields
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetConnectedSnsParams> {
        override fun createFromParcel(parcel: Parcel): GetConnectedSnsParams {
            // Reading the marker keeps the parcel position in step with the writer; the value read
            // is not checked.
            parcel.readInt()
            return GetConnectedSnsParams()
        }

        override fun newArray(size: Int): Array<GetConnectedSnsParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetConnectedSnsParams> = Creator()
    }
}
