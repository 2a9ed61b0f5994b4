/*
 * Represents a request with no fields. Its JSON form is an empty object and its parcel form is one
 * int. writeToParcel writes 1, and Creator reads and discards that int before building a fresh
 * instance, so both sides advance the parcel by the same amount.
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
class ShouldRegisterPaymentCardParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<ShouldRegisterPaymentCardParams> {
        override fun createFromParcel(`in`: Parcel): ShouldRegisterPaymentCardParams {
            `in`.readInt()
            return ShouldRegisterPaymentCardParams()
        }

        override fun newArray(size: Int): Array<ShouldRegisterPaymentCardParams?> {
            return arrayOfNulls<ShouldRegisterPaymentCardParams>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldRegisterPaymentCardParams> = Creator()
    }
}
