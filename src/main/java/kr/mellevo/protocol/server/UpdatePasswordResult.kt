/*
 * An empty result type that carries no data. It can still be converted to JSON through Moshi and
 * passed through an Android Parcel, where it writes a single marker int.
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
class UpdatePasswordResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // No properties to write; only a marker value is stored.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UpdatePasswordResult> {

        override fun createFromParcel(parcel: Parcel): UpdatePasswordResult {
            // The marker int from writeToParcel is read and thrown away, so the parcel position
            // moves past exactly what was written.
            parcel.readInt()
            return UpdatePasswordResult()
        }

        override fun newArray(size: Int): Array<UpdatePasswordResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePasswordResult> = Creator()
    }
}
