/*
 * Represents a request with no fields, in a form that Moshi, kotlinx.serialization and Android
 * Parcels can all handle; Creator builds a fresh instance from a parcel.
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
class ListMobileVoucherAmountsParams() : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single placeholder int, which createFromParcel reads back and discards, so
        // writes and reads stay in step.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListMobileVoucherAmountsParams> = Creator()
    }

    class Creator : Parcelable.Creator<ListMobileVoucherAmountsParams> {
        override fun createFromParcel(source: Parcel): ListMobileVoucherAmountsParams {
            source.readInt()
            return ListMobileVoucherAmountsParams()
        }

        override fun newArray(size: Int): Array<ListMobileVoucherAmountsParams?> = arrayOfNulls(size)
    }
}
