/*
 * Wraps a single required string, carRentalId, so it can be serialized to JSON by Moshi or
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package kr.mellevo.protocol.server.bluetooth

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetBluetoothCommandsParams(
    val carRentalId: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read the fields back in this same order, which here is just the
        // one string.
        dest.writeString(carRentalId)
    }

    companion object {
        @Suppress("ObjectPropertyName")
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetBluetoothCommandsParams> {
            override fun createFromParcel(source: Parcel): GetBluetoothCommandsParams {
                // The !! throws if the parcel yields a null string where carRentalId was expected.
                return GetBluetoothCommandsParams(source.readString()!!)
            }

            override fun newArray(size: Int): Array<GetBluetoothCommandsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
