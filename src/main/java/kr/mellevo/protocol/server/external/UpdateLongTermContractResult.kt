/*
 * Models a server result that has no fields and can be passed through Android parcels. Its parcel
 * form is a single int marker that is written on one side and read back on the other.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class UpdateLongTermContractResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The class has no properties; only a presence marker is written.
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateLongTermContractResult> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateLongTermContractResult> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Consumes the marker int written by writeToParcel so the parcel position moves past
            // this object. Its value is ignored.
            readInt()
            UpdateLongTermContractResult()
        }

        override fun newArray(size: Int): Array<UpdateLongTermContractResult?> {
            return arrayOfNulls(size)
        }
    }
}
