/*
 * Carries a popup ad's id, image URL and link as three required strings that can be sent as JSON
 * or as an Android Parcel. The parcel writes them in declaration order, and Creator reads them
 * back in the same order.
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
data class PopupAd(
    val id: String,
    val imageUrl: String,
    val link: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(imageUrl)
        out.writeString(link)
    }

    class Creator : Parcelable.Creator<PopupAd> {
        /**
         * The non-null assertions throw if the parcel holds a null string where a value is
         * required.
         */
        override fun createFromParcel(parcel: Parcel) = PopupAd(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<PopupAd>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupAd> = Creator()
    }
}
