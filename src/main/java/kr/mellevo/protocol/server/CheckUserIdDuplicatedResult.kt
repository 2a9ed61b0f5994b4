/*
 * Empty result type with no properties, marked for Moshi, kotlinx serialization and ProGuard keep.
 * Its Parcelable form writes one int as a placeholder, and Creator reads that int back and
 * discards it.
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
class CheckUserIdDuplicatedResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value 1 is never inspected on read, but Creator must still consume this one int so
        // later data in the parcel stays aligned.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<CheckUserIdDuplicatedResult> {
        override fun createFromParcel(
            parcel: Parcel,
        ): CheckUserIdDuplicatedResult = CheckUserIdDuplicatedResult().also {
            // The value read is ignored; the read only advances the parcel position.
            parcel.readInt()
        }

        override fun newArray(
            size: Int,
        ): Array<CheckUserIdDuplicatedResult?> = arrayOfNulls(
            size = size,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckUserIdDuplicatedResult> = Creator()
    }
}
