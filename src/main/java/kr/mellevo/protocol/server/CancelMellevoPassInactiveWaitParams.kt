/*
 * Holds one non-null string, subscriptionId, as an immutable value convertible through
 * kotlinx.serialization, a Moshi adapter generated from JsonClass, and Android Parcels. The Parcel
 * path is hand-written, so writeToParcel and Creator.createFromParcel must stay in step.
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
data class CancelMellevoPassInactiveWaitParams(
    val subscriptionId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only subscriptionId is written, so the Creator must read back exactly one string in this
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionId)
    }

    class Creator : Parcelable.Creator<CancelMellevoPassInactiveWaitParams> {
        override fun createFromParcel(parcel: Parcel): CancelMellevoPassInactiveWaitParams {
            // The !! throws if the string slot is null, for example when the parcel was not
            // written by writeToParcel.
            return CancelMellevoPassInactiveWaitParams(
                subscriptionId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelMellevoPassInactiveWaitParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelMellevoPassInactiveWaitParams> = Creator()
    }
}
