/*
 * An empty result value with no fields that can pass through an Android Parcel and be handled by
 * Moshi and kotlinx serialization; a single int stands for it in the parcel.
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
class RemoveAllTokensResult : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<RemoveAllTokensResult> {
        override fun createFromParcel(parcel: Parcel): RemoveAllTokensResult {
            // Consumes the one int from writeToParcel, leaving the parcel positioned after this
            // object.
            parcel.readInt()
            return RemoveAllTokensResult()
        }

        override fun newArray(size: Int): Array<RemoveAllTokensResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveAllTokensResult> = Creator()
    }
}
