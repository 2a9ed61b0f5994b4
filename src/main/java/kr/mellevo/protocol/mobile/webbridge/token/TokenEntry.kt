/*
 * Holds a token name and value and carries them across Android parcels. writeToParcel and the
 * Creator must keep the same field order: name first, then value.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class TokenEntry(
    val name: String,
    val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<TokenEntry> {
        override fun createFromParcel(parcel: Parcel): TokenEntry {
            // A null string read from the parcel throws a NullPointerException through the
            // non-null assertions instead of producing an entry.
            return TokenEntry(
                name = parcel.readString()!!,
                value = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TokenEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenEntry> = Creator()
    }
}
