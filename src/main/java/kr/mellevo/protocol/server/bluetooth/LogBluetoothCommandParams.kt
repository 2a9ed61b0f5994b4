/*
 * Holds the parameters for logging a Bluetooth command on a car rental, and carries them between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order,
 * putting an int flag before each nullable field (0 for null, 1 for present).
 * Creator.createFromParcel reads them back in that same order, so the two methods must always
 * change together.
 */
package kr.mellevo.protocol.server.bluetooth

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlin.jvm.JvmField

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class LogBluetoothCommandParams(
    val carRentalId: String,
    val device: BluetoothDevice? = null,
    val command: BluetoothCommand? = null,
    val location: Location? = null,
    val success: Boolean,
    val rssi: Int32Value? = null,
    val isFullAccuracyLocation: BoolValue? = null,
    val actionUuid: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogBluetoothCommandParams> = Creator()
    }

    class Creator : Parcelable.Creator<LogBluetoothCommandParams> {
        /**
         * The !! on both strings throws NullPointerException if the parcel holds a null string at
         * that position.
         */
        override fun createFromParcel(parcel: Parcel) = LogBluetoothCommandParams(
            carRentalId = parcel.readString()!!,
            device = if (parcel.readInt() == 0) null else BluetoothDevice.CREATOR.createFromParcel(parcel),
            command = if (parcel.readInt() == 0) null else BluetoothCommand.CREATOR.createFromParcel(parcel),
            location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
            success = parcel.readInt() != 0,
            rssi = if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
            isFullAccuracyLocation = if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel),
            actionUuid = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LogBluetoothCommandParams?>(size)
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carRentalId)
        // With device null and command set, this writes 0, then 1 followed by the command's own
        // fields, and nothing for the device itself.
        if (device == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            device.writeToParcel(out, flags)
        }
        if (command == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            command.writeToParcel(out, flags)
        }
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        out.writeInt(if (success) 1 else 0)
        if (rssi == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rssi.writeToParcel(out, flags)
        }
        if (isFullAccuracyLocation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            isFullAccuracyLocation.writeToParcel(out, flags)
        }
        out.writeString(actionUuid)
    }
}
