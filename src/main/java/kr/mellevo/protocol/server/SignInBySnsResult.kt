/*
 * Holds the access token and member id from an SNS sign-in so they can cross Android component
 * boundaries as a Parcelable. It is also annotated for Moshi, kotlinx serialization and keep
 * rules. writeToParcel writes the two strings in a fixed order, and Creator reads them back in
 * that same order.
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
data class SignInBySnsResult(
    val accessToken: String,
    val memberId: String
) : Parcelable {

    /**
     * This order must match createFromParcel, because both values are strings and a mismatch would
     * silently swap the token and the id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(memberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInBySnsResult> = Creator()
    }

    class Creator : Parcelable.Creator<SignInBySnsResult> {
        override fun createFromParcel(parcel: Parcel): SignInBySnsResult {
            // If the parcel holds a null string, !! throws NullPointerException instead of
            // building a half-filled result.
            return SignInBySnsResult(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SignInBySnsResult?> {
            return arrayOfNulls(size)
        }
    }

}
