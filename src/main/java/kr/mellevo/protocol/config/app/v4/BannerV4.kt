/*
 * Holds a banner's component name, type and action URL, readable from JSON through Moshi or
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.BannerType
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class BannerV4(
    val componentName: String,
    val bannerType: BannerType = BannerType.values()[0],
    val actionUrl: String
) : Parcelable {

    /**
     * The three fields are written as strings in a fixed order, with the enum stored by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentName)
        parcel.writeString(bannerType.name)
        parcel.writeString(actionUrl)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BannerV4> {
        /**
         * Reads in the same order as writeToParcel; a null string throws through !!, and an
         * unknown type name makes enumValueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): BannerV4 {
            return BannerV4(
                parcel.readString()!!,
                enumValueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BannerV4>(size)
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerV4> = Creator()
    }
}
