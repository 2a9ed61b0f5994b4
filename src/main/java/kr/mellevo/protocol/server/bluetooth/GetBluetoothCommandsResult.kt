/*
 * Holds an optional Bluetooth device and its command list, which default to null and empty, and
 * can be carried by Moshi, kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server.bluetooth

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetBluetoothCommandsResult(
    val device: BluetoothDevice? = null,
    val commands: List<BluetoothCommand> = emptyList(),
) : Parcelable
