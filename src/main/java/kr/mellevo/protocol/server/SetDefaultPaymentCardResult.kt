/*
 * Stands for a reply that holds no data, yet still moves between processes as a Parcel and as
 * JSON. The parcel form is a single int written by writeToParcel and read and dropped by the
 * Creator, keeping both sides in step.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
class SetDefaultPaymentCardResult : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant 1 is the only content; createFromParcel reads this one int so the parcel
        // position stays aligned.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<SetDefaultPaymentCardResult> {
        override fun createFromParcel(source: Parcel): SetDefaultPaymentCardResult {
            // The value is read only to move past it and is not checked.
            source.readInt()
            return SetDefaultPaymentCardResult()
        }

        override fun newArray(size: Int): Array<SetDefaultPaymentCardResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetDefaultPaymentCardResult> = Creator()
    }
}
