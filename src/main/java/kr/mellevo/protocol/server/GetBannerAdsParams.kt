/*
 * Carries a BannerType and an optional bizProfileId StringValue, and can travel through Android
 * Parcels and JSON. The parcel layout is the banner type's enum name, then a presence flag, then
 * the StringValue written by its own writeToParcel when it is present. createFromParcel reads
 * these fields back in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class GetBannerAdsParams(
    val bannerType: BannerType = BannerType.values()[0],
    val bizProfileId: StringValue? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(bannerType.name)
            if (bizProfileId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bizProfileId.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBannerAdsParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetBannerAdsParams> {
        override fun createFromParcel(parcel: Parcel): GetBannerAdsParams = GetBannerAdsParams(
            bannerType = BannerType.valueOf(parcel.readString()!!),
            bizProfileId = parcel.run {
                if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(this)
            }
        )

        override fun newArray(size: Int): Array<GetBannerAdsParams?> = arrayOfNulls(size)
    }
}
