/*
 * Carries a list of names and can cross an Android Parcel and be handled by Moshi and kotlinx
 * serialization; names defaults to an empty list when omitted.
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
data class RemoveTokensParam(
    val names: List<String> = listOf(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(names)
    }

    class Creator : Parcelable.Creator<RemoveTokensParam> {
        override fun createFromParcel(parcel: Parcel): RemoveTokensParam {
            // Because writeToParcel writes a non-null list, createStringArrayList returns a list
            // here and the !! holds.
            return RemoveTokensParam(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<RemoveTokensParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveTokensParam> = Creator()
    }
}
