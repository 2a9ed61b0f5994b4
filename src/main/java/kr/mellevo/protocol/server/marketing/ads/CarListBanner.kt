/*
 * Holds one banner's four non-null strings and makes them Parcelable by hand, writing them in
 * declaration order and reading them back in the same order. The annotations mark it for Moshi's
 * generated adapter, kotlinx serialization and ProGuard member keeping.
 */
package kr.mellevo.protocol.server.marketing.ads

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CarListBanner(
    val id: String,
    val imageUrl: String,
    val link: String,
    val contentText: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the constructor argument order in createFromParcel, or values
     * come back swapped between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(imageUrl)
        out.writeString(link)
        out.writeString(contentText)
    }

    class Creator : Parcelable.Creator<CarListBanner> {
        /**
         * Each !! throws a NullPointerException if the parcel holds a null string where a field is
         * expected.
         */
        override fun createFromParcel(parcel: Parcel) = CarListBanner(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<CarListBanner>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarListBanner> = Creator()
    }
}
