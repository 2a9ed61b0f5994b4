/*
 * Holds a corporate account record that can be serialized through kotlinx.serialization, a
 * generated Moshi adapter and Android Parcel. The Parcel path is hand-written. writeToParcel emits
 * every field in constructor order, and Creator.createFromParcel reads them back by position into
 * the constructor, so the write sequence, the read sequence and the constructor parameter list
 * must stay aligned. Enums travel as their constant names and booleans as 1 or 0 ints. Android
 * finds Creator through the static CREATOR field.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.annotate.DefaultEnumValue
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Corp(
    /**
     * ID
     */
    val id: String,

    /**
     * 법인 이름
     */
    val name: String,

    /**
     * 사업자등록번호
     */
    val corpNumber: String,

    /**
     * 주소 - 주소코드(우편번호)
     */
    val zipcode: String,

    /**
     * 주소 - 일반 주소
     */
    val address1: String,

    /**
     * 주소 - 상세 주소
     */
    val address2: String,

    /**
     * 대표자명
     */
    val president: String,

    /**
     * 업태
     */
    val businessCondition: String,

    /**
     * 종목
     */
    val businessType: String,

    /**
     * 법인 관리자 담당자명
     */
    val adminName: String,

    /**
     * 담당자 연락처
     */
    val contactNumber: String,

    /**
     * 담당자가 속한 부서
     */
    val department: String,

    /**
     * 사업자등록증 파일명
     */
    val authFile: String,

    /**
     * 법인 심사 단계
     */
    val authStatus: AuthStatus = AuthStatus.UNKNOWN_AUTH_STATUS,

    /**
     * 고정 면책 상품
     */
    val fixDeductibleProduct: String,

    /**
     * 법인 레벨
     */
    val level: Level = Level.INACTIVE,

    /**
     * 이메일 수신 여부
     */
    val isSendEmail: Boolean,

    /**
     * 이후 결제 여부
     */
    val isDeferred: Boolean,

    /**
     * 수신자 목록
     */
    val recipients: List<String> = emptyList(),

    /**
     * 승인 정책
     */
    val approvalPolicy: ApprovalPolicy = ApprovalPolicy.values()[0],

    /**
     * 법인 결제 허용 도메인 리스트
     */
    val allowedDomains: List<String> = emptyList(),

    /**
     * 본인 개인회원 결제 허용 여부
     */
    val isOneselfWhitelisted: Boolean,

    /**
     * 마이그레이션 여부
     */
    val isMigrated: Boolean,

    ) : Parcelable {

    /**
     * Parceled by constant name, so renaming a constant breaks reading parcels written under the
     * old name.
     */
    @KeepClassMembers
    enum class AuthStatus {
        @DefaultEnumValue
        UNKNOWN_AUTH_STATUS,

        /* 신청 완료 */
        APPLY,

        /* 심사 완료 */
        COMPLETE,

        /* 심사 취소 */
        CANCEL,
    }

    @KeepClassMembers
    enum class Level {
        @DefaultEnumValue
        INACTIVE,
        ACTIVE,

        UNPAID,
    }

    /**
     * The field order here is the parcel format, and each write needs a read at the same position
     * in createFromParcel. For example, swapping zipcode and address1 here would swap their values
     * after a round trip with no error, since both are strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(name)
        writeString(corpNumber)
        writeString(zipcode)
        writeString(address1)
        writeString(address2)
        writeString(president)
        writeString(businessCondition)
        writeString(businessType)
        writeString(adminName)
        writeString(contactNumber)
        writeString(department)
        writeString(authFile)
        // Written with name and read back with valueOf, which throws IllegalArgumentException for
        // a name the enum lacks.
        writeString(authStatus.name)
        writeString(fixDeductibleProduct)
        writeString(level.name)
        // true becomes 1 and false becomes 0, and the reader treats any nonzero int as true.
        writeInt(if (isSendEmail) 1 else 0)
        writeInt(if (isDeferred) 1 else 0)
        // Lists are written with a length prefix, and createStringArrayList rebuilds them as an
        // ArrayList.
        writeStringList(recipients)
        writeString(approvalPolicy.name)
        writeStringList(allowedDomains)
        writeInt(if (isOneselfWhitelisted) 1 else 0)
        writeInt(if (isMigrated) 1 else 0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Corp> {
        /**
         * Arguments are positional, so they follow both the write order and the constructor
         * parameter order. Each !! throws NullPointerException if a null string was read.
         */
        override fun createFromParcel(parcel: Parcel) = Corp(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            AuthStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            Level.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!,
            ApprovalPolicy.valueOf(parcel.readString()!!),
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<Corp>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Corp> = Creator()
    }
}
