/*
 * Carries a member's address, contact details, corporation name, billing group and optional
 * marketing agreements, and can be converted by kotlinx serialization, Moshi and Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two methods must always change together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements

import proguard.annotation.KeepClassMembers

// <editor-fold desc="api doc">
/**
 * @property zipcode 주소의 우편번호
 * @property address1 주소
 * @property address2 상세 주소
 * @property email 회원의 이메일
 * @property corpName 법인명
 * @property phoneNumber 회원의 전화번호
 * @property groupBilling 정산서 발급 구분 값
 * @property marketingAgreements 법인 회원의 마케팅 수신 동의 정보
 */
// </editor-fold>
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class MemberMypageView(
    val zipcode: String,
    val address1: String,
    val address2: String,
    val email: String,
    val corpName: String,
    val phoneNumber: String,
    val groupBilling: MemberGroupBilling = MemberGroupBilling.values()[0],
    val marketingAgreements: MarketingAgreements? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zipcode)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(email)
        out.writeString(corpName)
        out.writeString(phoneNumber)
        // The enum is stored by its constant name, which createFromParcel turns back with valueOf.
        out.writeString(groupBilling.name)
        // A 1 or 0 flag comes before the nested object so the reader knows whether any of its data
        // follows.
        if (marketingAgreements != null) {
            out.writeInt(1)
            marketingAgreements.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<MemberMypageView> {
        override fun createFromParcel(parcel: Parcel): MemberMypageView {
            // Each read must follow the write order exactly, or every later field gets the wrong
            // data.
            return MemberMypageView(
                zipcode = parcel.readString()!!,
                address1 = parcel.readString()!!,
                address2 = parcel.readString()!!,
                email = parcel.readString()!!,
                corpName = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                groupBilling = MemberGroupBilling.valueOf(parcel.readString()!!),
                marketingAgreements = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the nested object from the same parcel, starting just after the flag.
                    MarketingAgreements.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<MemberMypageView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberMypageView> = Creator()
    }
}
