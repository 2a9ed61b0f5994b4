package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * An absent provider takes the first SnsProvider constant, the same default ConnectBySnsResult
 * uses.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class ConnectedSnsItem(
    val provider: SnsProvider = SnsProvider.values()[0],

) : Parcelable
