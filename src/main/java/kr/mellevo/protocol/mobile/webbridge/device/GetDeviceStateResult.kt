/*
 * Carries two device flags (whether location services and Bluetooth are enabled) and can be
 * written to an Android Parcel, serialized by kotlinx.serialization, or handled by a Moshi JSON
 * adapter.
 */
package kr.mellevo.protocol.mobile.webbridge.device

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetDeviceStateResult(

    val isLocationServiceEnabled: Boolean,
    val isBluetoothEnabled: Boolean,

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLocationServiceEnabled) 1 else 0)
        parcel.writeInt(if (isBluetoothEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetDeviceStateResult> {

        override fun createFromParcel(parcel: Parcel): GetDeviceStateResult {
            // The two ints are read back in the order writeToParcel wrote them, location first and
            // Bluetooth second. Any nonzero int counts as true, so changing the order on only one
            // side would swap the two flags.
            return GetDeviceStateResult(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GetDeviceStateResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetDeviceStateResult> = Creator()
    }
}
