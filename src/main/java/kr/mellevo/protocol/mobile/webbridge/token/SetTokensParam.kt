/*
 * Request payload that holds a list of TokenEntry values and a required user name, and can be sent
 * through a Parcel, Moshi or kotlinx.serialization. writeToParcel and the Creator must follow the
 * same order: entry count, each entry's own fields, then the name string.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class SetTokensParam(
    val tokenEntries: List<TokenEntry> = emptyList(),
    val preferredUserName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Size first, then each entry without a null marker
        out.writeInt(tokenEntries.size)
        for (entry in tokenEntries) {
            entry.writeToParcel(out, flags)
        }
        out.writeString(preferredUserName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetTokensParam> = Creator()
    }

    class Creator : Parcelable.Creator<SetTokensParam> {
        override fun createFromParcel(parcel: Parcel): SetTokensParam {
            // The count read here sets how many entries the loop pulls from the parcel. A count of
            // zero gives an empty list and moves straight on to the name.
            val size = parcel.readInt()
            val list = ArrayList<TokenEntry>(size)
            var i = 0
            while (i != size) {
                list.add(TokenEntry.CREATOR.createFromParcel(parcel))
                i++
            }
            // The name is read last, matching the write order. A null string here throws
            // NullPointerException through the !! operator.
            return SetTokensParam(
                list,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SetTokensParam?> {
            return arrayOfNulls(size)
        }
    }
}
