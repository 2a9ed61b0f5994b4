/*
 * A compact company record that kotlinx, Moshi and Android parcels can all carry. writeToParcel
 * and CREATOR must use the same field order: name, color, a presence flag followed by the optional
 * group, policy enum name, domain list. Changing one side without the other shifts every later
 * read.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 모빌리티에서 약식으로 사용하는 기업
 *
 * - [Parcelable]을 구현하였으므로 Fragment의 argument로 전달가능함
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CorpCompactView(

    /**
     * 회사이름
     */
    val corpName: String,

    /**
     * 썸네일 백그라운드 색상
     */
    val thumbnailBackgroundColor: String,

    /**
     * 기업그룹 정보
     */
    val corpGroup: CorpGroupCompactView? = null,

    /**
     * 승인설정. 기본값은 첫 번째 정책.
     */
    val corpApprovalPolicy: ApprovalPolicy = ApprovalPolicy.values()[0],

    /**
     * 허용된 이메일 도메인 목록
     */
    val corpAllowedDomains: List<String> = emptyList()

) : Parcelable {

    /**
     * No file descriptors are written, so the flags value is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Each also call writes to the same Parcel and returns it, so the writes run top to
        // bottom. The group is written as 1 followed by its own parcel data, or as 0 alone when it
        // is null.
        out
            .also { it.writeString(corpName) }
            .also { it.writeString(thumbnailBackgroundColor) }
            .also { corpGroup?.also { x -> it.writeInt(1) }?.also { x -> x.writeToParcel(it, flags) } ?: it.writeInt(0) }
            .also { it.writeString(corpApprovalPolicy.name) }
            .also { it.writeStringList(corpAllowedDomains) }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when it rebuilds
         * Parcelables.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CorpCompactView> = object : Parcelable.Creator<CorpCompactView> {
            override fun createFromParcel(
                parcel: Parcel
            ): CorpCompactView {
                // Reads follow the write order exactly. The int flag decides whether group data
                // follows it. ApprovalPolicy.valueOf throws when the stored name matches no
                // constant.
                return CorpCompactView(
                    corpName = parcel.readString(),
                    thumbnailBackgroundColor = parcel.readString(),
                    corpGroup = (if (parcel.readInt() == 0) null else CorpGroupCompactView.CREATOR.createFromParcel(parcel)),
                    corpApprovalPolicy = ApprovalPolicy.valueOf(parcel.readString()),
                    corpAllowedDomains = parcel.createStringArrayList()
                )
            }

            // Used by the platform to build typed arrays; every slot starts as null.
            override fun newArray(
                size: Int
            ): Array<CorpCompactView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
