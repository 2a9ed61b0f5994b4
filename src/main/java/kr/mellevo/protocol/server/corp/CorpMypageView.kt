/*
 * Holds a corporation's my-page details and carries them through Android Parcels. writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order. authStatus travels
 * as its enum name and isSendEmail as an int.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

// 법인 마이페이지 정보를 담고 있는 모델
@KeepClassMembers
@JsonClass(generateAdapter=true)
@Serializable
data class CorpMypageView(
    val adminName: String,
    val corpNumber: String,
    val president: String,
    val businessCondition: String,
    val businessType: String,
    val authStatus: Corp.AuthStatus = Corp.AuthStatus.values()[0],
    val isSendEmail: Boolean,
    val recipients: List<String> = emptyList(),
): Parcelable {
    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adminName)
        dest.writeString(corpNumber)
        dest.writeString(president)
        dest.writeString(businessCondition)
        dest.writeString(businessType)
        // The enum is sent by name, so valueOf on the reading side throws if that name is unknown
        // there.
        dest.writeString(authStatus.name)
        // Written as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isSendEmail) 1 else 0)
        dest.writeStringList(recipients)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CorpMypageView> = Creator()
    }

    class Creator : Parcelable.Creator<CorpMypageView> {
        override fun newArray(size: Int): Array<CorpMypageView?> = arrayOfNulls(size)
        /**
         * Reads back in writeToParcel's order, and the non-null assertions throw if a string or
         * the list comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = CorpMypageView(
            adminName = parcel.readString()!!,
            corpNumber = parcel.readString()!!,
            president = parcel.readString()!!,
            businessCondition = parcel.readString()!!,
            businessType = parcel.readString()!!,
            authStatus = Corp.AuthStatus.valueOf(parcel.readString()!!),
            isSendEmail = parcel.readInt() != 0,
            recipients = parcel.createStringArrayList()!!,
        )
    }
}
