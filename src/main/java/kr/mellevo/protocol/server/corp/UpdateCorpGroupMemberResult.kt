/*
 * Holds the optional corporate group member admin view returned by an update, and can be converted
 * through Moshi, kotlinx.serialization or an Android Parcel. The Parcel form writes a presence
 * flag before the nested view, so Creator can read back the same layout.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 수정 결과값
 *
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class UpdateCorpGroupMemberResult(
    val corpGroupMemberAdminView: CorpGroupMemberAdminView? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCorpGroupMemberResult> = Creator()
    }

    /**
     * Reads fields in the order writeToParcel wrote them, with the leading int acting as the
     * presence flag.
     */
    class Creator : Parcelable.Creator<UpdateCorpGroupMemberResult> {
        override fun createFromParcel(parcel: Parcel): UpdateCorpGroupMemberResult {
            return UpdateCorpGroupMemberResult(
                corpGroupMemberAdminView = if (parcel.readInt() == 0) null else CorpGroupMemberAdminView.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<UpdateCorpGroupMemberResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Copied to a local so the null check smart-casts. A 0 marks an absent view, and a 1
            // is followed by the view's own parcel data.
            val corpGroupMemberAdminView = corpGroupMemberAdminView
            if (corpGroupMemberAdminView == null) {
                writeInt(0)
            } else {
                writeInt(1)
                corpGroupMemberAdminView.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
