/*
 * Holds no data and serves only as an empty marker value. It still supports kotlinx.serialization,
 * a Moshi adapter generated from JsonClass, and Android Parcels, where one placeholder int stands
 * in for its contents.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class CancelMellevoPassInactiveWaitResult : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This writes the int 1, which createFromParcel reads and discards. The two must stay
        // paired, because dropping either side would shift every value read after this object from
        // a shared parcel.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<CancelMellevoPassInactiveWaitResult> {
        override fun createFromParcel(parcel: Parcel): CancelMellevoPassInactiveWaitResult {
            parcel.readInt()
            return CancelMellevoPassInactiveWaitResult()
        }

        override fun newArray(size: Int): Array<CancelMellevoPassInactiveWaitResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelMellevoPassInactiveWaitResult> = Creator()
    }
}
