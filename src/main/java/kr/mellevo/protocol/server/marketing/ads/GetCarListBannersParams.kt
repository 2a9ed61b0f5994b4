/*
 * Carries the single integer zoneId. It is Parcelable by writing and reading one int, and is
 * annotated for Moshi's generated adapter and kotlinx serialization.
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
data class GetCarListBannersParams(
    val zoneId: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads back this one int. The two sides must stay in step if fields are
        // added.
        out.writeInt(zoneId)
    }

    class Creator : Parcelable.Creator<GetCarListBannersParams> {
        override fun createFromParcel(parcel: Parcel) = GetCarListBannersParams(
            parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<GetCarListBannersParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarListBannersParams> = Creator()
    }
}
