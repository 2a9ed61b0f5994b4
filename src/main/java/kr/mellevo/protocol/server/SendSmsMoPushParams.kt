/*
 * Carries one identifier string for an SMS MO push request as a Parcelable that can also be mapped
 * to JSON. The parcel holds only that string, written by writeToParcel and read back by
 * Creator.createFromParcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class SendSmsMoPushParams(
    val identifier: String
) : Parcelable {
    class Creator : Parcelable.Creator<SendSmsMoPushParams> {
        /**
         * The !! throws if the parcel holds null, but writeToParcel writes the non-null
         * identifier.
         */
        override fun createFromParcel(parcel: Parcel): SendSmsMoPushParams = SendSmsMoPushParams(
            identifier = parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SendSmsMoPushParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identifier)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SendSmsMoPushParams> = Creator()
    }
}
