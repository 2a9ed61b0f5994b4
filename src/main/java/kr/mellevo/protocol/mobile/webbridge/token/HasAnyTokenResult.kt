/*
 * Carries one boolean, hasAnyToken, through a Parcel and through JSON. The parcel form is a single
 * int, 1 for true and 0 for false, and CREATOR must read it back from the same position.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
public data class HasAnyTokenResult(
    val hasAnyToken: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasAnyToken) 1 else 0)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<HasAnyTokenResult> = object : Parcelable.Creator<HasAnyTokenResult> {
            public override fun createFromParcel(parcel: Parcel): HasAnyTokenResult {
                // Any nonzero int counts as true, so 1 becomes true and 0 becomes false.
                val status = parcel.readInt() != 0
                return HasAnyTokenResult(status)
            }
            public override fun newArray(size: Int): Array<HasAnyTokenResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
