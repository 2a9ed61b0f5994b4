/*
 * Parcelable marker type for an empty result: it carries no fields, so writing and reading a
 * parcel moves only one placeholder int.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/** 결과 body는 비어있습니다. */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class AddDeviceTokenResult : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The placeholder keeps the written parcel non-empty and is read back by Creator.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<AddDeviceTokenResult> {

        override fun newArray(size: Int): Array<out AddDeviceTokenResult?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): AddDeviceTokenResult {
            // The value is discarded; the read only keeps the parcel position in step with
            // writeToParcel.
            parcel.readInt()
            return AddDeviceTokenResult()
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AddDeviceTokenResult> = Creator()
    }
}
