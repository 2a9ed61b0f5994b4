/*
 * A parameter object with no fields. Its parcel form is a single int, which writeToParcel writes
 * and createFromParcel reads and discards so the two stay in step.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class GetJaltaLixInfoParams : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetJaltaLixInfoParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetJaltaLixInfoParams> {
        override fun createFromParcel(parcel: Parcel): GetJaltaLixInfoParams {
            // This value is read only to move past the int that writeToParcel wrote, which keeps
            // the parcel position aligned for any data that follows.
            parcel.readInt()
            return GetJaltaLixInfoParams()
        }

        override fun newArray(size: Int): Array<GetJaltaLixInfoParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the lone int that createFromParcel consumes.
        out.writeInt(1)
    }
}
