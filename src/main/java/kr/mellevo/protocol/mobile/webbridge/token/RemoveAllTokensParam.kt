/*
 * An empty parameter value that can cross an Android Parcel and be handled by Moshi and kotlinx
 * serialization; its parcel form is a single int.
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
class RemoveAllTokensParam : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<RemoveAllTokensParam> {
        override fun createFromParcel(parcel: Parcel): RemoveAllTokensParam {
            // The marker int is read and discarded so the parcel position matches what
            // writeToParcel wrote.
            parcel.readInt()
            return RemoveAllTokensParam()
        }

        override fun newArray(size: Int): Array<RemoveAllTokensParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveAllTokensParam> = Creator()
    }
}
