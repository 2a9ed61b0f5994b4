/*
 * Empty parameter object with no fields, usable with kotlinx.serialization, Moshi and Android
 * parcels.
 */
package kr.mellevo.protocol.mobile.webbridge.device

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
class GetDeviceStateParams : Parcelable
