/*
 * Wraps one optional Interval, null by default, in a data class that Moshi, kotlinx.serialization
 * and Android parcels can all carry.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetEditableIntervalResult(
    val interval: Interval? = null
) : Parcelable
