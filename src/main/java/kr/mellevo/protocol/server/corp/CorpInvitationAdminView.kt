package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 기업회원 초대정보 조회 응답 View
 *
 * @param invitationId 초대정보 아이디
 * @param email 초대하려는 이메일
 * @param phone 초대하려는 핸드폰번호
 * @param corpGroupName 기업회원그룹명
 * @param expiresAt 만료일시(timestamp)
 *
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CorpInvitationAdminView(
    // 초대 정보 아이디
    val invitationId: String,
    // 초대 이메일
    val email: String,
    // 초대 핸드폰 번호
    val phone: String,
    // 기업회원그룹명
    val corpGroupName: String,
    // 만료일시(timestamp)
    val expiresAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invitationId)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(corpGroupName)
        dest.writeLong(expiresAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpInvitationAdminView> = object : Parcelable.Creator<CorpInvitationAdminView> {
            override fun createFromParcel(parcel: Parcel): CorpInvitationAdminView = CorpInvitationAdminView(
                invitationId = parcel.readString()!!,
                email = parcel.readString()!!,
                phone = parcel.readString()!!,
                corpGroupName = parcel.readString()!!,
                expiresAt = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<CorpInvitationAdminView?> = arrayOfNulls(size)
        }
    }
}
