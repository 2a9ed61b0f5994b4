/*
 * A result type with no properties, made Parcelable and JSON-serializable so it can be passed like
 * the other protocol values.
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
class CheckPlaceResult : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single int, which createFromParcel reads and discards. The two must stay paired
        // to keep the parcel position aligned for any data that follows.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<CheckPlaceResult> {
        override fun createFromParcel(source: Parcel): CheckPlaceResult {
            source.readInt()
            return CheckPlaceResult()
        }

        override fun newArray(size: Int): Array<CheckPlaceResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckPlaceResult> = Creator()
    }
}
