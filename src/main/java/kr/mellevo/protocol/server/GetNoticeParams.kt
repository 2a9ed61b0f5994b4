/*
 * Request parameters naming one notice by its string id, marked for Moshi and kotlinx
 * serialization and parcelled as a single string.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetNoticeParams(
    val noticeId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noticeId)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetNoticeParams> {
            // writeToParcel always writes a non-null noticeId, so !! holds for parcels made here;
            // a null in that slot throws NullPointerException.
            override fun createFromParcel(source: Parcel) = GetNoticeParams(
                noticeId = source.readString()!!
            )

            override fun newArray(size: Int): Array<GetNoticeParams?> = arrayOfNulls(size)
        }
    }
}
