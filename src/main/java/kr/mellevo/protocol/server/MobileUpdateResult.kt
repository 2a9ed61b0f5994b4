/*
 * An empty result type with no fields that can still pass between Android components as a
 * Parcelable and through Moshi or kotlinx serialization. Its whole parcel form is one int, which
 * the creator reads back and discards.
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
class MobileUpdateResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read exactly this one int so that later reads from a shared parcel
        // stay aligned.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileUpdateResult> {
            override fun createFromParcel(parcel: Parcel): MobileUpdateResult {
                parcel.readInt()
                return MobileUpdateResult()
            }

            override fun newArray(size: Int): Array<MobileUpdateResult?> = arrayOfNulls(size)
        }
    }

}
