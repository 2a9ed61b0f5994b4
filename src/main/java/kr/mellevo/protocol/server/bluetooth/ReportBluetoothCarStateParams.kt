/*
 * Carries the data for reporting a car's Bluetooth state. Only carRentalId is required, and every
 * other property defaults to null. It can be passed as a Parcelable, and it is set up for Moshi,
 * kotlinx.serialization and ProGuard member keeping.
 */
package kr.mellevo.protocol.server.bluetooth

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class ReportBluetoothCarStateParams(
    val pong: StringValue? = null,
    val carRentalId: String,
    val location: Location? = null,
    val device: BluetoothDevice? = null,
    val isFullAccuracyLocation: BoolValue? = null,
) : Parcelable
