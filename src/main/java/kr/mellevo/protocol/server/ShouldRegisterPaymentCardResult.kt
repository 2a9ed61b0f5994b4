/*
 * Holds one boolean for JSON, through kotlinx.serialization or the generated Moshi adapter, and
 * for Android parcels as a single int. writeToParcel writes that int first and Creator reads it in
 * the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ShouldRegisterPaymentCardResult(
    val shouldRegisterPaymentCard: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (shouldRegisterPaymentCard) 1 else 0)
    }

    class Creator : Parcelable.Creator<ShouldRegisterPaymentCardResult> {
        override fun createFromParcel(`in`: Parcel): ShouldRegisterPaymentCardResult {
            // Decoding treats any nonzero int as true, which matches the 1 or 0 written by
            // writeToParcel.
            return ShouldRegisterPaymentCardResult(`in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShouldRegisterPaymentCardResult?> {
            return arrayOfNulls<ShouldRegisterPaymentCardResult>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldRegisterPaymentCardResult> = Creator()
    }
}
