/*
 * Result holding the SNS provider, both parcelable and JSON-serialisable; provider defaults to the
 * first SnsProvider constant when not supplied.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class ConnectBySnsResult(
    val provider: SnsProvider = SnsProvider.values()[0],
) : Parcelable
