/*
 * Holds the memo id returned when a memo is added, and lets it cross Android process or component
 * boundaries as one parceled string; JSON handling uses a generated Moshi adapter and kotlinx
 * serialization.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @Serializable @KeepClassMembers data class AddMellevoMemoResult(val memoId: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { 
        out.writeString(memoId)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<AddMellevoMemoResult> = Creator() }
    class Creator : Parcelable.Creator<AddMellevoMemoResult> {
        /**
         * Reads back the single string written by writeToParcel; the non-null assertion throws if
         * the parcel held null there.
         */
        override fun createFromParcel(source: Parcel): AddMellevoMemoResult = AddMellevoMemoResult(source.readString()!!)
        override fun newArray(size: Int): Array<AddMellevoMemoResult?> = arrayOfNulls(size)
    }
}
