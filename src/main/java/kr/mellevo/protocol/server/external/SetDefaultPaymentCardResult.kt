/*
 * Defines an empty result for the set-default-card call that can be parcelled between processes
 * and is marked for Moshi and kotlinx.serialization. With no fields, the parcel holds one
 * placeholder int, which writeToParcel writes and the Creator reads and discards.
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
class SetDefaultPaymentCardResult : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SetDefaultPaymentCardResult> = Creator()
    }

    class Creator : Parcelable.Creator<SetDefaultPaymentCardResult> {

        override fun createFromParcel(parcel: Parcel): SetDefaultPaymentCardResult {
            // Consume the placeholder int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return SetDefaultPaymentCardResult()
        }

        override fun newArray(size: Int): Array<SetDefaultPaymentCardResult?> = arrayOfNulls(size)
    }
}
