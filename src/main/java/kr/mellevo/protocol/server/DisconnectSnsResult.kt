/*
 * Holds the one SNS provider named in a disconnect result and moves it through an Android Parcel
 * as the enum constant's name, which the Creator maps back to the constant.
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
data class DisconnectSnsResult(
    val provider: SnsProvider = SnsProvider.values()[0],
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(provider.name)
    }

    class Creator : Parcelable.Creator<DisconnectSnsResult> {

        /**
         * Throws when the parcel holds a null string or a name that no SnsProvider constant has.
         */
        override fun createFromParcel(parcel: Parcel) =
            DisconnectSnsResult(SnsProvider.valueOf(parcel.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<DisconnectSnsResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisconnectSnsResult> = Creator()
    }
}
