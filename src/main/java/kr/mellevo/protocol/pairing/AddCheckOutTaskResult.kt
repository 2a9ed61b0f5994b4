/*
 * Result of the check-out task, which carries no fields but can still be encoded with kotlinx,
 * Moshi, or a Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class AddCheckOutTaskResult(
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The constant 1 holds no data. createFromParcel reads and discards it, so writer and
        // reader each handle exactly one int and any later parcel data stays aligned.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCheckOutTaskResult> = object : Parcelable.Creator<AddCheckOutTaskResult> {
            override fun createFromParcel(parcel: Parcel): AddCheckOutTaskResult {
                parcel.readInt()
                return AddCheckOutTaskResult(
                )
            }

            override fun newArray(size:Int) = arrayOfNulls<AddCheckOutTaskResult?>(size)
        }
    }
}
