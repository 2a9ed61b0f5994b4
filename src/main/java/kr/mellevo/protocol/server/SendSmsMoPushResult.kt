/*
 * Represents an SMS MO push result with no fields that still round-trips through a Parcel and
 * through JSON. Its parcel form is a single int, written by writeToParcel and consumed by
 * Creator.createFromParcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class SendSmsMoPushResult() : Parcelable {
    class Creator : Parcelable.Creator<SendSmsMoPushResult> {
        override fun createFromParcel(parcel: Parcel): SendSmsMoPushResult {
            // Consumes the int 1 that writeToParcel writes, so the parcel position stays aligned
            // for anything parceled after this object.
            parcel.readInt()
            return SendSmsMoPushResult()
        }
        override fun newArray(size: Int): Array<SendSmsMoPushResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SendSmsMoPushResult> = Creator()
    }
}
