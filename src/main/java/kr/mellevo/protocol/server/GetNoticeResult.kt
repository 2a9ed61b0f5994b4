/*
 * Wraps an optional Notice and can be turned into JSON through Moshi or kotlinx.serialization, or
 * written to and read from an Android Parcel. writeToParcel and Creator must use the same layout:
 * an int flag, then the notice's own fields if the flag is set.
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
data class GetNoticeResult(
    val notice: Notice? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A leading 0/1 marks whether a notice follows.
        if (notice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The notice writes its own fields, so Notice.CREATOR must read back exactly this
            // layout.
            notice.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<GetNoticeResult> {
        override fun createFromParcel(parcel: Parcel): GetNoticeResult = GetNoticeResult(
            if (parcel.readInt() == 0) null else Notice.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<GetNoticeResult?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism finds by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetNoticeResult> = Creator()
    }
}
