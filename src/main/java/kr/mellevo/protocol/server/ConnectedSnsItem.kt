/*
 * Parcelable holder for one SnsProvider with hand-written parcel code: writeToParcel stores the
 * enum's name and CREATOR rebuilds the item from it, so both must handle the same fields in the
 * same order.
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
data class ConnectedSnsItem(
    val provider: SnsProvider = SnsProvider.values()[0],

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provider.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedSnsItem> = object : Parcelable.Creator<ConnectedSnsItem> {
            override fun createFromParcel(parcel: Parcel): ConnectedSnsItem = ConnectedSnsItem(
                provider = SnsProvider.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<ConnectedSnsItem?> = arrayOfNulls(size)
        }
    }
}
