/*
 * Describes a Bluetooth command with its kind, message text and expiry value, which travels as
 * JSON or as an Android parcel. The parcel form stores the type by enum name, then message, then
 * expiresAt, and the creator must read them back in that same order.
 */
package kr.mellevo.protocol.server.bluetooth

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class BluetoothCommand(
        val type: Type = Type.PING,
        val message: String,
        val expiresAt: Long
) : Parcelable {
    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue PING, LOCK_DOOR, UNLOCK_DOOR, HAZARD_ON, HORN_ON, GET_STATUS
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(message)
        dest.writeLong(expiresAt)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BluetoothCommand> = object : Parcelable.Creator<BluetoothCommand> {
            override fun createFromParcel(parcel: Parcel): BluetoothCommand = BluetoothCommand(
                    Type.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readLong()
            )

            override fun newArray(size: Int): Array<BluetoothCommand?> = arrayOfNulls(size)
        }
    }
}
