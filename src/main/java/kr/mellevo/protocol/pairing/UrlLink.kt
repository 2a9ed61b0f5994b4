/*
 * Holds a link's url and title as a value type that can travel through an Android Parcel, with
 * both strings written and read back in one fixed order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class UrlLink(
    val url: String,
    val title: String,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Order matters: createFromParcel reads url first and title second, so both sides must
        // stay in step.
        parcel.writeString(url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlLink> =
            object : Parcelable.Creator<UrlLink> {
                override fun createFromParcel(parcel: Parcel): UrlLink {
                    // A null string at either position makes the !! throw a NullPointerException.
                    return UrlLink(
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<UrlLink?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
