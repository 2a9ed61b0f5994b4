/*
 * Holds a single `notice` string and can be carried through Moshi, kotlinx.serialization or an
 * Android `Parcel`.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetCarProductNoticeResult(
    val notice: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only `notice` is written, so `createFromParcel` reads back exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(notice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarProductNoticeResult> = object : Parcelable.Creator<GetCarProductNoticeResult> {
            override fun createFromParcel(parcel: Parcel): GetCarProductNoticeResult {
                // If the parcel yields a null string, this cast throws instead of returning an
                // instance.
                return GetCarProductNoticeResult(parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<GetCarProductNoticeResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
