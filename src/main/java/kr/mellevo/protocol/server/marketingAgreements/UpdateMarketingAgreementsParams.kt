/*
 * Holds the request body for changing an account's marketing consent, which is one optional
 * MarketingAgreements value, and lets it travel through Android parcels as well as JSON.
 * writeToParcel first writes a presence flag, 0 for null and 1 otherwise, and then the nested
 * object. Creator.createFromParcel reads that flag and, only if it is nonzero, asks
 * MarketingAgreements.CREATOR to read the nested fields, so both sides must keep this order.
 */
package kr.mellevo.protocol.server.marketingAgreements

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 계정의 마케팅 정보 수신 동의 여부를 변경합니다.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class UpdateMarketingAgreementsParams(
    /**
     * 마케팅 정보 수신 동의 여부 정보
     */
    val marketingAgreements: MarketingAgreements? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateMarketingAgreementsParams> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateMarketingAgreementsParams> {
        override fun createFromParcel(parcel: Parcel): UpdateMarketingAgreementsParams {
            return UpdateMarketingAgreementsParams(
                parcel.readInt().takeIf { it != 0 }?.run {
                    MarketingAgreements.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<UpdateMarketingAgreementsParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (marketingAgreements == null) writeInt(0) else {
                writeInt(1)
                marketingAgreements.writeToParcel(out, flags)
            }
        }
    }
}
