/*
 * Parcels and JSON-encodes a result with no fields. writeToParcel puts one int and Creator reads
 * one int back before building a fresh instance, so both sides must keep that one-int layout in
 * step.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.reservation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class ReserveMellevoResult : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveMellevoResult> = Creator()
    }

    class Creator : Parcelable.Creator<ReserveMellevoResult> {
        override fun createFromParcel(source: Parcel): ReserveMellevoResult {
            // Read only to move the Parcel past the int that writeToParcel writes; its value is
            // ignored.
            source.readInt()
            return ReserveMellevoResult()
        }

        override fun newArray(size: Int): Array<ReserveMellevoResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
