/*
 * Represents a request with no fields as a Parcelable: writeToParcel emits one int, and the nested
 * Creator reads it back before returning a new empty instance.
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
class GetCasperEventDataParams : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence marker; the class has no fields
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetCasperEventDataParams> {
        override fun createFromParcel(parcel: Parcel): GetCasperEventDataParams {
            // This must consume the int written by writeToParcel so that later data in the same
            // parcel stays aligned; its value is ignored.
            parcel.readInt()
            return GetCasperEventDataParams()
        }

        override fun newArray(size: Int): Array<GetCasperEventDataParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCasperEventDataParams> = Creator()
    }
}
