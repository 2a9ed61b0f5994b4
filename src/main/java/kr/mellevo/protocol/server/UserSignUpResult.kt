/*
 * Holds the member id and token returned by sign-up. It can be serialized through
 * kotlinx.serialization and Moshi, and passed between Android components as a Parcelable.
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
public data class UserSignUpResult(
    val memberId: String,
    val token: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(token)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UserSignUpResult> = Creator()
    }

    public class Creator : Parcelable.Creator<UserSignUpResult> {
        override fun createFromParcel(parcel: Parcel): UserSignUpResult {
            // Reads in write order; the non-null assertions throw if either string was written as
            // null.
            return UserSignUpResult(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserSignUpResult?> {
            return arrayOfNulls(size)
        }
    }
}
