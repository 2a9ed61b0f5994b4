/*
 * Holds one card number as a request value that Moshi, kotlinx.serialization and Android parcels
 * can all carry, and parceling writes and reads that single string in the same order.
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
data class RegisterSktMembershipParams(
    val cardNumber: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardNumber)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterSktMembershipParams> {

            // The non-null assertion makes a parcel whose string slot holds null throw instead of
            // producing an object with a null card number.
            override fun createFromParcel(parcel: Parcel) = RegisterSktMembershipParams(
                cardNumber = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<RegisterSktMembershipParams>(size)
        }
    }
}
