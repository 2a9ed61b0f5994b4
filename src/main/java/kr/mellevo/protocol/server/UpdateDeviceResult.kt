/*
 * Result type with no fields that can still be carried in JSON and passed through Android Parcels.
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
class UpdateDeviceResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one placeholder int, and createFromParcel reads exactly one int back, so both
        // sides must keep this layout for the parcel position to stay aligned.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateDeviceResult> {
            override fun createFromParcel(p: Parcel): UpdateDeviceResult {
                p.readInt()
                return UpdateDeviceResult()
            }

            override fun newArray(size: Int): Array<UpdateDeviceResult?> = arrayOfNulls(size)
        }
    }
}
