/*
 * Carries one boolean result across process boundaries as a Parcelable and marks it for Moshi and
 * kotlinx JSON serialization. The parcel holds a single int, written by writeToParcel and read
 * back by Creator.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ValidateCheckOutTaskResult(
    val enabled: Boolean,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ValidateCheckOutTaskResult> {

        override fun createFromParcel(parcel: Parcel) = ValidateCheckOutTaskResult(
            enabled = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ValidateCheckOutTaskResult?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ValidateCheckOutTaskResult> = Creator()
    }
}
